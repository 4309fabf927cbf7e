package unnamed

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/*
 * The snackbar listeners that FragmentExtKt (common/android/fragment) names.
 */

/** The snackbar's action button: runs [snackAction]'s action ([kind] tells the two call sites apart). */
class SnackActionClickListener(private val snackAction: SnackAction, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        snackAction.action()
    }
}

/** Runs [onShown] when the snackbar shows and [onDismissed] when it is dismissed. */
class SnackbarCallbacks(
    private val onDismissed: (() -> Unit)?,
    private val onShown: (() -> Unit)?,
) : BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onShown(transientBottomBar: Snackbar?) {
        onShown?.invoke()
    }

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        onDismissed?.invoke()
    }
}
