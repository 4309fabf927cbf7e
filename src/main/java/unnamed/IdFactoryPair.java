/*
 * Pairs an int key with a no-argument factory function; both are fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IdFactoryPair {

    public final int key;

    public final Function0 factory;

    public IdFactoryPair(int key, Function0 factory) {
        this.key = key;
        this.factory = factory;
    }
}
