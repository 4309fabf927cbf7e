/*
 * Emoji category whose emoji list joins the two food groups, FoodEmojiGroupOne first, and whose
 * display names are given for English and German.
 */
package unnamed;

import com.vanniktech.emoji.EmojiCategory;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class CategoryProvider implements EmojiCategory {
    /**
     * Built once when the class loads; every instance returns this same list object.
     */
    public static final List CATEGORIES = CollectionsKt.plus(FoodEmojiGroupOne.emojis, (Iterable) FoodEmojiGroupTwo.emojis);
    public final List categories = CATEGORIES;

    @Override // com.vanniktech.emoji.EmojiCategory
    public final List getEmojis() {
        return this.categories;
    }

    @Override // com.vanniktech.emoji.EmojiCategory
    public final Map getCategoryNames() {
        // Each call builds a new map with the two language keys, "en" and "de".
        return MapsKt.mapOf(TuplesKt.to("en", "Food"), TuplesKt.to("de", "Essen"));
    }
}
