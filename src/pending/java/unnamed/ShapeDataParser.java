/*
 * Parses a Lottie shape object into a start point and a list of cubic curves. The four keys give
 * the closed flag, the vertices and the in and out tangents, and each list is read as points
 * scaled by the given factor. An optional surrounding array is entered before the object and left
 * after it. Each curve ends at a vertex, with control points built from the previous vertex and
 * its out tangent and from this vertex and its in tangent.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
   public static final ShapeDataParser INSTANCE;
   public static final CacheKeyDescriptor NAMES;

   static {
      INSTANCE = new ShapeDataParser();
      // The order of the names sets the index that F returns: 0 for the closed flag, 1 for
      // vertices, 2 for in tangents and 3 for out tangents.
      NAMES = CacheKeyDescriptor.of("c", "v", "i", "o");
   }

   @Override
   public final Object parse(com.airbnb.lottie.parser.moshi.a reader, float scale) {
      // Shape data may come wrapped in an array; that array is opened here and closed once the
      // object has been read.
      if (reader.C() == JsonReader$Token.BEGIN_ARRAY) {
         reader.c();
      }

      reader.l();
      List vertices = null;
      List inTangents = null;
      List outTangents = null;
      boolean closed = false;
      while (reader.hasNext()) {
         int index = reader.F(NAMES);
         if (index == 0) {
            closed = reader.nextBoolean();
         } else if (index == 1) {
            vertices = ValueParser3.parsePoints(reader, scale);
         } else if (index == 2) {
            inTangents = ValueParser3.parsePoints(reader, scale);
         } else if (index == 3) {
            outTangents = ValueParser3.parsePoints(reader, scale);
         } else {
            // The value of any other key is skipped, so extra keys do not stop parsing.
            reader.P();
            reader.skipValue();
         }
      }

      reader.u();
      if (reader.C() == JsonReader$Token.END_ARRAY) {
         reader.q();
      }

      // All three lists are required, even when they are empty; closed defaults to false when its
      // key is absent.
      if (vertices == null || inTangents == null || outTangents == null) {
         ImageHelper.throwIllegalArgument("Shape data was missing information.");
         return null;
      }

      // With no vertices, the result has a default PointF start, no curves and closed forced to
      // false.
      if (vertices.isEmpty()) {
         return new ShapeData(new PointF(), false, Collections.EMPTY_LIST);
      } else {
         int size = vertices.size();
         PointF initialPoint = (PointF)vertices.get(0);
         // The capacity of size holds the size minus one inner curves plus the closing curve.
         ArrayList curves = new ArrayList(size);

         // Curve i runs from vertex i-1 to vertex i. The tangent lists are indexed by vertex
         // position, so each one must be at least as long as vertices.
         for(int index = 1; index < size; ++index) {
            PointF vertex = (PointF)vertices.get(index);
            PointF previousVertex = (PointF)vertices.get(index - 1);
            PointF outTangent = (PointF)outTangents.get(index - 1);
            PointF inTangent = (PointF)inTangents.get(index);
            PointF firstControl = ColorMath.addPoints(previousVertex, outTangent);
            PointF secondControl = ColorMath.addPoints(vertex, inTangent);
            curves.add(new CurvePoints(firstControl, secondControl, vertex));
         }

         if (closed) {
            // Closing curve from the last vertex back to the first one.
            PointF vertex = (PointF)vertices.get(0);
            PointF previousVertex = (PointF)vertices.get(size - 1);
            // The closing curve pairs the last vertex's out tangent with the first vertex's in
            // tangent.
            PointF outTangent = (PointF)outTangents.get(size - 1);
            PointF inTangent = (PointF)inTangents.get(0);
            PointF firstControl = ColorMath.addPoints(previousVertex, outTangent);
            PointF secondControl = ColorMath.addPoints(vertex, inTangent);
            curves.add(new CurvePoints(firstControl, secondControl, vertex));
         }

         return new ShapeData(initialPoint, closed, curves);
      }
   }
}
