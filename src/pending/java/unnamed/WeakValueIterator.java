/*
 * Iterates over a map whose keys are weak references and yields only the entries whose referent is
 * still alive. It looks one step ahead: the next live referent and its entry are kept in fields,
 * so hasNext is a null check. next wraps the stored pair and then moves on to the next live entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class WeakValueIterator implements Iterator {
   public Map.Entry currentEntry;
   /**
    * Holding the referent strongly stops it from being cleared between hasNext and next.
    */
   public Object nextValue;
   public final Iterator sourceIterator;

   public WeakValueIterator(WeakIdentityCache cache, Iterator sourceIterator) {
      this.sourceIterator = sourceIterator;
      // Finding the first live entry here makes hasNext correct before next is ever called.
      this.advanceToNextValid();
   }

   // Skips entries whose weakly referenced key has been cleared.
   public final void advanceToNextValid() {
      while(this.sourceIterator.hasNext()) {
         Map.Entry entry = (Map.Entry)this.sourceIterator.next();
         this.currentEntry = entry;
         IdentityWeakReference reference = (IdentityWeakReference)entry.getKey();
         this.nextValue = reference.get();
         // A cleared reference returns null and is passed over, so dead keys never reach the
         // caller.
         if (this.nextValue != null) {
            return;
         }
      }

      // Clearing both fields marks the end of iteration, and hasNext reads that.
      this.currentEntry = null;
      this.nextValue = null;
   }

   @Override
   public final boolean hasNext() {
      return this.nextValue != null;
   }

   @Override
   public final Object next() {
      Object value = this.nextValue;
      if (value != null) {
         try {
            value = new KeyOverrideEntry(this.currentEntry, value);
         } finally {
            // The iterator advances in finally, so it moves forward even if building the entry
            // throws.
            this.advanceToNextValid();
         }

         return value;
      } else {
         ImageHelper.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      // Removal is not supported.
      throw new UnsupportedOperationException();
   }
}
