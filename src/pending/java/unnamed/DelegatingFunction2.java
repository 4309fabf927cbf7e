/*
 * Wraps a call to UiHelpers5.snippetsList as a two-argument function whose first argument is the
 * Composer2 to render with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingFunction2 implements Function2 {
    public final int kind;


    public final ItemList source;
    public final Function1 mapper;
    public final Function1 handler;
    public final Modifier2 scope;

    /**
     * The int before kind is not stored; only kind and the four references are kept for invoke.
     */
    public DelegatingFunction2(ItemList itemList, Function1 function1, Function1 function12, Modifier2 modifier2, int ignored, int kind) {
        this.kind = kind;
        this.source = itemList;
        this.mapper = function1;
        this.handler = function12;
        this.scope = modifier2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every kind takes the same steps: the second argument must be a non-null Integer, since
        // getClass throws on null, but its value is never used, and the changed flags always come
        // from mixBits(1).
        switch (this.kind) {
            case 0:
                Composer2 composer = (Composer2) p1;
                ((Integer)p2).getClass();
                int changed = ComposeHelpers2.mixBits(1);
                UiHelpers5.snippetsList(this.source, this.mapper, this.handler, this.scope, composer, changed);
                return Unit.INSTANCE;
                default: composer = (Composer2) p1;
                ((Integer)p2).getClass();
                changed = ComposeHelpers2.mixBits(1);
                UiHelpers5.snippetsList(this.source, this.mapper, this.handler, this.scope, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
