/*
 * Binds the setting_row_switch layout, a row with a label and a SwitchCompat toggle. Both inflate
 * methods route through bind, which finds the label and the toggle by id and throws if either is
 * absent, so a binding holds both views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmelia.R;

/** View binding of {@code res/layout/setting_row_switch.xml}. */
public final class SettingRowSwitchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView primaryText;
    public final SwitchCompat toggle;

    private SettingRowSwitchBinding(LinearLayout rootView, TextView primaryText, SwitchCompat toggle) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.toggle = toggle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingRowSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating without attaching lets the root take the parent's layout parameters; addView
     * attaches it only when attachToParent is set.
     */
    public static SettingRowSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_row_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's LinearLayout root, because the constructor call casts it.
     */
    public static SettingRowSwitchBinding bind(View rootView) {
        int id = R.id.primaryText;
        TextView primaryText = ViewBindings.findChildViewById(rootView, id);
        if (primaryText != null) {
            id = R.id.toggle;
            SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle != null) {
                return new SettingRowSwitchBinding((LinearLayout) rootView, primaryText, toggle);
            }
        }
        // Because id is updated before each lookup, a found label with a missing toggle gives a
        // message naming toggle.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
