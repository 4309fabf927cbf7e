/*
 * Finds the rename screen's name field and save text, and tracks whether a binding pass is pending
 * with a single dirty bit. The constructor, setViewModel and invalidateAll set that bit and
 * request a rebind, while executeBindings clears it without touching any view. hasPendingBindings
 * reports the bit, so it is true from construction or a view model change until the next binding
 * pass runs.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import unnamed.RenameVoicemailViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import com.telmelia.R;

/**
 * Data binding of {@code res/layout/fragment_rename_voicemail.xml}: the voicemail's new name and its save button.
 * The screen's view model is the layout's one variable; the layout binds no expression to it, so
 * setting it only marks the binding dirty.
 */
public final class FragmentRenameVoicemailBinding extends ViewDataBinding {
    public final TextInputEditText editTextVoicemailName;
    public final TextView textviewEditVoicemailNameSave;
    /**
     * Read only by getViewModel; executeBindings never uses it.
     */
    private RenameVoicemailViewModel viewModel;
    /**
     * Starts with every bit set, so a pass is pending even before the constructor's invalidateAll
     * narrows it to bit 0; all reads and writes lock on this binding.
     */
    private long dirtyFlags = -1L;

    private FragmentRenameVoicemailBinding(View root, TextInputEditText editTextVoicemailName, TextView textviewEditVoicemailNameSave) {
        // Zero local field observers, which matches onFieldChange never reporting a change.
        super((DataBindingComponent) null, root, 0);
        this.editTextVoicemailName = editTextVoicemailName;
        this.textviewEditVoicemailNameSave = textviewEditVoicemailNameSave;
        // Stores this binding on the root under the dataBinding tag, so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    public RenameVoicemailViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(RenameVoicemailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps any bit already set; with only bit 0 in use, the flags become 1 either way.
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        // Schedules executeBindings, which resets the flags to 0.
        requestRebind();
    }

    public static FragmentRenameVoicemailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRenameVoicemailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rename_voicemail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRenameVoicemailBinding bind(View rootView) {
        int id;
        id = R.id.edit_text_voicemail_name;
        TextInputEditText editTextVoicemailName = ViewBindings.findChildViewById(rootView, id);
        if (editTextVoicemailName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.textview_edit_voicemail_name_save;
        TextView textviewEditVoicemailNameSave = ViewBindings.findChildViewById(rootView, id);
        if (textviewEditVoicemailNameSave == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Unlike the view bindings above, the root is passed without a cast, so any View type is
        // accepted as the root.
        return new FragmentRenameVoicemailBinding(rootView, editTextVoicemailName, textviewEditVoicemailNameSave);
    }

    /** The only variable is the view model, so any value of its type sets it. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof RenameVoicemailViewModel) {
            setViewModel((RenameVoicemailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the view model is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the pending state; after it,
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, which also clears the initial all-ones value.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
