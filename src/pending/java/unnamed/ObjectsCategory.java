/*
 * Emoji category named Objects, with English and German display names. Its emoji list is built
 * once in the static initializer by joining three part lists in order, and every instance shares
 * that same list.
 */
package unnamed;

import com.vanniktech.emoji.EmojiCategory;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ObjectsCategory implements EmojiCategory {
    public static final List allItems;
    public final List items;

    @Override
    public List getEmojis() {
        return this.items;
    }

    @Override
    public Map getCategoryNames() {
        return MapsKt.mapOf(TuplesKt.to("en", "Objects"), TuplesKt.to("de", "Objekte"));
    }

    public ObjectsCategory() {
        this.items = allItems;
    }

    static {
        List list = ObjectsEmojiFirstPart.emojis;
        List list2 = ObjectsEmojiSecondPart.emojis;
        // plus returns a new list holding the first part's emojis, then the second's, then the
        // third's.
        allItems = CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) list, (Iterable) list2), (Iterable) ObjectsEmojiThirdPart.emojis);
    }
}
