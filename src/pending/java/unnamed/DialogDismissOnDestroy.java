package unnamed;

/**
 * Dismisses the dialog when the activity lifecycle reports destroy, after calling b(this) on that
 * lifecycle.
 */
public final class DialogDismissOnDestroy implements ControllerListener {
    public final androidx.fragment.app.p activity;

    public final ErrorDialogData dialog;

    public DialogDismissOnDestroy(androidx.fragment.app.p activity, ErrorDialogData dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onDestroy(LifecycleProvider lifecycleOwner) {
        this.activity.getLifecycle().b(this);
        this.dialog.dismiss();
    }
}
