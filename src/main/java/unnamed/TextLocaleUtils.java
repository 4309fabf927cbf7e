/*
 * Converts a language-tag string into an Android LocaleList and applies a LocaleList to a
 * TextView's text.
 */
package unnamed;

import android.os.LocaleList;
import android.widget.TextView;

public abstract class TextLocaleUtils {
    public static LocaleList toLocaleList(String str) {
        return LocaleList.forLanguageTags(str);
    }

    public static void applyTextLocales(TextView textView, LocaleList localeList) {
        textView.setTextLocales(localeList);
    }
}
