/*
 * Immutable singly linked list whose nodes each cache their size. The shared EMPTY node, with size
 * 0 and null head and tail, ends every list built by prepending onto it. remove2 returns a new
 * list that shares the unchanged suffix. nodeAt and the iterator walk tail links until they reach
 * a node of size 0.
 */
package persistent;

import java.util.Iterator;

/**
 * Immutable singly linked list.
 * 
 * @param <E> type of elements.
 */
public final class PersistentList<E> implements Iterable<E> {

  public static final PersistentList<Object> EMPTY = new PersistentList<>();

  public final int size;
  public final E head;
  public final PersistentList<E> tail;

  public PersistentList() {
    size = 0;
    head = null;
    tail = null;
  }

  public PersistentList(E head, PersistentList<E> tail) {
    this.head = head;
    this.tail = tail;
    // tail must not be null; prepending onto EMPTY gives size 1.
    size = 1 + tail.size;
  }

  public final PersistentList<E> remove2(final Object elt) {
    if (size == 0) return this;
    PersistentList<E> tl = tail;
    E hd = head;
    // A head equal to the element ends the search, and the rest of the list is returned as is, so
    // only the first match is removed.
    if (hd.equals(elt)) return tl;
    else {
      PersistentList<E> t0 = tl.remove2(elt);
      // Returning this when nothing was removed lets callers detect no change by identity. For
      // example, removing b from [a, b, c] builds one new node a in front of the shared node c.
      if (t0 == tl) return this; 
      else return new PersistentList<E>(hd, t0);
    }
  }
  
  public final PersistentList<E> nodeAt(final int i) {
    // i equal to size is allowed and yields the terminal empty node, while anything larger throws.
    if (i < 0 || i > size) throw new IndexOutOfBoundsException();
    if (i == 0) return this;
    PersistentList<E> res = this;
    // Each step follows one tail link, so the cost grows with i.
    for (int x = i; x > 0; x--) res = res.tail;
    return res;
  }

  @Override
  public final Iterator<E> iterator() {
    return new PersistentListIterator<E>(nodeAt(0));
  }

  /** Iterator over List. */
  public static final class PersistentListIterator<E> implements Iterator<E> {
    public PersistentList<E> current;

    @Override
    public final boolean hasNext() {
      // The walk ends at the first node of size 0, the empty terminal node.
      return current.size > 0;
    }

    public PersistentListIterator(PersistentList<E> current) {
      this.current = current;
    }

    @Override
    public final E next() {
      E foo = current.head;
      current = current.tail;
      return foo;
    }

    @Override
    public final void remove() {
      throw new UnsupportedOperationException();
    }
  }
}
