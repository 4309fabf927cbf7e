/*
 * Packs the arguments of one of several composable calls into a single Function2 and replays that
 * call when invoked with a composer. Each constructor stores its values in three shared object
 * slots and two flags. caseIndex selects which call invoke makes and which types it casts the
 * slots back to. Three constructors fix caseIndex to 3, 4 or 5; the two general ones take it from
 * the caller, which covers cases 0 to 2 and any other value.
 */
package unnamed;

import com.telmelia.featurev2.conversationpicker.ConversationPicker$Conversation;
import com.telmelia.featurev2.tasklist.TaskList$QuickFilter;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 5 falls through to the inbox option
     * call.
     */
    public final int caseIndex;
    /**
     * The meaning of this slot, like second and third, depends on caseIndex. invoke casts the
     * slots back without checks, so a slot holding the wrong type for the chosen case throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final boolean flagA;
    public final boolean flagB;
    public final Object third;

    public ComposableLambda(String first, boolean flagA, boolean flagB, String third, Function0 second, int changed) {
        this.caseIndex = 3;
        this.first = first;
        this.flagA = flagA;
        this.flagB = flagB;
        this.third = third;
        this.second = second;
    }

    /**
     * Case 4 stores the three callbacks so that invoke hands them on in this parameter order:
     * second, then first, then third.
     */
    public ComposableLambda(boolean flagA, boolean flagB, Function0 second, Function0 first, Function0 third, int changed) {
        this.caseIndex = 4;
        this.flagA = flagA;
        this.flagB = flagB;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * General constructor with the callback in second and any object in third, which is the layout
     * case 0 reads.
     */
    public ComposableLambda(Object first, boolean flagA, Function function, Object third, boolean flagB, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.flagA = flagA;
        this.second = function;
        this.third = third;
        this.flagB = flagB;
    }

    /**
     * General constructor with the callback in second and a ComposeModifier in third, which is the
     * layout cases 1 and 2 read.
     */
    public ComposableLambda(Object first, boolean flagA, boolean flagB, Function function, ComposeModifier modifier, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.flagA = flagA;
        this.flagB = flagB;
        this.second = function;
        this.third = modifier;
    }

    /**
     * Case 5 puts the filter in second and the Function1 callback in third, unlike the other
     * constructors.
     */
    public ComposableLambda(ComposeModifier2 composeModifier2, TaskList$QuickFilter taskList$QuickFilter, boolean flagA, boolean flagB, Function1 function1, int changed) {
        this.caseIndex = 5;
        this.first = composeModifier2;
        this.second = taskList$QuickFilter;
        this.flagA = flagA;
        this.flagB = flagB;
        this.third = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Object firstArg = this.first;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        // Cases 3, 4 and 5 each pass their own fixed constant to updateChangedFlags; cases 0 to 2
        // and the default pass 1.
        switch (caseIndex) {
            case 0:
                ConversationListState conversationListState = (ConversationListState) firstArg;
                androidx.compose.foundation.lazy.b lazyState = (androidx.compose.foundation.lazy.b) thirdArg;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                // Here flagA follows the state, and flagB comes after the lazy list state.
                ChatUiUtilsKt.ConversationListContent(conversationListState, this.flagA, (Function0) secondArg, lazyState, this.flagB, composer, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ContactListItem contactListItem = (ContactListItem) firstArg;
                Function1 function12 = (Function1) secondArg;
                UiComposer composer2 = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                com.telmelia.featurev2.contactlist.ContactListContentKt.ContactRow(contactListItem, this.flagA, this.flagB, function12, (ComposeModifier) thirdArg, composer2, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ConversationPicker$Conversation conversationPicker$Conversation = (ConversationPicker$Conversation) firstArg;
                Function0 function0 = (Function0) secondArg;
                ComposeModifier composeModifier = (ComposeModifier) thirdArg;
                UiComposer composer3 = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                com.telmelia.featurev2.conversationpicker.ConversationPickerUiKt.ConversationItem(conversationPicker$Conversation, this.flagA, this.flagB, function0, composeModifier, composer3, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                String title = (String) firstArg;
                String subtitle = (String) thirdArg;
                Function0 function02 = (Function0) secondArg;
                UiComposer composer4 = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                OptionRows.optionRow(title, this.flagA, this.flagB, subtitle, function02, composer4, ChangedFlags.updateChangedFlags(27649));
                return Unit.INSTANCE;
            case 4:
                Function0 function03 = (Function0) secondArg;
                Function0 function04 = (Function0) firstArg;
                Function0 function05 = (Function0) thirdArg;
                UiComposer composer5 = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                // Callbacks go out in constructor parameter order, so the second slot comes before
                // the first.
                com.telmelia.featurev2.internalthread.InternalThreadComposables.ResolveThreadMenu(this.flagA, this.flagB, function03, function04, function05, composer5, ChangedFlags.updateChangedFlags(3457));
                return Unit.INSTANCE;
            case 5:
                ComposeModifier2 composeModifier2 = (ComposeModifier2) firstArg;
                TaskList$QuickFilter taskList$QuickFilter = (TaskList$QuickFilter) secondArg;
                Function1 function1 = (Function1) thirdArg;
                UiComposer composer6 = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                com.telmelia.featurev2.tasklist.filters.TaskFiltersUiKt.QuickFilterRow(composeModifier2, taskList$QuickFilter, this.flagA, this.flagB, function1, composer6, ChangedFlags.updateChangedFlags(24583));
                return Unit.INSTANCE;
            default:
                String label = (String) firstArg;
                Function1 function13 = (Function1) secondArg;
                ComposeModifier composeModifier3 = (ComposeModifier) thirdArg;
                UiComposer composer7 = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                // flagB is passed last, after the modifier.
                InboxPickerUtils.inboxOption(label, this.flagA, function13, composeModifier3, this.flagB, composer7, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
