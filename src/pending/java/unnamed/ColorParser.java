package unnamed;

import android.graphics.Color;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public abstract class ColorParser {
    /**
     * Returns a kotlin Result that holds the parsed color int on success, or the thrown exception
     * on failure.
     */
    public static Object parseColorCatching(String color) {
        color.getClass();

        try {
            String sanitizedColor = "#" + StringsKt.X(color, "#", "");

            Object result = Result.constructor_impl(Color.parseColor(sanitizedColor));
            return result;
        } catch (Exception e) {
            Object failure = Result.constructor_impl(ResultKt.createFailure(e));
            return failure;
        }
    }
}
