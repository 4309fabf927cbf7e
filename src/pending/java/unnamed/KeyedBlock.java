/*
 * Pairs a key function with a four-argument block. Only the key is exposed through
 * TypedKeyProvider, while the block stays a public field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class KeyedBlock implements TypedKeyProvider {
    public final Function4 block;
    public final Function1 key;

    public KeyedBlock(Function1 key, Function4 block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public final Function1 getKey() {
        return key;
    }
}
