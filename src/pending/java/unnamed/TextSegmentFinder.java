/*
 * Adapts a boundary source to Android's SegmentFinder: end boundaries come from nextBoundary and
 * previousBoundary, and start boundaries from nextNonSpace and previousNonSpace. Each offset is
 * passed straight through.
 */
package unnamed;

import android.text.SegmentFinder;

public final class TextSegmentFinder extends SegmentFinder {
   public final MultiTypeHolder2 boundaries;

   public TextSegmentFinder(MultiTypeHolder2 boundaries) {
      this.boundaries = boundaries;
   }

   public final int nextEndBoundary(int offset) {
      return this.boundaries.nextBoundary(offset);
   }

   public final int nextStartBoundary(int offset) {
      return this.boundaries.nextNonSpace(offset);
   }

   public final int previousEndBoundary(int offset) {
      return this.boundaries.previousBoundary(offset);
   }

   public final int previousStartBoundary(int offset) {
      return this.boundaries.previousNonSpace(offset);
   }
}
