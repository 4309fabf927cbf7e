/*
 * An immutable pair of flags saying whether something is cut off at its top edge and at its bottom
 * edge, with value equality over both flags.
 */
package unnamed;

public final class SeparationState {
   public final boolean isTopSeparated;
   public final boolean isBottomSeparated;

   public SeparationState(boolean topSeparated, boolean bottomSeparated) {
      this.isTopSeparated = topSeparated;
      this.isBottomSeparated = bottomSeparated;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SeparationState)) {
         return false;
      } else {
         SeparationState other = (SeparationState)o;
         if (this.isTopSeparated != other.isTopSeparated) {
            return false;
         } else {
            return this.isBottomSeparated == other.isBottomSeparated;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the flags as 31 times the top hash plus the bottom hash, which matches equals;
      // for example (true, false) gives 1231 * 31 + 1237 = 39398.
      return Boolean.hashCode(this.isTopSeparated) * 31 + Boolean.hashCode(this.isBottomSeparated);
   }

   @Override
   public final String toString() {
      return "Separation(isTopSeparated=" + this.isTopSeparated + ", isBottomSeparated=" + this.isBottomSeparated + ")";
   }
}
