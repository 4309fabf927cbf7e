/*
 * Turns a font entry whose URI uses the "systemfont" scheme into a platform Font, rebuilt with the
 * entry's variation settings when there are any. The URI authority is looked up as a family name.
 * The result is null when the scheme differs, when the name gives no typeface distinct from the
 * default, when no Font can be taken from the typeface, or when copying with variation settings
 * fails.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class Api31FontCreator extends BaseFontCreator {
    @Override
    public final Font createFont(FontEntry fontEntry) {
        Uri uri = fontEntry.uri;
        String variationSettings = fontEntry.variationSettings;
        // Only "systemfont" URIs name a platform font through their authority.
        final String authority = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;
        if (authority != null) {
            Typeface create = Typeface.create(authority, 0);
            // A family name that yields the same typeface as the default in normal style (0) is
            // treated as not found.
            Typeface create2 = Typeface.create(Typeface.DEFAULT, 0);
            if (create == null) {
                create = null;
            } else if (create.equals(create2)) {
                create = null;
            }
            if (create != null) {
                Font font = TypefaceFontLookup.fontOf(create);
                if (font != null) {
                    if (TextUtils.isEmpty(variationSettings)) {
                        return font;
                    }
                    try {
                        return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
                    } catch (IOException e) {
                        Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
