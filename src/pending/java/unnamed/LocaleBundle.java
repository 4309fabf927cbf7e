/*
 * Extends BaseLocaleBundle with a mutable translations map, passing every constructor argument to
 * the superclass unchanged.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class LocaleBundle extends BaseLocaleBundle {
    public Map translations;

    public LocaleBundle(final Function0 provider, final Locale locale, final String name, final String source) {
        super(provider, locale, name, source);
    }
}
