/*
 * Wraps the views of the setting_row layout: both inflate methods build the view tree and hand its
 * root to bind, which finds the two text views by id and throws if either is absent, so a binding
 * holds the root and both labels.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmelia.R;

/** View binding of {@code res/layout/setting_row.xml}. */
public final class SettingRowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView primaryText;
    public final TextView secondaryText;

    private SettingRowBinding(LinearLayout rootView, TextView primaryText, TextView secondaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets that parent's layout parameters;
     * addView then attaches it, and only when attachToParent is set.
     */
    public static SettingRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingRowBinding bind(View rootView) {
        int id = R.id.primaryText;
        TextView primaryText = ViewBindings.findChildViewById(rootView, id);
        if (primaryText != null) {
            id = R.id.secondaryText;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText != null) {
                return new SettingRowBinding((LinearLayout) rootView, primaryText, secondaryText);
            }
        }
        // id holds the last id looked up, so the message names the first missing view: with
        // primaryText found but secondaryText absent, it names secondaryText.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
