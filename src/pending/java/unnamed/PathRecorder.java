/*
 * Records a path as a list of PathSegment entries, each a point plus the direction it was reached
 * from, by acting as the PathWriter that a PathSource replays into. Line and curve commands pass
 * their next point to the current segment, store it, then start a new current segment at the
 * command's end point. For a subpath closed with close(), the first and last segments are merged
 * at the next moveTo or at the end of the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class PathRecorder implements PathWriter {
   public float lastMoveX;
   public float lastMoveY;
   /**
    * Segments in recording order; a closed subpath's first entry is later replaced by the merged
    * closing segment.
    */
   public final ArrayList points;
   public PathSegment currentSegment;
   public boolean ignoreNextSegment;
   public boolean recordSegments;
   /**
    * Position in points where the current subpath's first segment lands; moveTo sets it to the
    * list size at that moment.
    */
   public int startIndex;
   public boolean pendingClose;

   /**
    * Replays the source at construction time; a null source leaves the list empty. After the
    * replay, the last subpath is finished the same way moveTo finishes the previous one.
    */
   public PathRecorder(com.caverock.androidsvg.k renderer, PathSource source) {
      this.points = new ArrayList();
      this.currentSegment = null;
      this.ignoreNextSegment = false;
      this.recordSegments = true;
      this.startIndex = -1;
      if (source != null) {
         source.writePath((PathWriter)this);
         if (this.pendingClose) {
            this.currentSegment.addSegment((PathSegment)this.points.get(this.startIndex));
            this.points.set(this.startIndex, this.currentSegment);
            this.pendingClose = false;
         }

         PathSegment segment = this.currentSegment;
         if (segment != null) {
            this.points.add(segment);
         }
      }

   }

   @Override
   public final void arcTo(float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y) {
      // While the renderer turns the arc into cubicTo calls, recordSegments is off and
      // ignoreNextSegment lets only the first cubic store the segment before the arc. The joints
      // inside the arc therefore add no entries.
      this.ignoreNextSegment = true;
      this.recordSegments = false;
      PathSegment segment = this.currentSegment;
      com.caverock.androidsvg.k.a(segment.x, segment.y, rx, ry, angle, largeArc, sweep, x, y, this);
      this.recordSegments = true;
      this.pendingClose = false;
   }

   @Override
   public final void close() {
      // The current segment is stored, then a line is drawn back to the last moveTo point.
      // pendingClose lasts only until another drawing command clears it.
      this.points.add(this.currentSegment);
      this.lineTo(this.lastMoveX, this.lastMoveY);
      this.pendingClose = true;
   }

   @Override
   public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
      if (this.recordSegments || this.ignoreNextSegment) {
         this.currentSegment.addPoint(x1, y1);
         this.points.add(this.currentSegment);
         this.ignoreNextSegment = false;
      }

      this.currentSegment = new PathSegment(x3, y3, x3 - x2, y3 - y2);
      this.pendingClose = false;
   }

   @Override
   public final void moveTo(float x, float y) {
      // A close followed directly by moveTo merges the subpath's first segment into the closing
      // one and stores the result at startIndex.
      if (this.pendingClose) {
         this.currentSegment.addSegment((PathSegment)this.points.get(this.startIndex));
         this.points.set(this.startIndex, this.currentSegment);
         this.pendingClose = false;
      }

      PathSegment segment = this.currentSegment;
      if (segment != null) {
         this.points.add(segment);
      }

      this.lastMoveX = x;
      this.lastMoveY = y;
      this.currentSegment = new PathSegment(x, y, 0.0F, 0.0F);
      this.startIndex = this.points.size();
   }

   @Override
   public final void lineTo(float x, float y) {
      // Drawing commands need a current segment, so a moveTo or an earlier drawing command must
      // come first.
      this.currentSegment.addPoint(x, y);
      this.points.add(this.currentSegment);
      PathSegment previous = this.currentSegment;
      this.currentSegment = new PathSegment(x, y, x - previous.x, y - previous.y);
      this.pendingClose = false;
   }

   @Override
   public final void quadTo(float x1, float y1, float x2, float y2) {
      this.currentSegment.addPoint(x1, y1);
      this.points.add(this.currentSegment);
      this.currentSegment = new PathSegment(x2, y2, x2 - x1, y2 - y1);
      this.pendingClose = false;
   }
}
