/*
 * An emoji category whose emoji list is NatureEmojis followed by NatureEmojisExtra, joined once at
 * class load and shared by every instance, with display names in English and German.
 */
package unnamed;

import com.vanniktech.emoji.EmojiCategory;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class PlatformContentDefaults implements EmojiCategory {
    public static final List ALL_CATEGORIES;
    public final List categories = PlatformContentDefaults.ALL_CATEGORIES;

    static {
        List primaryEmojis = NatureEmojis.emojis;
        Collection primaryCollection = (Collection) NatureEmojis.emojis;
        List extraEmojis = NatureEmojisExtra.emojis;
        ALL_CATEGORIES = CollectionsKt.plus(primaryCollection, (Iterable) NatureEmojisExtra.emojis);
    }

    @Override
    public final List getEmojis() {
        return categories;
    }

    @Override
    public final Map getCategoryNames() {
        // A new map is built on each call.
        return MapsKt.mapOf(TuplesKt.to("en", "Nature"), TuplesKt.to("de", "Natur"));
    }
}
