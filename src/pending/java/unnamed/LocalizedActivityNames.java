/*
 * Emoji category for activities. Every instance shares the ActivityEmojis.ITEMS list, and
 * getCategoryNames builds a new map on each call, with category names for English ("en") and
 * German ("de").
 */
package unnamed;

import com.vanniktech.emoji.EmojiCategory;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class LocalizedActivityNames implements EmojiCategory {
    public static final List DEFAULT_ITEMS;
    public final List items = DEFAULT_ITEMS;

    static {
        List list = ActivityEmojis.ITEMS;
        DEFAULT_ITEMS = ActivityEmojis.ITEMS;
    }

    @Override
    public final List getEmojis() {
        return this.items;
    }

    @Override
    public final Map getCategoryNames() {
        return MapsKt.mapOf(TuplesKt.to("en", "Activities"), TuplesKt.to("de", "Aktivit\u00e4ten"));
    }
}
