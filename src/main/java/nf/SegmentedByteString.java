/*
 * Represents a byte string spread over several byte arrays without joining them. segments holds
 * the arrays, and directory holds twice as many ints. The first n ints are each segment's end
 * position in the whole string; the last n are the offset where its bytes start in its own array.
 * Hashing, digesting, comparing, single-byte reads and writes to a Buffer walk this directory
 * segment by segment. toByteArray, and every method built on it, copies all bytes into one new
 * flat array.
 */
package nf;

import bc.ArrayUtil;
import m6.ByteStringUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SegmentedByteString extends ByteString {

    public final transient byte[][] segments;
    public final transient int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        // The superclass gets the empty array, so the content lives only in segments and
        // directory.
        super(ByteString.EMPTY.data);
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final ByteString u() {
        return new ByteString(toByteArray()).u();
    }

    @Override
    public final byte[] toByteArray() {
        byte[] result = new byte[getSize()];
        byte[][] segments = this.segments;
        int segmentCount = segments.length;
        int resultPos = 0;
        int segmentPos = 0;
        for (int index = 0; index < segmentCount; index++) {
            // Worked example: segments A and B with directory [3, 7, 2, 0]. A's bytes 2 to 4 fill
            // result 0 to 2, and B's bytes 0 to 3 fill result 3 to 6.
            int segmentOffset = this.directory[segmentCount + index];
            int nextSegmentPos = this.directory[index];
            byte[] data = segments[index];
            int byteCount = nextSegmentPos - segmentPos;
            ArrayUtil.copyInto(resultPos, segmentOffset, segmentOffset + byteCount, data, result);
            resultPos += byteCount;
            segmentPos = nextSegmentPos;
        }
        return result;
    }

    @Override
    public final ByteString digest(String algorithm) throws NoSuchAlgorithmException {
        // Throws NoSuchAlgorithmException when the platform offers no such algorithm.
        MessageDigest instance = MessageDigest.getInstance(algorithm);
        byte[][] segments = this.segments;
        int segmentCount = segments.length;
        int segmentPos = 0;
        for (int index = 0; index < segmentCount; index++) {
            int segmentOffset = this.directory[segmentCount + index];
            int nextSegmentPos = this.directory[index];
            byte[] data = segments[index];
            // Feeds each segment's used range in order, so the digest covers exactly the string's
            // bytes without joining them.
            instance.update(data, segmentOffset, nextSegmentPos - segmentPos);
            segmentPos = nextSegmentPos;
        }
        byte[] digest = instance.digest();
        return new ByteString(digest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Sizes are checked first, so t compares every byte of both strings and no more.
            if ((obj instanceof ByteString) && ((ByteString) obj).getSize() == getSize() && t((ByteString) obj, getSize())) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int cached = this.hashCode;
        // Zero means not yet computed, so a string whose hash really is zero is recomputed on
        // every call.
        if (cached != 0) {
            return cached;
        }
        byte[][] segments = this.segments;
        int segmentCount = segments.length;
        int segmentPos = 0;
        int hash = 1;
        for (int index = 0; index < segmentCount; index++) {
            int offset = this.directory[segmentCount + index];
            int nextSegmentPos = this.directory[index];
            byte[] data = this.segments[index];
            int limit = (nextSegmentPos - segmentPos) + offset;
            while (offset < limit) {
                // Bytes are signed, so 0xFF adds -1. For bytes 1 and 2 the hash goes 1, 32, 994.
                hash = (hash * 31) + data[offset];
                offset++;
            }
            segmentPos = nextSegmentPos;
        }
        this.hashCode = hash;
        return hash;
    }

    @Override
    public final String g() {
        throw null;
    }

    @Override
    public final String o() {
        return new ByteString(toByteArray()).o();
    }

    @Override
    public final int getSize() {
        // This is the last end position, 7 in the example. It needs at least one segment, since
        // zero segments would index -1 and throw.
        return this.directory[this.segments.length - 1];
    }

    @Override
    public final byte[] internalArray() {
        // Builds a new joined array on every call.
        return toByteArray();
    }

    @Override
    public final byte internalGet(int pos) {
        byte[][] segments = this.segments;
        ByteStringUtil.checkOffsetAndCount(this.directory[segments.length - 1], pos, 1L);
        int segment = ByteStringUtil.segment(this, pos);
        // Reads at the position within the segment plus the segment's start offset. With directory
        // [3, 7, 2, 0], pos 4 in segment 1 reads B[4 - 3 + 0] = B[1], and pos 1 reads A[1 + 2] =
        // A[3].
        return segments[segment][(pos - (segment == 0 ? 0 : this.directory[segment - 1])) + this.directory[segments.length + segment]];
    }

    @Override
    public final boolean s(int offset, int otherOffset, int byteCount, byte[] other) {
        // An out-of-range offset or count on either side returns false instead of throwing.
        if (offset >= 0
                && offset <= getSize() - byteCount
                && otherOffset >= 0
                && otherOffset <= other.length - byteCount) {
            int endIndex = byteCount + offset;
            int segment = ByteStringUtil.segment(this, offset);
            while (offset < endIndex) {
                int segmentStart = 0;
                if (segment != 0) {
                    segmentStart = this.directory[segment - 1];
                }
                int segmentSize = this.directory[segment] - segmentStart;
                byte[] data = this.segments[segment];
                int segmentOffset = this.directory[this.segments.length + segment];
                // Counts the bytes that fall in this segment. Offset 2 and byteCount 3 with
                // directory [3, 7, 2, 0] compare 1 byte from A at index 4, then 2 bytes from B at
                // index 0.
                int count = Math.min(endIndex, segmentSize + segmentStart) - offset;
                if (!ByteStringUtil.arrayRangeEquals((offset - segmentStart) + segmentOffset, otherOffset, count, data, other)) {
                    return false;
                }
                otherOffset += count;
                offset += count;
                segment++;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean t(ByteString other, int byteCount) {
        // Returns false when byteCount exceeds this size. A byteCount of zero compares nothing and
        // returns true.
        if (getSize() - byteCount >= 0) {
            int endIndex = byteCount + 0;
            int segment = ByteStringUtil.segment(this, 0);
            int pos = 0;
            int otherOffset = 0;
            while (pos < endIndex) {
                int segmentStart = 0;
                if (segment != 0) {
                    segmentStart = this.directory[segment - 1];
                }
                int segmentSize = this.directory[segment] - segmentStart;
                byte[] data = this.segments[segment];
                int segmentOffset = this.directory[this.segments.length + segment];
                int count = Math.min(endIndex, segmentSize + segmentStart) - pos;
                // Calls s on the other string to compare its range at otherOffset with this
                // segment's bytes, so any ByteString can be on the other side.
                if (!other.s(otherOffset, (pos - segmentStart) + segmentOffset, count, data)) {
                    return false;
                }
                otherOffset += count;
                pos += count;
                segment++;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return new ByteString(toByteArray()).toString();
    }

    @Override
    public final void x(Buffer buffer, int byteCount) {
        // Appends the first byteCount bytes as one new segment per array touched. buffer.size
        // grows by byteCount only after every segment is linked.
        int endIndex = byteCount + 0;
        int segment = ByteStringUtil.segment(this, 0);
        int pos = 0;
        while (pos < endIndex) {
            int segmentStart = 0;
            if (segment != 0) {
                segmentStart = this.directory[segment - 1];
            }
            int segmentSize = this.directory[segment] - segmentStart;
            int segmentOffset = this.directory[this.segments.length + segment];
            int count = Math.min(endIndex, segmentSize + segmentStart) - pos;
            int start = (pos - segmentStart) + segmentOffset;
            // Shares the segment's bytes instead of copying them.
            Segment newSegment = new Segment(this.segments[segment], start, start + count, true);
            Segment head = buffer.head;
            // An empty buffer gets the segment as a one-element circular list. Otherwise the
            // segment is pushed onto head.prev, the last segment.
            if (head == null) {
                newSegment.prev = newSegment;
                newSegment.next = newSegment;
                buffer.head = newSegment;
            } else {
                head.prev.push(newSegment);
            }
            pos += count;
            segment++;
        }
        buffer.size += (long) byteCount;
    }
}
