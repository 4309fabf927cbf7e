/*
 * A Function1 that turns a set of selected ids into a picker screen for the task filters screen
 * held by owner; kind, fixed at construction, picks which picker is built. Both builders read the
 * phone channel id from owner's current screen, and only the conversation picker result is wrapped
 * in a ScreenDestination.
 */
package unnamed;

import com.telmelia.featurev2.conversationpicker.ConversationPicker$SelectionMode;
import com.telmelia.featurev2.conversationpicker.ConversationPickerScreen;
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker$SelectionMode;
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPickerScreen;
import com.telmelia.featurev2.tasklist.filters.InboxTaskFiltersScreen;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class PickerScreenFactory implements Function1 {
    public final int kind;
    public final TaskScreenComposer owner;

    public PickerScreenFactory(TaskScreenComposer owner, int val) {
        this.kind = val;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        // kind 0 builds the phone user picker; every other value, not only 1, builds the
        // conversation picker.
        switch(this.kind) {
            case 0:
                return this.createPhoneUserPickerScreen((Set) arg);
            default:
                return this.createConversationPickerScreen((Set) arg);
        }
    }

    public final PhoneUserPickerScreen createPhoneUserPickerScreen(Set selectedIds) {
        selectedIds.getClass();

        // owner.screen must be an InboxTaskFiltersScreen at call time, or this cast throws
        // ClassCastException.
        String phoneChannelId = ((InboxTaskFiltersScreen) this.owner.screen).phoneChannelId;
        PhoneUserPicker$SelectionMode selectionMode = PhoneUserPicker$SelectionMode.Single;

        return new PhoneUserPickerScreen(phoneChannelId, selectedIds);
    }

    public final ScreenDestination createConversationPickerScreen(Set selectedIds) {
        selectedIds.getClass();

        String phoneChannelId = ((InboxTaskFiltersScreen) this.owner.screen).phoneChannelId;
        ConversationPicker$SelectionMode selectionMode = ConversationPicker$SelectionMode.Single;

        // The picker is told whether anything is already selected: an empty set passes false, and
        // a set with one id such as {"c1"} passes true.
        boolean hasSelection = !selectedIds.isEmpty();

        return new ScreenDestination(
                new ConversationPickerScreen(phoneChannelId, selectedIds, selectionMode, hasSelection)
        );
    }
}
