/*
 * bind finds every required child of the root by id, fails with a NullPointerException at the
 * first absent one, and passes them all to the private constructor. The constructor stores the
 * views and tags the root with this binding. After that, the view model comes in through
 * setViewModel or setVariable. The binding's update hooks report nothing pending and do no work on
 * the views.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.telmelia.R;
import com.telmelia.feature.keypad.KeypadKeyView;
import com.telmelia.feature.keypad.KeypadViewModel;

/**
 * Data binding of {@code res/layout/fragment_keypad.xml}: the keypad's views and its one variable,
 * the view model. The state is drawn on the views by KeypadBindingObserver, so there is no binding
 * expression to run.
 */
public final class FragmentKeypadBinding extends ViewDataBinding {
    /**
     * Text view for the SIM choice, found under R.id.hovered_or_default_sim_select.
     */
    public final TextView hoveredOrDefaultSimSelect;
    public final EditText numberEditText;
    /**
     * The twelve dial keys (digits 1 to 9, star, 0 and hash), each a KeypadKeyView found by its
     * own id.
     */
    public final KeypadKeyView keypad1;
    public final KeypadKeyView keypad2;
    public final KeypadKeyView keypad3;
    public final KeypadKeyView keypad4;
    public final KeypadKeyView keypad5;
    public final KeypadKeyView keypad6;
    public final KeypadKeyView keypad7;
    public final KeypadKeyView keypad8;
    public final KeypadKeyView keypad9;
    public final KeypadKeyView keypadStar;
    public final KeypadKeyView keypad0;
    public final KeypadKeyView keypadHash;
    /**
     * Image buttons for deleting a character and placing the call.
     */
    public final ImageButton deleteButton;
    public final ImageButton callButton;
    public final TextView contactPhotoAdd;
    public final ImageButton newMessageButton;
    /**
     * Two ComposeViews; this binding sets no content on them.
     */
    public final ComposeView globalSearchButton;
    public final ComposeView circuit;
    /**
     * Null until setViewModel or setVariable stores one.
     */
    protected KeypadViewModel viewModel;

    /**
     * Private, so bindings are made only through bind, after every view has been checked. Each
     * final field therefore holds a non-null view.
     */
    private FragmentKeypadBinding(View root, TextView hoveredOrDefaultSimSelect, EditText numberEditText, KeypadKeyView keypad1, KeypadKeyView keypad2, KeypadKeyView keypad3, KeypadKeyView keypad4, KeypadKeyView keypad5, KeypadKeyView keypad6, KeypadKeyView keypad7, KeypadKeyView keypad8, KeypadKeyView keypad9, KeypadKeyView keypadStar, KeypadKeyView keypad0, KeypadKeyView keypadHash, ImageButton deleteButton, ImageButton callButton, TextView contactPhotoAdd, ImageButton newMessageButton, ComposeView globalSearchButton, ComposeView circuit) {
        // Passes no binding component and zero observable local fields, since the binding tracks
        // none.
        super(null, root, 0);
        this.hoveredOrDefaultSimSelect = hoveredOrDefaultSimSelect;
        this.numberEditText = numberEditText;
        this.keypad1 = keypad1;
        this.keypad2 = keypad2;
        this.keypad3 = keypad3;
        this.keypad4 = keypad4;
        this.keypad5 = keypad5;
        this.keypad6 = keypad6;
        this.keypad7 = keypad7;
        this.keypad8 = keypad8;
        this.keypad9 = keypad9;
        this.keypadStar = keypadStar;
        this.keypad0 = keypad0;
        this.keypadHash = keypadHash;
        this.deleteButton = deleteButton;
        this.callButton = callButton;
        this.contactPhotoAdd = contactPhotoAdd;
        this.newMessageButton = newMessageButton;
        this.globalSearchButton = globalSearchButton;
        this.circuit = circuit;
        // Tagging the root under R.id.dataBinding lets data binding lookups on this root view
        // return this instance.
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * Looks up each view among root's descendants with ViewBindings.findChildViewById, in layout
     * order. id is reassigned before each lookup so a failure names the missing view. Example: a
     * layout without call_button passes the first fifteen lookups, then throws at call_button, and
     * no binding is built.
     */
    public static FragmentKeypadBinding bind(View root) {
        int id;
        // Checks run in order and stop at the first absent view, so only that one is reported.
        id = R.id.hovered_or_default_sim_select;
        TextView hoveredOrDefaultSimSelect = ViewBindings.findChildViewById(root, id);
        if (hoveredOrDefaultSimSelect == null) {
            throw missing(root, id);
        }
        id = R.id.number_edit_text;
        EditText numberEditText = ViewBindings.findChildViewById(root, id);
        if (numberEditText == null) {
            throw missing(root, id);
        }
        // Digit keys 1 to 9 are looked up in order, before star, 0 and hash.
        id = R.id.keypad_1;
        KeypadKeyView keypad1 = ViewBindings.findChildViewById(root, id);
        if (keypad1 == null) {
            throw missing(root, id);
        }
        id = R.id.keypad_2;
        KeypadKeyView keypad2 = ViewBindings.findChildViewById(root, id);
        if (keypad2 == null) {
            throw missing(root, id);
        }
        id = R.id.keypad_3;
        KeypadKeyView keypad3 = ViewBindings.findChildViewById(root, id);
        if (keypad3 == null) {
            throw missing(root, id);
        }
        id = R.id.keypad_4;
        KeypadKeyView keypad4 = ViewBindings.findChildViewById(root, id);
        if (keypad4 == null) {
            throw missing(root, id);
        }
        id = R.id.keypad_5;
        KeypadKeyView keypad5 = ViewBindings.findChildViewById(root, id);
        if (keypad5 == null) {
            throw missing(root, id);
        }
        id = R.id.keypad_6;
        KeypadKeyView keypad6 = ViewBindings.findChildViewById(root, id);
        if (keypad6 == null) {
            throw missing(root, id);
        }
        id = R.id.keypad_7;
        KeypadKeyView keypad7 = ViewBindings.findChildViewById(root, id);
        if (keypad7 == null) {
            throw missing(root, id);
        }
        id = R.id.keypad_8;
        KeypadKeyView keypad8 = ViewBindings.findChildViewById(root, id);
        if (keypad8 == null) {
            throw missing(root, id);
        }
        id = R.id.keypad_9;
        KeypadKeyView keypad9 = ViewBindings.findChildViewById(root, id);
        if (keypad9 == null) {
            throw missing(root, id);
        }
        id = R.id.keypad_star;
        KeypadKeyView keypadStar = ViewBindings.findChildViewById(root, id);
        if (keypadStar == null) {
            throw missing(root, id);
        }
        id = R.id.keypad_0;
        KeypadKeyView keypad0 = ViewBindings.findChildViewById(root, id);
        if (keypad0 == null) {
            throw missing(root, id);
        }
        id = R.id.keypad_hash;
        KeypadKeyView keypadHash = ViewBindings.findChildViewById(root, id);
        if (keypadHash == null) {
            throw missing(root, id);
        }
        // The delete, call, contact and new-message views are required like the keys.
        id = R.id.delete_button;
        ImageButton deleteButton = ViewBindings.findChildViewById(root, id);
        if (deleteButton == null) {
            throw missing(root, id);
        }
        id = R.id.call_button;
        ImageButton callButton = ViewBindings.findChildViewById(root, id);
        if (callButton == null) {
            throw missing(root, id);
        }
        id = R.id.contact_photo_add;
        TextView contactPhotoAdd = ViewBindings.findChildViewById(root, id);
        if (contactPhotoAdd == null) {
            throw missing(root, id);
        }
        id = R.id.new_message_button;
        ImageButton newMessageButton = ViewBindings.findChildViewById(root, id);
        if (newMessageButton == null) {
            throw missing(root, id);
        }
        // The two ComposeViews are required too, so a layout without either one fails here.
        id = R.id.global_search_button;
        ComposeView globalSearchButton = ViewBindings.findChildViewById(root, id);
        if (globalSearchButton == null) {
            throw missing(root, id);
        }
        id = R.id.circuit;
        ComposeView circuit = ViewBindings.findChildViewById(root, id);
        if (circuit == null) {
            throw missing(root, id);
        }
        // Every argument is non-null at this point.
        return new FragmentKeypadBinding(root, hoveredOrDefaultSimSelect, numberEditText, keypad1, keypad2, keypad3, keypad4, keypad5, keypad6, keypad7, keypad8, keypad9, keypadStar, keypad0, keypadHash, deleteButton, callButton, contactPhotoAdd, newMessageButton, globalSearchButton, circuit);
    }

    /**
     * Builds the exception but does not throw it; callers write throw missing(...) so each failing
     * branch visibly ends. getResourceName gives the full package:type/entry name, ending in, for
     * example, id/call_button.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    /**
     * Returns the model last set, or null before any.
     */
    public KeypadViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Stores the model and calls notifyChange so observers of this binding hear of it; no view is
     * updated here.
     */
    public void setViewModel(KeypadViewModel viewModel) {
        this.viewModel = viewModel;
        notifyChange();
    }

    /**
     * With nothing to evaluate, executing pending bindings leaves the views as they are.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Always false, because no change is ever waiting to be applied.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Does nothing, since there is no expression to mark dirty.
     */
    @Override
    public void invalidateAll() {
    }

    /**
     * No observable field is registered (the count given to super is 0), so this reports every
     * change as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any KeypadViewModel whatever variableId comes with it. Any other value, including
     * null, returns false and changes nothing, so only setViewModel(null) can clear the model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof KeypadViewModel) {
            setViewModel((KeypadViewModel) variable);
            return true;
        }
        return false;
    }
}
