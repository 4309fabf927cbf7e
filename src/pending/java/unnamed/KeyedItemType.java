/*
 * Holds a key function, a type function and composable content for one item kind. The two
 * functions are returned through the KeyProvider getters, while the content is only stored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyedItemType implements KeyProvider {
    public final Function1 key;
    public final Function1 type;
    public final androidx.compose.runtime.internal.a content;

    public KeyedItemType(Function1 function1, Function1 function12, androidx.compose.runtime.internal.a content) {
        this.key = function1;
        this.type = function12;
        this.content = content;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getType() {
        return this.type;
    }
}
