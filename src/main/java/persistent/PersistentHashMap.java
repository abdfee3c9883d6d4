/*
 * Immutable hash map whose buckets are PersistentLists of entries, kept in an IntTrieMap keyed by
 * the key's hash code. put reads the bucket for the hash and drops any entry with an equal key. It
 * then prepends the new entry and writes the bucket back, and it returns a new map while the old
 * one stays unchanged. size counts entries across all buckets.
 */
package persistent;

import androidx.activity.m_2;

import java.util.NoSuchElementException;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PersistentHashMap<K, V> {

  public static final PersistentHashMap<Object, Object> EMPTY =
      new PersistentHashMap<Object, Object>(IntTrieMap.EMPTY, 0);
  public final int size;
  public final IntTrieMap<PersistentList<Entry<K, V>>> root;

  public PersistentHashMap(IntTrieMap<PersistentList<Entry<K, V>>> root, int size) {
    this.root = root;
    this.size = size;
  }

  public final PersistentHashMap put(String key, Object value) {
    int hashCode = key.hashCode();

    // A missing bucket is treated as the empty list, so a new hash starts a fresh bucket.
    PersistentList l =
        root.tree
            .get(hashCode);

    if (l == null) {
      l = PersistentList.EMPTY;
    }

    final int olds = l.size;
    // Position of the entry with this key in the bucket, or -1.
    int idx = -1;
    int pos = 0;
    // Walks the bucket until the empty terminal node, recording the position of the first entry
    // whose key equals the new key.
    for (PersistentList node = l; node != null && node.size > 0; node = node.tail, pos++) {
      if (((Entry) node.head).key.equals(key)) {
        idx = pos;
        break;
      }
    }
    if (idx != -1) {
      if (idx < 0 || idx > l.size) throw new IndexOutOfBoundsException();

      Object elem = null;
      try {
        elem = l.nodeAt(idx).head;
      } catch (NoSuchElementException e) {
        throw new IndexOutOfBoundsException(m_2.c("Index: ", idx));
      }

      // remove2 drops the first entry equal by key and value, which is the one found at idx,
      // because entries before it have different keys.
      l = l.remove2(elem);
    }

    // Prepending puts the newest entry at the head of the bucket.
    l = new PersistentList(new Entry<>(key, value), l);

    // The same hash code, widened to long, is the key the bucket is stored under.
    long hash = key.hashCode();
    IntTrie root1 =
        root.tree
            .put(hash, l);

    // Size changes by the bucket's growth: replacing a key in a 2-entry bucket gives 2 - 2 + 2, no
    // change, while a new key gives 2 - 2 + 3, one more. The existing IntTrieMap is reused when
    // the tree came back unchanged.
    return new PersistentHashMap<K,V>(root1 == root.tree ? root : new IntTrieMap(root1), size - olds
        + l.size);
  }
}
