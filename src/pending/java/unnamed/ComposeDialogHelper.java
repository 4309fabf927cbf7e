/*
 * Sets Compose content on an activity, reusing a ComposeView already at the root of the content
 * frame or else creating one and installing it as the content view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.telmelia.R;

public abstract class ComposeDialogHelper {
    /**
     * -2 is WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams emptyLayoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(ActivityContext activity, androidx.compose.runtime.internal.a content) {
        View rootView = ((ViewGroup) activity.getWindow().getDecorView().
        findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView;
        if (rootView instanceof ComposeView) {
            composeView = (ComposeView) rootView;
        } else {
            composeView = null;
        }

        // An existing ComposeView only gets its content replaced; the owner tags are not checked
        // on this path.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ComposeView rootView3 = new ComposeView(activity, null, 0);
        rootView3.setParentCompositionContext(null);
        rootView3.setContent(content);
        View decorView = activity.getWindow().getDecorView();

        // registers the activity as the view-tree owners when the decor view has none yet
        if (UiHelpers.findLifecycleOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, activity);
        }

        if (ComposeHelpers2.findViewModelStoreOwner(decorView) == null) {
            decorView.setTag(
                    R.id.view_tree_view_model_store_owner, activity);
        }

        if (ModelUtils.findSavedStateOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, activity);
        }

        // The owner tags are set before this call because a ComposeView looks up these owners from
        // the view tree once it is attached.
        activity.setContentView(rootView3, ComposeDialogHelper.emptyLayoutParams);
    }

}
