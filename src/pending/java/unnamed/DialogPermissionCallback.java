/*
 * Permission-result callback for a ScheduledMessageListDialog whose action is fixed by variant at
 * construction.
 */
package unnamed;

import com.telmelia.common.android.fragment.FragmentExtKt;
import com.telmelia.feature.conversation.single.scheduledmessage.list.ScheduledMessageListDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogPermissionCallback implements Function0 {
    public final int variant;
    public final ScheduledMessageListDialog dialog;

    public DialogPermissionCallback(ScheduledMessageListDialog dialog, int i) {
        this.variant = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Variant 0 reports a granted permission to the dialog's view model; any other value shows
        // a snackbar with the external-storage-denied message string.
        switch (this.variant) {
            case 0:
                this.dialog.getViewModel().onPermissionGranted();
                return Unit.INSTANCE;
            default:
                FragmentExtKt.showSnackbarFragmentResource(this.dialog, com.telmelia.R.string.external_storage_permissions_denied);
                return Unit.INSTANCE;
        }
    }
}
