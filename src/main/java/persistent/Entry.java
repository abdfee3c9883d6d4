/*
 * Immutable key-value pair used as a bucket element in PersistentHashMap. Two entries are equal
 * when both key and value are equal, with null matching null. The hash is the XOR of the two
 * parts' hashes, taking zero for null.
 */
package persistent;

import java.io.Serializable;

public final class Entry<K, V> implements Serializable {
  public final K key;
  public final V value;

  public Entry(String key, Object value) {
    // Unchecked casts: the constructor accepts any String and Object whatever K and V are, so a
    // mismatch only shows up where the key or value is used as K or V.
    this.key = (K) key;
    this.value = (V) value;
  }

  @Override
  public final boolean equals(final Object o) {
    if (!(o instanceof Entry)) return false;
    @SuppressWarnings("rawtypes")
    Entry uo = (Entry) o;

    return (key == null ? uo.key == null : key.equals(uo.key))
        && (value == null ? uo.value == null : value.equals(uo.value));
  }

  @Override
  public final int hashCode() {
    // Consistent with equals; an entry whose key and value hash alike gets hash 0, since x ^ x is
    // 0.
    return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
  }

  @Override
  public final String toString() {
    return "" + key + "=" + value;
  }
}
