/*
 * Reacts to a non-null LifecycleProvider value by setting the fragment's view as the content view
 * of DialogFragment.f, but only when DialogFragment.j returns true for the fragment. Null values
 * are ignored.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.util.Objects;

public final class DialogContentObserver implements ValueConsumer2 {

    public final DialogFragment dialog;

    public DialogContentObserver(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object object) {
        if ((LifecycleProvider) object != null) {
            DialogFragment dialog = this.dialog;
            if (DialogFragment.j(dialog)) {
                View view = dialog.requireView();
                // A view that already has a parent is rejected with an IllegalState message
                // instead of being moved into the dialog.
                if (view.getParent() == null) {
                    if (DialogFragment.f(dialog) != null) {
                        if (androidx.fragment.app.x.Q(3)) {
                            Objects.toString(DialogFragment.f(dialog));
                        }
                        // The content is set only when DialogFragment.f is non-null; otherwise the
                        // call does nothing.
                        DialogFragment.f(dialog).setContentView(view);
                        return;
                    }
                } else {
                    ImageHelper.throwIllegalStateMessage("DialogFragment can not be attached to a container view");
                }
            }
        }
    }
}
