/*
 * A value event carrying a single display flag. It serves both as a snippet-list event and as a
 * drawer event. Equality, hash and text form all depend on that flag alone.
 */
package unnamed;

import com.telmelia.feature.drawer.DrawerEvent;

public final class ShowLoading implements SnippetListEvent, DrawerEvent {
   public final boolean display;

   public ShowLoading(boolean display) {
      this.display = display;
   }

   public final boolean isLoading() {
      return this.display;
   }

   /**
    * Identity returns true at once. Otherwise, a non-ShowLoading argument or a differing flag
    * leaves the labelled block early with false.
    */
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         matched: {
            if (other instanceof ShowLoading) {
               ShowLoading that = (ShowLoading)other;
               if (this.display == that.display) {
                  break matched;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   public int hashCode() {
      return Boolean.hashCode(this.display);
   }

   public String toString() {
      return "ShowLoading(display=" + this.display + ")";
   }
}
