/*
 * Zero-argument action that passes the holder's url, null included, to the callback and returns
 * Unit. Every case of the switch, including default, does the same, so the result does not depend
 * on kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final AttachmentItem holder;

    public StringCallbackAction(Function1 callback, AttachmentItem holder, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // The url is read when the action runs, not when it is built.
                String url = holder.url;
                callback.invoke(url);
                return unit;
            }
            case 1: {
                String url = holder.url;
                callback.invoke(url);
                return unit;
            }
            case 2: {
                String url = holder.url;
                callback.invoke(url);
                return unit;
            }
            case 3: {
                String url = holder.url;
                callback.invoke(url);
                return unit;
            }
            default: {
                String url = holder.url;
                callback.invoke(url);
                return unit;
            }
        }
    }
}
