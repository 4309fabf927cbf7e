/*
 * Records where a layout pass should start: an adapter position, a pixel coordinate along the
 * axis, whether filling runs from the end, and whether the anchor is valid. The helper supplies
 * every padding, edge and measurement value, so it must be set before assignCoordinate or
 * assignFromView is called. assignFromView derives the coordinate from a child view and corrects
 * it when the total space has shrunk; reset returns every field except the helper to the unset
 * state.
 */
package unnamed;

import android.view.View;

public final class AnchorInfo {
  public boolean layoutFromEnd;
  public AxisMetrics helper;
  public int coordinate;
  public int position;
  public boolean valid;

  public AnchorInfo() {
    reset();
  }

  /**
   * Pins the anchor to the padded end edge when laying out from the end, otherwise to the padded
   * start edge.
   */
  public final void assignCoordinate() {
    this.coordinate = this.layoutFromEnd ? helper.getEndAfterPadding() : helper.getStartAfterPadding();
  }

  public final void assignFromView(int i, View view) {
    int totalSpaceChange = helper.computeTotalSpaceChange();
    // With no shrink in total space the view's own edge is the anchor: its decorated end plus the
    // change when from the end, its decorated start otherwise.
    if (totalSpaceChange >= 0) {
      if (layoutFromEnd) {
        this.coordinate = helper.getDecoratedEnd(view) + helper.computeTotalSpaceChange();
      } else {
        this.coordinate = helper.getDecoratedStart(view);
      }
      this.position = i;
      return;
    }
    this.position = i;
    if (layoutFromEnd) {
      // i2 is the gap between the view's end and where the end edge sat before the change; for
      // example end 1000, change -50 and view end 900 give i2 = 150 and coordinate 850.
      int i2 = (helper.getEndAfterPadding() - totalSpaceChange) - helper.getDecoratedEnd(view);
      this.coordinate = helper.getEndAfterPadding() - i2;
      if (i2 > 0) {
        // Continuing the example, a 100-pixel view would start at 750; with start padding 0 and
        // view start 800, min is 750, so there is no shift. A negative min means the view would
        // cross the start edge, and the coordinate moves toward the end by at most i2.
        int decoratedMeasurement = this.coordinate - helper.getDecoratedMeasurement(view);
        int startAfterPadding = helper.getStartAfterPadding();
        int min = decoratedMeasurement - (Math.min(helper.getDecoratedStart(view) - startAfterPadding, 0) + startAfterPadding);
        if (min < 0) {
          this.coordinate += Math.min(i2, -min);
          return;
        }
        return;
      }
      return;
    }
    // From the start the mirror rule applies: anchor at the view's start, pulled back by at most
    // the start gap when the view's end would overrun the end edge.
    int decoratedStart = helper.getDecoratedStart(view);
    int startAfterPadding2 = decoratedStart - helper.getStartAfterPadding();
    this.coordinate = decoratedStart;
    if (startAfterPadding2 > 0) {
      int decoratedMeasurement2 = helper.getDecoratedMeasurement(view) + decoratedStart;
      int endAfterPadding = helper.getEndAfterPadding() - totalSpaceChange - helper.getDecoratedEnd(view);
      int endSpace = helper.getEndAfterPadding() - Math.min(0, endAfterPadding) - decoratedMeasurement2;
      if (endSpace < 0) {
        this.coordinate -= Math.min(startAfterPadding2, -endSpace);
      }
    }
  }

  public final void reset() {
    this.position = -1;
    // Integer.MIN_VALUE marks the coordinate as unassigned, as -1 does for the position.
    this.coordinate = Integer.MIN_VALUE;
    this.layoutFromEnd = false;
    this.valid = false;
  }

  @Override
  public final String toString() {
    StringBuilder b = new StringBuilder("AnchorInfo{mPosition=");
    b.append(position);
    b.append(", mCoordinate=");
    b.append(coordinate);
    b.append(", mLayoutFromEnd=");
    b.append(layoutFromEnd);
    b.append(", mValid=");
    b.append(valid);
    b.append('}');
    return b.toString();
  }
}
