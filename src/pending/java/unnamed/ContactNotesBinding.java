package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.R;
import com.telmelia.feature.legacy.SendMessageView;

public final class ContactNotesBinding extends a3h {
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
        super(0, view, null);
        this.mDirtyFlags = -1L;
        Object[] bindings = a3h.j(view, 3, null, ContactNotesBinding.VIEW_IDS);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        SendMessageView sendMessageView = (SendMessageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single dirty bit makes h() report pending work until e() resets it to 0.
            this.mDirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            if (flags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean m(int fieldIndex, int fieldId, Object object) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public boolean r(kj value) {
        return true;
    }
}
