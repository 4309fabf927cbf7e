/*
 * Binds the keypad key layout's two text views and hands them out as final fields next to the root
 * view. bind looks the children up by id, one after the other, and fails on the first one missing,
 * so a binding either holds both views or is never made.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telmelia.R;

/** View binding of {@code res/layout/view_call_keypad_key.xml}: a key's symbol and the letters under it. */
public final class ViewCallKeypadKeyBinding implements ViewBinding {
    /** Read by KeypadKeyView before inflating, which loads this class. */
    public static final int BINDING_FLAGS = 0;

    private final View rootView;
    public final TextView primaryText;
    public final TextView secondaryText;

    private ViewCallKeypadKeyBinding(View rootView, TextView primaryText, TextView secondaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up primary_text first, then secondary_text. id keeps the id of the last lookup that
     * ran, so the exception names the view that was not found; for example, a layout with only
     * primary_text reports secondary_text.
     */
    public static ViewCallKeypadKeyBinding bind(View rootView) {
        int id = R.id.primary_text;
        TextView primaryText = ViewBindings.findChildViewById(rootView, id);
        if (primaryText != null) {
            id = R.id.secondary_text;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText != null) {
                return new ViewCallKeypadKeyBinding(rootView, primaryText, secondaryText);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
