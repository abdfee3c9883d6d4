/*
 * Pools free segments in an array of lock-free stacks, choosing the stack by masking the calling
 * thread's id. take pops a segment or allocates a new one, and recycle pushes back a detached,
 * unshared segment. Both treat EMPTY in a bucket as a hold by a take in progress. The head
 * segment's limit stores the bucket's running byte total.
 */
package nf;

import java.util.concurrent.atomic.AtomicReference;

import okio.Segment;

public final class SegmentPool {

    // Marks a bucket whose chain is currently taken by another caller.
    public static final Segment EMPTY = new Segment(new byte[0], 0, 0, false, false);
    /**
     * The count is a power of two, so length - 1 works as a mask: 4 processors give
     * highestOneBit(7) = 4 buckets, and 1 processor gives 1.
     */
    public static final int HASH_BUCKET_COUNT = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
    public static final AtomicReference<Segment>[] hashBuckets;

    static {
        AtomicReference<Segment>[] buckets = new AtomicReference[HASH_BUCKET_COUNT];
        for (int i = 0; i < HASH_BUCKET_COUNT; i++) {
            buckets[i] = new AtomicReference<>();
        }
        hashBuckets = buckets;
    }

    public static final void recycle(Segment segment) {
        if (!(segment.next == null && segment.prev == null)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!segment.shared) {
            Thread currentThread = Thread.currentThread();
            AtomicReference<Segment>[] buckets = hashBuckets;
            // With 4 buckets, thread id 13 maps to 13 & 3 = 1.
            AtomicReference<Segment> bucket = buckets[(int) (((long) (buckets.length - 1)) & currentThread.getId())];
            Segment first = bucket.get();
            if (first != EMPTY) {
                boolean pushed = true;
                int firstLimit = first != null ? first.limit : 0;
                // Each bucket holds at most 64 KiB of pooled segments.
                if (firstLimit < 65536) {
                    segment.next = first;
                    segment.pos = 0;
                    // Each push adds 8192, so pushes succeed at totals 0 through 57344, which is
                    // eight segments, and a ninth is dropped.
                    segment.limit = firstLimit + 8192;
                    while (!bucket.compareAndSet(first, segment)) {
                        // Retries only while the bucket still holds first. If another caller has
                        // changed it, the segment is dropped and its next link cleared.
                        if (bucket.get() != first) {
                            pushed = false;
                            break;
                        }
                    }
                    if (!pushed) {
                        segment.next = null;
                    }
                }
            }
        }
    }

    public static final Segment take() {
        Thread currentThread = Thread.currentThread();
        AtomicReference<Segment>[] buckets = hashBuckets;
        AtomicReference<Segment> bucket = buckets[(int) (((long) (buckets.length - 1)) & currentThread.getId())];
        Segment locked = EMPTY;
        Segment first = bucket.getAndSet(locked);
        // Another take holds the bucket, so it stays EMPTY for that caller to restore.
        if (first == locked) {
            return new Segment();
        }
        if (first == null) {
            bucket.set(null);
            return new Segment();
        }
        // Storing the rest of the stack releases the bucket. limit is reset because it held the
        // byte total, not a data bound.
        bucket.set(first.next);
        first.next = null;
        first.limit = 0;
        return first;
    }
}
