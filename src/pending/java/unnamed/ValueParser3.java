/*
 * Helpers that read colors, points and floats from a Lottie JSON stream, scaling points by a
 * factor the caller supplies. Each method accepts more than one JSON shape and branches on the
 * token at the reader's position, skipping extra elements so the reader ends just past the value.
 * parsePoints relies on parsePoint's bare-number branch to read each inner pair.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;

public abstract class ValueParser3 {
    public static final JsonNameOptions POINT_NAMES = JsonNameOptions.of("x", "y");

    public static int parseColor(JsonReader reader) {
        reader.beginArray();
        // Components arrive as doubles from 0 to 1 and are scaled and truncated, so [1.0, 0.5,
        // 0.0] gives 255, 127, 0. Any fourth or later element is skipped, and alpha is fixed at
        // 255.
        int nextDouble = (int) (reader.nextDouble() * 255.0d);
        int nextDouble2 = (int) (reader.nextDouble() * 255.0d);
        int nextDouble3 = (int) (reader.nextDouble() * 255.0d);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, nextDouble, nextDouble2, nextDouble3);
    }

    public static PointF parsePoint(JsonReader reader, float f) {
        int ordinal = reader.peek().ordinal();
        if (ordinal == 0) {
            // Array form: the first two numbers are x and y and the rest are skipped; both are
            // multiplied by f.
            reader.beginArray();
            float nextDouble = (float) reader.nextDouble();
            float nextDouble2 = (float) reader.nextDouble();
            while (reader.peek() != JsonReader$Token.END_ARRAY) {
                reader.skipValue();
            }
            reader.endArray();
            return new PointF(nextDouble * f, nextDouble2 * f);
        } else if (ordinal == 2) {
            // Object form: the keys x and y go through parseFloat, so each may be a number or an
            // array. A missing key leaves 0, and unknown keys are skipped.
            reader.beginObject();
            float f2 = 0.0f;
            float f3 = 0.0f;
            while (reader.hasNext()) {
                int index = reader.selectName(POINT_NAMES);
                if (index == 0) {
                    f2 = parseFloat(reader);
                } else if (index != 1) {
                    reader.skipName();
                    reader.skipValue();
                } else {
                    f3 = parseFloat(reader);
                }
            }
            reader.endObject();
            return new PointF(f2 * f, f3 * f);
        } else if (ordinal == 6) {
            // Bare-number form reads two numbers from an array the caller already opened and does
            // not close it, leaving endArray to the caller.
            float nextDouble3 = (float) reader.nextDouble();
            float nextDouble4 = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return new PointF(nextDouble3 * f, nextDouble4 * f);
        } else {
            ParseFailures.failWithToken(reader.peek(), "Unknown point starts with ");
            return null;
        }
    }

    public static ArrayList parsePoints(JsonReader reader, float f) {
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        // Each inner array is opened here, then parsePoint reads its numbers and skips any
        // leftovers. With f = 2, [[1,2],[3,4]] yields the points (2,4) and (6,8).
        while (reader.peek() == JsonReader$Token.BEGIN_ARRAY) {
            reader.beginArray();
            arrayList.add(parsePoint(reader, f));
            reader.endArray();
        }
        reader.endArray();
        return arrayList;
    }

    public static float parseFloat(JsonReader reader) {
        JsonReader$Token token = reader.peek();
        int ordinal = token.ordinal();
        // An array yields its first number with the rest skipped, a bare number is read directly,
        // and any other token goes to failWithToken.
        if (ordinal == 0) {
            reader.beginArray();
            float nextDouble = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return nextDouble;
        } else if (ordinal == 6) {
            return (float) reader.nextDouble();
        } else {
            TokenFailures.failWithToken(token, "Unknown value for token of type ");
            return 0.0F;
        }
    }
}
