/*
 * Each invoke returns a new one-element list holding the stored ControllerFactory. Both branches
 * of the switch on type make the same call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SingletonListFactory implements Function0 {
    public final int type;
    public final ControllerFactory value;

    public SingletonListFactory(ControllerFactory item, int setupType) {
        this.type = setupType;
        this.value = item;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return CollectionsKt.listOf(value);

            default:
                return CollectionsKt.listOf(value);
        }
    }
}
