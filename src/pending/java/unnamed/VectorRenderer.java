/*
 * Renders a tree of vector groups and paths onto an Android Canvas, mapping viewport coordinates
 * to the requested pixel size. drawGroup walks the tree recursively, combining each group's local
 * matrix with its parent's; for each path it rebuilds an Android Path in shared scratch objects,
 * then either clips the canvas with it or fills and strokes it, trimming first when asked. The
 * paints, PathMeasure, scratch Paths and finalPathMatrix belong to the renderer and are reused for
 * every path drawn. Root alpha is an int defaulting to 255, with float accessors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import java.util.ArrayList;

public final class VectorRenderer {

   public static final Matrix IDENTITY_MATRIX = new Matrix();
   /**
    * Both paints and the PathMeasure are created on first use and then kept, so settings from one
    * path carry over to the next unless overwritten.
    */
   public Paint strokePaint;
   public Paint fillPaint;
   public PathMeasure pathMeasure;
   /**
    * Recomputed per path as the group matrix followed by the viewport-to-pixel scale.
    */
   public final Matrix finalPathMatrix = new Matrix();
   public float baseWidth = 0.0f;
   public float baseHeight = 0.0f;
   public float viewportWidth = 0.0f;
   public float viewportHeight = 0.0f;
   public int rootAlpha = 0xff;
   public String rootName = null;
   public Boolean stateful = null;
   /**
    * Name-to-node registry, filled by the group copy and by the root name in the copy constructor.
    */
   public final IndexedMap namedTargets = new IndexedMap(0);
   public final VectorGroup rootGroup;
   /**
    * path holds the untransformed path data; renderPath holds it after mapping through
    * finalPathMatrix.
    */
   public final Path path;
   public final Path renderPath;

   /**
    * Copies the group tree into this renderer's own registry and duplicates both Paths; paints and
    * PathMeasure are not carried over and are rebuilt on first use.
    */
   public VectorRenderer(VectorRenderer vectorRenderer) {
      rootGroup = new VectorGroup(vectorRenderer.rootGroup, this.namedTargets);
      this.path = new Path(vectorRenderer.path);
      this.renderPath = new Path(vectorRenderer.renderPath);
      this.baseWidth = vectorRenderer.baseWidth;
      this.baseHeight = vectorRenderer.baseHeight;
      this.viewportWidth = vectorRenderer.viewportWidth;
      this.viewportHeight = vectorRenderer.viewportHeight;
      this.rootAlpha = vectorRenderer.rootAlpha;
      this.rootName = vectorRenderer.rootName;
      String name = vectorRenderer.rootName;
      if (name != null) {
         this.namedTargets.put(name, this);
      }

      this.stateful = vectorRenderer.stateful;
   }

   public final void drawGroup(VectorGroup group, Matrix parentMatrix, Canvas canvas, int width, int height) {
      Matrix stackedMatrix = group.stackedMatrix;
      ArrayList children = group.children;
      // set followed by preConcat yields parent times local, so the local transform is applied to
      // points first.
      stackedMatrix.set(parentMatrix);
      Matrix groupMatrix = group.stackedMatrix;
      groupMatrix.preConcat(group.localMatrix);
      // Saved here and restored at the end, so a clip applied by a clip path lasts only for the
      // rest of this group, including later siblings and their subgroups.
      canvas.save();

      for (int index = 0; index < children.size(); index++) {
         VectorNode child = (VectorNode) children.get(index);
         if (child instanceof VectorGroup) {
            drawGroup((VectorGroup) child, groupMatrix, canvas, width, height);
         } else if (child instanceof PathDataHolder) {
            PathDataHolder vectorPath = (PathDataHolder) child;
            // A 24 by 24 viewport drawn at 48 by 72 gives scaleX 2, scaleY 3 and minScale 2.
            float scaleX = width / viewportWidth;
            float scaleY = height / this.viewportHeight;
            float minScale = Math.min(scaleX, scaleY);
            Matrix pathMatrix = this.finalPathMatrix;
            pathMatrix.set(groupMatrix);
            pathMatrix.postScale(scaleX, scaleY);
            // Unit vectors used to measure the group's scale and rotation
            float[] unitVectors = {0.0F, 1.0F, 1.0F, 0.0F};
            // mapVectors ignores translation, so the mapped unit vectors show only the group's
            // scale, rotation and skew; matrixScale is the absolute cross product over the longer
            // vector. A uniform scale of 2 maps them to (0,2) and (2,0): cross -4, so 4 / 2 = 2;
            // scaling x by 2 alone gives (0,1) and (2,0): 2 / 2 = 1.
            groupMatrix.mapVectors(unitVectors);
            float scaleLengthX = (float) Math.hypot(unitVectors[0], unitVectors[1]);
            float scaleLengthY = (float) Math.hypot(unitVectors[2], unitVectors[3]);
            float x0 = unitVectors[0];
            float y0 = unitVectors[1];
            float x1 = unitVectors[2];
            float cross = x0 * unitVectors[3] - y0 * x1;
            float maxScale = Math.max(scaleLengthX, scaleLengthY);
            float matrixScale;
            if (maxScale > 0.0F) {
               matrixScale = Math.abs(cross) / maxScale;
            } else {
               matrixScale = 0.0F;
            }
            // A zero matrixScale, as when the group collapses an axis, skips the path entirely.
            if (matrixScale != 0.0F) {
               Path path = this.path;
               path.reset();
               PathSegment2[] segments = vectorPath.pathData;
               if (segments != null) {
                  AnimationSegmentXY.toAndroidPath(segments, path);
               }
               Path renderPath = this.renderPath;
               renderPath.reset();
               // BaseExtension paths act as clips: the transformed path clips the canvas and
               // nothing is painted.
               if (vectorPath instanceof BaseExtension) {
                  renderPath.setFillType(vectorPath.fillRule == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                  renderPath.addPath(path, pathMatrix);
                  canvas.clipPath(renderPath);
               } else {
                  FullPathNode fullPath = (FullPathNode) vectorPath;
                  float trimStart = fullPath.trimPathStart;
                  // Trim runs only when start is not 0 or end is not 1. Both ends shift by the
                  // offset and wrap modulo 1; start 0.5, end 0.9 and offset 0.3 give 0.8 and 0.2,
                  // so start exceeds end and two segments are taken into the emptied path, 0.8L to
                  // L and 0 to 0.2L.
                  if (trimStart != 0.0F || fullPath.trimPathEnd != 1.0F) {
                     float trimOffset = fullPath.trimPathOffset;
                     float start = (trimStart + trimOffset) % 1.0F;
                     float end = (fullPath.trimPathEnd + trimOffset) % 1.0F;
                     if (this.pathMeasure == null) {
                        this.pathMeasure = new PathMeasure();
                     }
                     this.pathMeasure.setPath(path, false);
                     float length = this.pathMeasure.getLength();
                     float startDistance = start * length;
                     float endDistance = end * length;
                     path.reset();
                     PathMeasure measure = this.pathMeasure;
                     if (startDistance > endDistance) {
                        measure.getSegment(startDistance, length, path, true);
                        this.pathMeasure.getSegment(0.0F, endDistance, path, true);
                     } else {
                        measure.getSegment(startDistance, endDistance, path, true);
                     }
                     path.rLineTo(0.0F, 0.0F);
                  }
                  renderPath.addPath(path, pathMatrix);
                  ColorHolder2 fillColor = fullPath.fillColor;
                  // Fill is drawn only when there is a shader or a non-zero color; Paint flag 1 is
                  // ANTI_ALIAS_FLAG.
                  if ((Shader) fillColor.shader != null || fillColor.color != 0) {
                     if (this.fillPaint == null) {
                        (this.fillPaint = new Paint(1)).setStyle(Paint.Style.FILL);
                     }
                     Paint fillPaint = this.fillPaint;
                     Shader shader = (Shader) fillColor.shader;
                     if (shader != null) {
                        // With a shader, its local matrix follows the path transform and fillAlpha
                        // sets the paint alpha, 0.5 rounding to 128.
                        shader.setLocalMatrix(pathMatrix);
                        fillPaint.setShader(shader);
                        fillPaint.setAlpha(Math.round(fullPath.fillAlpha * 255.0F));
                     } else {
                        fillPaint.setShader(null);
                        fillPaint.setAlpha(255);
                        int color = fillColor.color;
                        float alpha = fullPath.fillAlpha;
                        PorterDuff.Mode mode = VectorConstants.DEFAULT_TINT_MODE;
                        // Keeps the RGB bits and scales the color's own alpha by fillAlpha:
                        // 0x80FF0000 at 0.5 becomes 0x40FF0000.
                        fillPaint.setColor(color & 0xffffff | (int) (Color.alpha(color) * alpha) << 24);
                     }
                     // Clears any color filter left on the reused paint and applies this path's
                     // fill rule before drawing.
                     fillPaint.setColorFilter(null);
                     renderPath.setFillType(fullPath.fillRule == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                     canvas.drawPath(renderPath, fillPaint);
                  }
                  ColorHolder2 strokeColor = fullPath.strokeColor;
                  if ((Shader) strokeColor.shader != null || strokeColor.color != 0) {
                     if (this.strokePaint == null) {
                        (this.strokePaint = new Paint(1)).setStyle(Paint.Style.STROKE);
                     }
                     Paint strokePaint = this.strokePaint;
                     Paint.Join join = fullPath.strokeLineJoin;
                     // A null join or cap leaves whatever the reused stroke paint last had.
                     if (join != null) {
                        strokePaint.setStrokeJoin(join);
                     }
                     Paint.Cap cap = fullPath.strokeLineCap;
                     if (cap != null) {
                        strokePaint.setStrokeCap(cap);
                     }
                     strokePaint.setStrokeMiter(fullPath.strokeMiterLimit);
                     Shader shader = (Shader) strokeColor.shader;
                     if (shader != null) {
                        shader.setLocalMatrix(pathMatrix);
                        strokePaint.setShader(shader);
                        strokePaint.setAlpha(Math.round(fullPath.strokeAlpha * 255.0F));
                     } else {
                        strokePaint.setShader(null);
                        strokePaint.setAlpha(255);
                        int color = strokeColor.color;
                        float alpha = fullPath.strokeAlpha;
                        PorterDuff.Mode mode = VectorConstants.DEFAULT_TINT_MODE;
                        strokePaint.setColor(color & 0xffffff | (int) (Color.alpha(color) * alpha) << 24);
                     }
                     strokePaint.setColorFilter(null);
                     // Stroke width follows both scales: width 1 with minScale 2 and matrixScale 2
                     // draws 4 pixels wide.
                     strokePaint.setStrokeWidth(fullPath.strokeWidth * (minScale * matrixScale));
                     canvas.drawPath(renderPath, strokePaint);
                  }
               }
            }
         }
      }

      canvas.restore();
   }

   /**
    * Maps root alpha onto 0 to 1, so 255 gives 1.0.
    */
   public float getAlpha() {
      return getRootAlpha() / 255.0F;
   }

   public int getRootAlpha() {
      return this.rootAlpha;
   }

   public void setAlpha(float f) {
      // The cast truncates toward zero, so 0.5 gives 127; no clamping is done here or in
      // setRootAlpha.
      setRootAlpha((int) (f * 255.0F));
   }

   public void setRootAlpha(int i) {
      this.rootAlpha = i;
   }

   /**
    * Starts with an empty root group, a zero viewport and alpha 255.
    */
   public VectorRenderer() {
      rootGroup = new VectorGroup();
      this.path = new Path();
      this.renderPath = new Path();
   }
}
