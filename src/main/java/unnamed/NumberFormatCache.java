/*
 * Formats an int with a locale's integer NumberFormat, without grouping separators. One formatter
 * is cached per minimum-digit setting and locale in a WeakHashMap guarded by its own lock.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class NumberFormatCache {

    public static final WeakHashMap formatCache = new WeakHashMap();

    public static String formatInteger(int value, Locale locale, int flags) {
        // With flag bit 1 set, the minimum is one digit; otherwise it is two, so 5 formats as
        // "05".
        int minDigits = ((flags & 1) != 0) ? 1 : 2;
        // Flag bit 8 discards any passed locale and forces the default one.
        if ((flags & 8) != 0) {
            locale = null;
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }

        String tag = locale.toLanguageTag();
        // The key combines the minimum digits, the fixed maximum of 40 digits, grouping false and
        // the language tag, for example "2.40.false.en-US".
        String key = minDigits + ".40.false." + tag;

        WeakHashMap map = formatCache;
        // Formatting happens inside the lock because a shared NumberFormat is not synchronized.
        // The map holds its fresh string keys only weakly, so entries can be collected and rebuilt
        // later.
        synchronized (map) {
            Object format = map.get(key);
            if (format == null) {
                NumberFormat formatter = NumberFormat.getIntegerInstance(locale);
                formatter.setGroupingUsed(false);
                formatter.setMinimumIntegerDigits(minDigits);
                formatter.setMaximumIntegerDigits(40);
                format = formatter;
                map.put(key, format);
            }

            return ((java.text.NumberFormat) format).format(Integer.valueOf(value));
        }
    }
}
