/*
 * No-argument lambda that first passes the callback to CallCommands.invokeWithUnit. It then hands
 * action a link event carrying the captured url: open for case 0, copy for case 1, and share for
 * any other case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NamedConfigInvoker
implements Function0 {
    public final int caseIndex;
    public final ResultCallback callback;
    public final Function1 action;
    public final String url;

    public NamedConfigInvoker(ResultCallback resultCallback, Function1 action, String url, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = resultCallback;
        this.action = action;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // In every branch the callback is invoked before the action, so it runs ahead of
                // the link event.
                CallCommands.invokeWithUnit(this.callback);
                OpenDescriptionLink openDescriptionLink = new OpenDescriptionLink(this.url);
                this.action.invoke(openDescriptionLink);
                return Unit.INSTANCE;
            }
            case 1: {
                CallCommands.invokeWithUnit(this.callback);
                CopyDescriptionLink copyDescriptionLink = new CopyDescriptionLink(this.url);
                this.action.invoke(copyDescriptionLink);
                return Unit.INSTANCE;
            }
        }
        // Default branch: every caseIndex other than 0 and 1 shares the link.
        CallCommands.invokeWithUnit(this.callback);
        ShareDescriptionLink shareDescriptionLink = new ShareDescriptionLink(this.url);
        this.action.invoke(shareDescriptionLink);
        return Unit.INSTANCE;
    }
}
