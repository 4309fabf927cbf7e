/*
 * Event handler that matches every input and, when handled, scrolls the input's scroller to the
 * stored index with 0 as the second argument.
 */
package unnamed;

public final class IndexScroller implements Matcher2, EventHandler {
   public final int index;

   public IndexScroller(int index) {
      this.index = index;
   }

   @Override
   public final void handle(ConditionInput input) {
      input.scroller.scrollTo(this.index, 0);
   }

   @Override
   public final boolean matches(ConditionInput input) {
      return true;
   }
}
