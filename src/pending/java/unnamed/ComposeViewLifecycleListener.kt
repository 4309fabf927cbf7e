/*
 * Waits for a compose view to attach to a window, then binds it to the lifecycle owner found in
 * its view tree. The dispose function that binding returns is stored in the shared reference so
 * the caller can dispose later. A missing owner goes to a precondition failure instead.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Ref

class ComposeViewLifecycleListener(
    val composeView: androidx.compose.ui.platform.a,
    val disposeFunction: Ref.ObjectRef<Function0<Unit>?>,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View?) {
        val lifecycleOwner: TreeLifecycleOwner? = ViewTrees.findLifecycleOwner(composeView)
        if (lifecycleOwner != null) {
            val disposeFunction = androidx.compose.ui.platform.w.a(composeView, lifecycleOwner.lifecycle)
            this.disposeFunction.element = disposeFunction
            // Unregistering only after a successful bind stops later reattachments from binding
            // again and overwriting the stored dispose function.
            composeView.removeOnAttachStateChangeListener(this)
            return
        }
        Preconditions.fail("View tree for $composeView has no ViewTreeLifecycleOwner")
    }

    override fun onViewDetachedFromWindow(view: View?) {
        return
    }
}
