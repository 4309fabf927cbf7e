/*
 * Shared defaults for text rendering: font sizes, scale factors, a tag string, and one instance
 * each of several drawing objects. As interface fields these are all public static final. They are
 * created once, when the interface is first initialised. Every user shares the same mutable
 * PointF, Path, ColorFilter and PointValue objects.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface TextRenderDefaults {

     /**
      * Set by calling initDynamicTextTag during interface initialisation, which yields
      * "dynamic_text".
      */
     String DYNAMIC_TEXT_TAG = initDynamicTextTag();

     /**
      * Final applies only to the reference; callers can still change this point's coordinates, and
      * the change is seen by every other user.
      */
     PointF tempPointA = new PointF();
     PointF tempPointB = new PointF();
     Float FONT_SIZE_SMALL = 15.0f;
     Float FONT_SIZE_MEDIUM =16.0f;
     Float FONT_SIZE_LARGE = 17.0f;
     ColorFilter tintFilter = new ColorFilter();
     PointF tempPointC = new PointF();
     PointF tempPointD = new PointF();
     Float ZERO_FLOAT = 0.0f;
     PointF tempPointE = new PointF();
     PointValue tempTransform = new PointValue();
     Float SCALE_1 = 1.0f;
     Float SCALE_1_1 = 1.1f;
     Float SCALE_1_2 = 1.2f;
     Float SCALE_1_3 = 1.3f;
     /**
      * DEFAULT_ZERO and DEFAULT_ZERO_COPY refer to the same Float object as ZERO_FLOAT.
      */
     Float DEFAULT_ZERO = ZERO_FLOAT;
     Float DEFAULT_ZERO_COPY = DEFAULT_ZERO;
     Float SCALE_2 = 2.0f;
     Float SCALE_3 = 3.0f;
     Float SCALE_4 = 4.0f;
     Float SCALE_5 = 5.0f;
     Float SCALE_6 = 6.0f;
     Float SCALE_7 = 7.0f;
     Float SCALE_8 = 8.0f;
     Float SCALE_9 = 9.0f;
     Float SCALE_10 = 10.0f;
     Float SCALE_11 = 11.0f;
     Float SCALE_12 = 12.0f;
     Float SCALE_12_1 = 12.1f;
     Float SCALE_13 = 13.0f;
     Float SCALE_14 = 14.0f;

     /**
      * Points to the same Float object as FONT_SIZE_SMALL, 15; the two copies below likewise alias
      * FONT_SIZE_MEDIUM and FONT_SIZE_LARGE.
      */
     Float DEFAULT_FONT_SIZE = FONT_SIZE_SMALL;
     Float FONT_SIZE_MEDIUM_COPY = FONT_SIZE_MEDIUM;
     Float FONT_SIZE_LARGE_COPY = FONT_SIZE_LARGE;
     Float SCALE_18 = 18.0f;
     Integer[] EMPTY_INTEGERS = {};

     Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
     /**
      * A 1 by 1 alpha-only bitmap, allocated when the interface is initialised.
      */
     Bitmap PLACEHOLDER_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
     Path tempPath = new Path();

     static String initDynamicTextTag() {
          return "dynamic_text";
     }
}
