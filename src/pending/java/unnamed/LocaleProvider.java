/*
 * Supplies locale information as BCP 47 language tags read from the context's resource
 * configuration, with kind choosing the form. Kind 0 returns a list of tags for the configured
 * locales in LocaleList order. Any other kind returns the first configured locale's tag and falls
 * back to the JVM default locale when there is none.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class LocaleProvider implements Function0 {
    public final int kind;
    public final Context context;
    public final DeviceInfoProvider2 settings;

    public LocaleProvider(Context context, DeviceInfoProvider2 deviceInfoProvider2, int i) {
        this.kind = i;
        this.context = context;
        this.settings = deviceInfoProvider2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String languageTag;
        int i = this.kind;
        int i2 = 0;
        DeviceInfoProvider2 deviceInfoProvider2 = this.settings;
        Context context2 = this.context;
        switch (i) {
            case 0:
                Resources resources = context2.getResources();
                ArrayList arrayList = new ArrayList();
                // Dereferencing provider makes a null provider fail before any locale is read.
                deviceInfoProvider2.provider.getClass();
                LocaleList locales = resources.getConfiguration().getLocales();
                int size = locales.size();
                while (i2 < size) {
                    Locale locale = locales.get(i2);
                    // Null locales and null tags are skipped, so the list can be shorter than the
                    // LocaleList; for example, [en-US, fr-FR] yields ["en-US", "fr-FR"].
                    if (locale != null && (languageTag = locale.toLanguageTag()) != null) {
                        arrayList.add(languageTag);
                    }
                    i2++;
                }
                return arrayList;
            default:
                Resources resources2 = context2.getResources();
                deviceInfoProvider2.provider.getClass();
                Locale locale2 = resources2.getConfiguration().getLocales().get(0);
                // get(0) returns null for an empty LocaleList, which leads to the default locale's
                // tag instead.
                String languageTag2 = locale2 != null ? locale2.toLanguageTag() : null;
                return languageTag2 == null ? Locale.getDefault().toLanguageTag() : languageTag2;
        }
    }
}
