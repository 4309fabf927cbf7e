/*
 * Walks a zzah list in both directions by index without allowing changes: add and set throw
 * UnsupportedOperationException. The size is read once in the constructor, so hasNext compares
 * against that snapshot rather than the list's current size.
 */
package unnamed;

import com.google.android.gms.internal.common.zzah;

import java.util.ListIterator;

public final class ListItemIterator extends UnsupportedRemoveIterator implements ListIterator {
   public int currentIndex;
   public final int size;
   public final zzah list;

   public ListItemIterator(zzah list, int start) {
      super(1);
      int size = list.size();
      // start is checked against size before any field is assigned.
      ComposeHelpers2.checkPositionIndex(start, size);
      this.size = size;
      this.currentIndex = start;
      this.list = list;
   }

   @Override
   public final void add(Object o) {
      throw new UnsupportedOperationException();
   }

   public final Object getItem(int index) {
      return this.list.get(index);
   }

   @Override
   public final boolean hasNext() {
      return this.currentIndex < this.size;
   }

   @Override
   public final boolean hasPrevious() {
      return this.currentIndex > 0;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // Post-increment returns the item at the current index and then moves past it: with size
         // 3 and currentIndex 2 it returns get(2) and leaves the index at 3.
         return this.getItem(this.currentIndex++);
      } else {
         ImageHelper.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final int nextIndex() {
      return this.currentIndex;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         // Pre-decrement mirrors next, so calling next and then previous returns the same item.
         return this.getItem(--this.currentIndex);
      } else {
         ImageHelper.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final int previousIndex() {
      // Returns -1 when the iterator sits at the start of the list.
      return this.currentIndex - 1;
   }

   @Override
   public final void set(Object o) {
      throw new UnsupportedOperationException();
   }
}
