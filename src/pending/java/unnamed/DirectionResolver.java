/*
 * Combines the directions of a selection's fixed and mutable ends into one Direction, with no
 * state; resolve is the only member.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Direction;

public abstract class DirectionResolver {

   // A mutable end that is ON the item takes the fixed end's direction.
   public static final Direction resolve(Direction selectionFixed, Direction selectionMutable) {
      // The outer switch is on the mutable end. BEFORE and AFTER are returned as they are,
      // whatever the fixed end is. An unmatched ordinal goes to WhenErrors.noBranchMatched before
      // null is returned.
      switch(selectionMutable.ordinal()) {
      case 0:
         return Direction.BEFORE;
      case 1:
         switch(selectionFixed.ordinal()) {
         case 0:
            return Direction.BEFORE;
         case 1:
            return Direction.ON;
         case 2:
            return Direction.AFTER;
         default:
            WhenErrors.noBranchMatched();
            return null;
         }
      case 2:
         return Direction.AFTER;
      default:
         WhenErrors.noBranchMatched();
         return null;
      }
   }
}
