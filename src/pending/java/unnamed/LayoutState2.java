/*
 * Mutable holder of layout counters and flags, with a debug toString.
 */
package unnamed;

public final class LayoutState2 {
   public int available;
   public int flexLinePosition;
   public int position;
   public boolean infinite;
   public int offset;
   public int scrollingOffset;
   public int lastScrollDelta;
   public int layoutDirection;
   public boolean scrollEnabled;

   @Override
   public final String toString() {
      // Item direction is printed as a constant 1, and infinite and scrollEnabled are not printed;
      // the layout direction and closing brace go through StringBuilders.appendIntChar.
      return StringBuilders.appendIntChar((new StringBuilder("LayoutState{mAvailable=")).append(this.available).append(", mFlexLinePosition=").append(this.flexLinePosition).append(", mPosition=").append(this.position).append(", mOffset=").append(this.offset).append(", mScrollingOffset=").append(this.scrollingOffset).append(", mLastScrollDelta=").append(this.lastScrollDelta).append(", mItemDirection=1, mLayoutDirection="), this.layoutDirection, '}');
   }
}
