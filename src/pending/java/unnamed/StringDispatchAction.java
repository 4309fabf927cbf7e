/*
 * Zero-argument action that hands one string from a FileItem to a callback: kind 0 passes itemId
 * and any other kind passes url. It always returns Unit and drops the callback's result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringDispatchAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final FileItem payload;

    public StringDispatchAction(Function1 callback, FileItem payload, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String itemId = payload.itemId;
                callback.invoke(itemId);
                return Unit.INSTANCE;
            // Every kind other than 0, negatives included, takes this branch and sends the url.
            default:
                String url = payload.url;
                callback.invoke(url);
                return Unit.INSTANCE;
        }
    }
}
