/*
 * Emoji category whose emoji list is SymbolSetA, SymbolSetB and SymbolSetC joined in that order
 * once at class load; every instance returns that same shared list.
 */
package unnamed;

import com.vanniktech.emoji.EmojiCategory;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SymbolCatalog implements EmojiCategory {
    public static final List allSymbols;
    public final List symbols = allSymbols;

    static {
        List list = SymbolSetA.symbols;
        allSymbols = CollectionsKt.plus(CollectionsKt.plus((Collection) list, (Iterable) SymbolSetB.symbols), (Iterable) SymbolSetC.symbols);
    }

    @Override
    public final List getEmojis() {
        return this.symbols;
    }

    @Override
    public final Map getCategoryNames() {
        // A new two-entry map of English and German names is built on each call.
        return MapsKt.mapOf(TuplesKt.to("en", "Symbols"), TuplesKt.to("de", "Symbole"));
    }
}
