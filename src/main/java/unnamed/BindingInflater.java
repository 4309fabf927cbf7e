/*
 * Inflates without attaching and adds the root to parent itself when asked, so the view handed to
 * the binding is always the layout's own root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telmelia.R;

/** Inflates a layout and returns the binding of the layouts that have one (the keypad keys). */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static Object inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's root, not parent.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (layoutId == R.layout.view_keypad_key) {
            return ViewKeypadKeyBinding.bind(root);
        }
        if (layoutId == R.layout.view_call_keypad_key) {
            return ViewCallKeypadKeyBinding.bind(root);
        }
        // Any other layout id throws, naming the layout's resource.
        throw new IllegalArgumentException("No binding for layout " + root.getResources().getResourceName(layoutId));
    }
}
