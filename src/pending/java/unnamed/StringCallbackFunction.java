/*
 * Adapts a String-taking callback into calls with holder.rowId. Every caseIndex, listed or not,
 * falls into the same branch, so the argument is only checked and the holder's rowId is passed on
 * instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringCallbackFunction implements Function1 {
    public final int caseIndex;
    public final Function1 callback;
    public final TeamConversationRowState holder;

    public StringCallbackFunction(Function1 callback, TeamConversationRowState holder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object value) {
        // The String cast and getClass() below throw if the argument is not a String or is null.
        switch (this.caseIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                ((String) value).getClass();
                String rowId = this.holder.rowId;
                this.callback.invoke(rowId);
                return Unit.INSTANCE;
        }
    }
}
