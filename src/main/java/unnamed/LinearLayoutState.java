/*
 * Mutable holder of layout progress values, as public fields with no logic of their own. toString
 * prints the six int fields and leaves out the three boolean flags.
 */
package unnamed;

public final class LinearLayoutState {
    public boolean infinite;
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int startLine;
    public int endLine;
    public boolean recycle;
    public boolean preLayout;

    @Override
    public final String toString() {
        return "LayoutState{mAvailable=" + this.available + ", mCurrentPosition=" + this.currentPosition + ", mItemDirection=" + this.itemDirection + ", mLayoutDirection=" + this.layoutDirection + ", mStartLine=" + this.startLine + ", mEndLine=" + this.endLine + '}';
    }
}
