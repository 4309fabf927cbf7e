/*
 * Holds the key function, type function and content for one keyed item; getKey and getType return
 * the stored functions as they are, and content is reachable only through its public field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyedItemDefinition implements TypedKeyProvider {
    public final SwitchedFunction1 keyFunction;
    public final ListAccessLambda typeFunction;
    public final androidx.compose.runtime.internal.a content;

    public KeyedItemDefinition(SwitchedFunction1 keyFunction, ListAccessLambda typeFunction, androidx.compose.runtime.internal.a content) {
        this.keyFunction = keyFunction;
        this.typeFunction = typeFunction;
        this.content = content;
    }

    @Override
    public final Function1 getKey() {
        return this.keyFunction;
    }

    @Override
    public final Function1 getType() {
        return this.typeFunction;
    }
}
