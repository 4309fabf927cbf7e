/*
 * Emoji category for places. Its emoji list is built once at class load by joining three place
 * lists, and every instance shares that list.
 */
package unnamed;

import com.vanniktech.emoji.EmojiCategory;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class LocalizedPlaces implements EmojiCategory
{
    /**
     * Built in the static block as the start emojis, then the middle, then the end, in that order.
     */
    public static final List allPlaces;
    public final List places;
    
    public LocalizedPlaces() {
        this.places = allPlaces;
    }
    
    @Override
    public final List getEmojis() {
        return this.places;
    }
    
    /**
     * Provides names only for "en" and "de", and builds a new map on each call.
     */
    @Override
    public final Map getCategoryNames() {
        return MapsKt.mapOf(TuplesKt.to("en", "Places"), TuplesKt.to("de", "Orte"));
    }
    
    static {
        allPlaces = CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)PlacesEmojisStart.EMOJIS, (Iterable)PlacesEmojisMiddle.EMOJIS), (Iterable)PlacesEmojisEnd.EMOJIS);
    }
}
