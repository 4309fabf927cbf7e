/*
 * Lays out successive text runs for an SVG renderer in one of two modes chosen by the constructor.
 * Mode 0 appends each run's outline to the caller's Path, and mode 1 grows its own RectF by each
 * run's bounds. processText works at the current x and then advances x by the measured width, so
 * consecutive runs line up left to right. checkElement accepts ordinary text elements and turns
 * down textPath elements, either with a warning or after adding the referenced path's bounds.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class SvgTextRenderer extends SvgRendererBase {
   // 0: appends the text outlines to a Path; 1: grows a RectF by the text bounds
   public final int type;
   public final com.caverock.androidsvg.k renderer;
   public final Object target;
   /**
    * Advances after every run, so it holds the pen position for the next call.
    */
   public float x;
   public final float y;

   public SvgTextRenderer(com.caverock.androidsvg.k renderer, float x, float y) {
      super();
      this.type = 1;
      this.renderer = renderer;
      // Starts as an empty RectF; RectF.union with an empty target simply takes the other
      // rectangle, so the first run sets the bounds.
      this.target = new RectF();
      this.x = x;
      this.y = y;
   }

   public SvgTextRenderer(com.caverock.androidsvg.k renderer, float x, float y, Path path) {
      super();
      this.type = 0;
      this.renderer = renderer;
      this.x = x;
      this.y = y;
      this.target = path;
   }

   @Override
   public void processText(String text) {
      switch(this.type) {
      case 0:
         if (this.renderer.V()) {
            Path path = new Path();
            this.renderer.c.d.getTextPath(text, 0, text.length(), this.x, this.y, path);
            ((Path)this.target).addPath(path);
         }

         // x advances even when renderer.V() is false, keeping later runs in their places.
         this.x += this.renderer.c.d.measureText(text);
         break;
      default:
         if (this.renderer.V()) {
            Rect rect = new Rect();
            this.renderer.c.d.getTextBounds(text, 0, text.length(), rect);
            RectF textBounds = new RectF(rect);
            // getTextBounds measures relative to the origin, and offsetting places the box: bounds
            // (0,-10,30,2) at x 5, y 20 become (5,10,35,22).
            textBounds.offset(this.x, this.y);
            ((RectF)this.target).union(textBounds);
         }

         this.x += this.renderer.c.d.measureText(text);
      }

   }

   @Override
   public boolean checkElement(TextContentElement element) {
      int type = this.type;
      // Only elements that are not textPath return true; every textPath branch returns false.
      boolean result = false;
      switch(type) {
      case 0:
         if (element instanceof TextPathElement) {
            Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
         } else {
            result = true;
         }
         return result;
      default:
         if (element instanceof TextPathElement) {
            TextPathElement textPath = (TextPathElement)element;
            // The href is resolved in the element's own document; an unknown id is reported
            // through com.caverock.androidsvg.k.o and adds nothing.
            Element3 referenced = element.document.getElementById(textPath.href);
            if (referenced == null) {
               com.caverock.androidsvg.k.o("TextPath path reference '%s' not found", textPath.href);
            } else {
               // The referenced element must be a PathParamDescriptor, or this cast throws
               // ClassCastException.
               PathParamDescriptor pathElement = (PathParamDescriptor)referenced;
               SvgPathBuilder builder = new SvgPathBuilder(pathElement.pathValue);
               Matrix transform = pathElement.transform;
               Path path = builder.path;
               // The transform is applied before computeBounds, so the union uses transformed
               // coordinates.
               if (transform != null) {
                  path.transform(transform);
               }

               RectF bounds = new RectF();
               path.computeBounds(bounds, true);
               ((RectF)this.target).union(bounds);
            }
         } else {
            result = true;
         }
         return result;
      }
   }
}
