/*
 * Joins six emoji catalogs, in a fixed order, into one static list when the class loads. Every
 * instance returns that same list, with English and German names for the category. The order is
 * EmojiCatalog1, EmojiCatalog2, EmojiCatalog, EmojiCatalog3, EmojiCatalog4 and EmojiCatalog5.
 */
package unnamed;

import com.vanniktech.emoji.EmojiCategory;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class EmojiCategoriesSource implements EmojiCategory {
    public static final List allEmojis;
    /**
     * Each instance keeps the same list reference, so the concatenation runs only once per class
     * load.
     */
    public final List emojis = EmojiCategoriesSource.allEmojis;

    static {
        List catalog1Emojis = EmojiCatalog1.emojis;
        Collection collection = (Collection) EmojiCatalog1.emojis;
        List catalog2Emojis = EmojiCatalog2.emojis;
        // Each plus call returns a new list with the second catalog appended after the first,
        // which keeps the catalog order.
        Collection collectionPlus = (Collection) CollectionsKt.plus(collection, (Iterable) EmojiCatalog2.emojis);
        List catalogEmojis = EmojiCatalog.emojis;
        Collection collectionPlus2 = (Collection) CollectionsKt.plus(collectionPlus, (Iterable) EmojiCatalog.emojis);
        List catalog3Emojis = EmojiCatalog3.emojis;
        Collection collectionPlus3 = (Collection) CollectionsKt.plus(collectionPlus2, (Iterable) EmojiCatalog3.emojis);
        List catalog4Emojis = EmojiCatalog4.emojis;
        Collection collectionPlus4 = (Collection) CollectionsKt.plus(collectionPlus3, (Iterable) EmojiCatalog4.emojis);
        List catalog5Emojis = EmojiCatalog5.emojis;
        allEmojis = CollectionsKt.plus(collectionPlus4, (Iterable) EmojiCatalog5.emojis);
    }

    @Override
    public final List getEmojis() {
        return this.emojis;
    }

    @Override
    public final Map getCategoryNames() {
        // A new map is built on each call, with the keys en and de.
        return MapsKt.mapOf(TuplesKt.to("en", "Faces"), TuplesKt.to("de", "Gesichter"));
    }
}
