/*
 * Filter event carrying one TaskList$QuickFilter. hashCode delegates to the filter, and toString
 * prints ApplyQuickFilter(filter=…).
 */
package unnamed;

import com.telmelia.featurev2.tasklist.TaskList$QuickFilter;

public final class ApplyQuickFilterAction implements FilterEvent2 {
   public final TaskList$QuickFilter filter;

   public ApplyQuickFilterAction(TaskList$QuickFilter filter) {
      this.filter = filter;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApplyQuickFilterAction)) {
         return false;
      } else {
         ApplyQuickFilterAction quickFilterAction = (ApplyQuickFilterAction)other;
         // Compares by reference (==), not equals, so two distinct filter objects make unequal
         // events even if they are equal by value.
         return this.filter == quickFilterAction.filter;
      }
   }

   @Override
   public final int hashCode() {
      return this.filter.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("ApplyQuickFilter(filter=");
      sb.append(this.filter);
      sb.append(')');
      return sb.toString();
   }
}
