/*
 * Gives typed access to the snippet editing screen: back icon, title, save text, name and message
 * fields, a share setting row, a delete button, and a share panel with its switch text and list.
 * Both inflate overloads end in bind, which resolves all eleven children by id, fails on the first
 * absent one, and then passes them with the root to the private constructor. The root is a
 * ConstraintLayout distinct from editSnippetContainer, which bind finds as a child.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.telmelia.R;
import com.telmelia.feature.settings.view.SettingRow;

/** View binding of {@code res/layout/fragment_edit_snippet.xml}. */
public final class FragmentEditSnippetBinding implements ViewBinding {
    /**
     * Holds the view that bind received; only getRoot exposes it, while the public fields hold its
     * descendants.
     */
    private final ConstraintLayout rootView;
    /**
     * Found by id beneath the root, so it is a separate view from rootView even though both are
     * ConstraintLayouts.
     */
    public final ConstraintLayout editSnippetContainer;
    public final ImageView buttonEditSnippetBack;
    public final TextView editSnippetTitle;
    public final TextView textviewEditSnippetSave;
    public final EditText editSnippetName;
    public final EditText editSnippetMessage;
    /**
     * Typed as the app's own SettingRow; if a view of another class has this id, the typed
     * assignment in bind throws ClassCastException.
     */
    public final SettingRow settingRowEditSnippetShare;
    public final MaterialButton buttonEditSnippetDelete;
    /**
     * The share panel and its two children, the switch text and the list, are each resolved
     * separately, so none of them is reached through the others.
     */
    public final ConstraintLayout constraintlayoutShareSnippet;
    public final TextView textviewShareSnippetSwitch;
    public final RecyclerView recyclerviewShareSnippetList;

    /**
     * Every argument reaching here has passed a null check in bind.
     */
    private FragmentEditSnippetBinding(ConstraintLayout rootView, ConstraintLayout editSnippetContainer, ImageView buttonEditSnippetBack, TextView editSnippetTitle, TextView textviewEditSnippetSave, EditText editSnippetName, EditText editSnippetMessage, SettingRow settingRowEditSnippetShare, MaterialButton buttonEditSnippetDelete, ConstraintLayout constraintlayoutShareSnippet, TextView textviewShareSnippetSwitch, RecyclerView recyclerviewShareSnippetList) {
        this.rootView = rootView;
        this.editSnippetContainer = editSnippetContainer;
        this.buttonEditSnippetBack = buttonEditSnippetBack;
        this.editSnippetTitle = editSnippetTitle;
        this.textviewEditSnippetSave = textviewEditSnippetSave;
        this.editSnippetName = editSnippetName;
        this.editSnippetMessage = editSnippetMessage;
        this.settingRowEditSnippetShare = settingRowEditSnippetShare;
        this.buttonEditSnippetDelete = buttonEditSnippetDelete;
        this.constraintlayoutShareSnippet = constraintlayoutShareSnippet;
        this.textviewShareSnippetSwitch = textviewShareSnippetSwitch;
        this.recyclerviewShareSnippetList = recyclerviewShareSnippetList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentEditSnippetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false and adding afterwards means the inflater returns the
     * layout itself rather than the parent, so bind receives the right view; parent must be
     * non-null whenever attachToParent is true.
     */
    public static FragmentEditSnippetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_snippet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is followed by a null check that throws NullPointerException naming the missing
     * id, and the lookups run in field order, so the first absent view in that order is the one
     * reported.
     */
    public static FragmentEditSnippetBinding bind(View rootView) {
        int id;
        id = R.id.edit_snippet_container;
        ConstraintLayout editSnippetContainer = ViewBindings.findChildViewById(rootView, id);
        if (editSnippetContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_edit_snippet_back;
        ImageView buttonEditSnippetBack = ViewBindings.findChildViewById(rootView, id);
        if (buttonEditSnippetBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.edit_snippet_title;
        TextView editSnippetTitle = ViewBindings.findChildViewById(rootView, id);
        if (editSnippetTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.textview_edit_snippet_save;
        TextView textviewEditSnippetSave = ViewBindings.findChildViewById(rootView, id);
        if (textviewEditSnippetSave == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.edit_snippet_name;
        EditText editSnippetName = ViewBindings.findChildViewById(rootView, id);
        if (editSnippetName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.edit_snippet_message;
        EditText editSnippetMessage = ViewBindings.findChildViewById(rootView, id);
        if (editSnippetMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.setting_row_edit_snippet_share;
        SettingRow settingRowEditSnippetShare = ViewBindings.findChildViewById(rootView, id);
        if (settingRowEditSnippetShare == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_edit_snippet_delete;
        MaterialButton buttonEditSnippetDelete = ViewBindings.findChildViewById(rootView, id);
        if (buttonEditSnippetDelete == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.constraintlayout_share_snippet;
        ConstraintLayout constraintlayoutShareSnippet = ViewBindings.findChildViewById(rootView, id);
        if (constraintlayoutShareSnippet == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.textview_share_snippet_switch;
        TextView textviewShareSnippetSwitch = ViewBindings.findChildViewById(rootView, id);
        if (textviewShareSnippetSwitch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The list is only located here; bind sets no adapter or layout manager on it.
        id = R.id.recyclerview_share_snippet_list;
        RecyclerView recyclerviewShareSnippetList = ViewBindings.findChildViewById(rootView, id);
        if (recyclerviewShareSnippetList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast last, after every lookup succeeds, so a root of the wrong type is
        // reported only when all children are present.
        return new FragmentEditSnippetBinding((ConstraintLayout) rootView, editSnippetContainer, buttonEditSnippetBack, editSnippetTitle, textviewEditSnippetSave, editSnippetName, editSnippetMessage, settingRowEditSnippetShare, buttonEditSnippetDelete, constraintlayoutShareSnippet, textviewShareSnippetSwitch, recyclerviewShareSnippetList);
    }
}
