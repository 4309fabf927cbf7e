package unnamed;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dismisses the dialog when the fragment's lifecycle reports destroy, after removing itself from
 * that lifecycle.
 */
public final class DialogDismissOnDestroy implements DefaultLifecycleObserver {
    public final Fragment activity;

    public final AlertDialog dialog;

    public DialogDismissOnDestroy(Fragment activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        this.activity.getLifecycle().removeObserver(this);
        this.dialog.dismiss();
    }
}
