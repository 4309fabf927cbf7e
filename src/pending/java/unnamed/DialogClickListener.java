/*
 * A dialog click handler that chooses one of three actions by actionId and casts target and
 * argument to types that depend on that id. With id 0, the argument goes to the contact fragment's
 * details view model as a contact action. With id 1, the argument goes as a Throwable to the
 * callback held by a CaptureSessionBase. Any other id forwards target, argument, dialog and
 * clicked index to TrackSelectionDialogBuilder.b.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.telmelia.feature.contact.single.ContactFragment;
import com.telmelia.feature.contact.single.ContactItemAction;

import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final Object target;
    public final Object argument;

    /**
     * No type checks happen here, so a target or argument that does not match the id fails with a
     * ClassCastException only on click.
     */
    public DialogClickListener(int actionId, Object target, Object argument) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.actionId;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                ((ContactFragment) obj2).getDetailsViewModel().handleAction((ContactItemAction) obj);
                return;
            case 1:
                ((Function1) ((CaptureSessionBase) obj2).callback).invoke((Throwable) obj);
                return;
            default:
                TrackSelectionDialogBuilder.b((TrackSelectionDialogBuilder) obj2, (TrackSelectionView) obj, dialogInterface, i);
                return;
        }
    }
}
