/*
 * A list abstraction for Compose content: its size, item lookup by index and by value, optional
 * per-index keys, and a bind call that gets a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
public interface ListAdapterDelegate {
   int size();

   void bindItem(int index, Object item, Composer composer, int changedBits);

   int indexOf(Object item);

   /**
    * The default gives no key for any index, so implementers that need stable keys must override
    * it.
    */
   default Object getKey(int index) {
      return null;
   }

   Object getItem(int index);
}
