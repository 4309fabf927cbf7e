/*
 * A one-argument callback that runs a guard callback and a wrapped action on the same input, with
 * caseIndex choosing both their order and the expected argument type. Every index except 4 runs
 * the guard through AppUtils4.invokeWithUnit first and then passes the cast argument to action;
 * index 4 expects a String. The result is always Unit, whatever action returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WrappedFunction1 implements Function1 {

    public final int caseIndex;
    public final ResultCallback guard;
    public final Function1 action;

    /**
     * Fixes the index at 4, the only case that expects a String.
     */
    public WrappedFunction1(Function1 action, ResultCallback callback) {
        this.caseIndex = 4;
        this.action = action;
        this.guard = callback;
    }

    public WrappedFunction1(ResultCallback callback, Function1 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.guard = callback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object var) {
        switch (this.caseIndex) {
            case 0: {
                // The cast comes before the guard, so an argument of the wrong type throws before
                // either callback runs.
                AssigneeSelection selection = (AssigneeSelection) var;
                AppUtils4.invokeWithUnit(this.guard);
                this.action.invoke(selection);
                return Unit.INSTANCE;
            }
            case 1: {
                // Same guard-then-action order; only the expected argument type changes from case
                // to case.
                CallListAction2 callListAction = (CallListAction2) var;
                AppUtils4.invokeWithUnit(this.guard);
                this.action.invoke(callListAction);
                return Unit.INSTANCE;
            }
            case 2: {
                ContactDetailsAction contactDetailsAction = (ContactDetailsAction) var;
                AppUtils4.invokeWithUnit(this.guard);
                this.action.invoke(contactDetailsAction);
                return Unit.INSTANCE;
            }
            case 3: {
                ConversationAction3 conversationAction = (ConversationAction3) var;
                AppUtils4.invokeWithUnit(this.guard);
                this.action.invoke(conversationAction);
                return Unit.INSTANCE;
            }
            case 4:
                // here the action runs before the callback
                this.action.invoke((String) var);
                AppUtils4.invokeWithUnit(this.guard);
                return Unit.INSTANCE;
            // Covers every index outside 0 to 4, negatives included, and expects an AlertAction3.
            default: {
                AlertAction3 alertAction = (AlertAction3) var;
                AppUtils4.invokeWithUnit(this.guard);
                this.action.invoke(alertAction);
                return Unit.INSTANCE;
            }

        }
    }
}
