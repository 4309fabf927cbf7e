/*
 * Result callback for the scheduled-message list dialog. It reads a StringParcelable under
 * "payload" from the returned Bundle and, when one is present, sends the dialog's view model an
 * event carrying the parcel's string. kind picks the event: 0 shows the message, 1 asks to confirm
 * sending, and any other value asks to confirm deletion.
 */
package unnamed;

import android.os.Bundle;

import com.telmelia.common.android.StringParcelable;
import com.telmelia.feature.conversation.single.scheduledmessage.list.ScheduledMessageListDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScheduledMessagePayloadHandler implements Function1 {
    public final int kind;
    public final ScheduledMessageListDialog dialog;

    public ScheduledMessagePayloadHandler(ScheduledMessageListDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            // A null Bundle throws NullPointerException before any lookup.
            case 0: {
                ((Bundle) result).getClass();
                // A missing or null "payload" entry sends nothing and still returns Unit.
                StringParcelable payload = (StringParcelable) ((Bundle) result).getParcelable("payload");
                if (payload != null) {
                    ScheduledMessageListViewModel viewModel = dialog.getViewModel();
                    String id = payload.value;
                    // A parcel whose value is null throws NullPointerException here, rather than
                    // sending an event with a null id.
                    id.getClass();
                    // trySend never suspends, so the callback returns at once whether or not the
                    // channel accepted the event.
                    viewModel.viewEvents.trySend_JP2dKIU(new ShowScheduleMessage(id));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((Bundle) result).getClass();
                StringParcelable payload = (StringParcelable) ((Bundle) result).getParcelable("payload");
                if (payload != null) {
                    ScheduledMessageListViewModel viewModel = dialog.getViewModel();
                    String id = payload.value;
                    id.getClass();
                    viewModel.viewEvents.trySend_JP2dKIU(new ShowSendMessageConfirmation(id));
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Bundle) result).getClass();
                StringParcelable payload = (StringParcelable) ((Bundle) result).getParcelable("payload");
                if (payload != null) {
                    ScheduledMessageListViewModel viewModel = dialog.getViewModel();
                    String id = payload.value;
                    id.getClass();
                    viewModel.viewEvents.trySend_JP2dKIU(new ShowDeleteMessageConfirmation(id));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
