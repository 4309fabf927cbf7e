/*
 * Holds a fixed list of three reaction strings, built once in the static initializer and shared by
 * all readers.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReactionEmojis {

    public static final List REACTION_EMOJIS;

    static {
        REACTION_EMOJIS = CollectionsKt.listOf(new String[]{"\ud83d\udc4d", "\ud83d\ude00", "\u2764\ufe0f"});
    }
}
