package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.R;
import com.telmelia.feature.contact.single.notes.ContactNotesViewModel;
import com.telmelia.feature.legacy.SendMessageView;

/**
 * Data binding of {@code res/layout/fragment_contact_notes.xml}: the notes list and the message input
 * under it. The view model is the layout's one variable; no expression of the layout reads it.
 */
public final class ContactNotesBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SendMessageView sendMessageViewContactNotes;
    protected ContactNotesViewModel vm;
    /**
     * Maps layout ids to slots in the bindings array. Slot 0 is the root layout, and the array has
     * 3 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        ContactNotesBinding.VIEW_IDS.put(R.id.recyclerView_contactNotes, 1);
        ContactNotesBinding.VIEW_IDS.put(R.id.sendMessageView_contactNotes, 2);
    }

    public ContactNotesBinding(View view) {
        this(view, mapBindings((DataBindingComponent) null, view, 3, null, ContactNotesBinding.VIEW_IDS));
    }

    private ContactNotesBinding(View view, Object[] bindings) {
        super((DataBindingComponent) null, view, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.sendMessageViewContactNotes = (SendMessageView) bindings[2];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single dirty bit makes hasPendingBindings() report pending work until executeBindings() resets it to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public static ContactNotesBinding bind(View view) {
        return new ContactNotesBinding(view);
    }

    public ContactNotesViewModel getVm() {
        return vm;
    }

    public void setVm(ContactNotesViewModel vm) {
        this.vm = vm;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            if (flags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    /** The only variable is the view model, so any value of its type sets it. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof ContactNotesViewModel) {
            setVm((ContactNotesViewModel) variable);
            return true;
        }
        return false;
    }
}
