/*
 * Finds views through the parent finder when it has a view, and otherwise by asking the dialog
 * fragment.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DialogViewFinder extends ViewFinder {
    public final DialogFragment dialogFragment;
    public final ViewFinder parentFinder;

    public DialogViewFinder(DialogFragment dialogFragment, ViewFinder viewFinder) {
        this.dialogFragment = dialogFragment;
        this.parentFinder = viewFinder;
    }

    @Override // unnamed.ViewFinder
    public final View findViewById(int i) {
        ViewFinder viewFinder = this.parentFinder;
        // The parent finder is tried first; the dialog is consulted only when the parent reports
        // no view.
        if (viewFinder.hasView()) {
            return viewFinder.findViewById(i);
        }
        return this.dialogFragment.onFindViewById(i);
    }

    @Override // unnamed.ViewFinder
    public final boolean hasView() {
        DialogFragment dialogFragment = this.dialogFragment;
        // Reports a view when either source has one, matching the two paths in findViewById.
        return this.parentFinder.hasView() || dialogFragment.onHasView();
    }
}
