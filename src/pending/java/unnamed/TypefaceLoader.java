/*
 * Declares two ways to build a Typeface, one also taking a named value.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceLoader {
    Typeface createTypeface(hi7 fontWeight, int i);

    Typeface createVariableTypeface(NamedTextValue namedValue, hi7 fontWeight, int i);
}
