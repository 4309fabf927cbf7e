/*
 * Data binding for a row showing an unknown contact. It puts the view model's title into nameText
 * and sends taps on the root layout to the view model's onClick. dirtyFlags bit 0x1 marks a new
 * view model and 0x2 the first bind. Nothing observable is registered, so changes reach the views
 * only through setVariable.
 */
package unnamed;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmelia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnknownContactViewBinding extends ViewDataBinding implements Binding
{
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public UnknownContactItemViewModel viewModel;
    public final TextView nameText;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final PageSelectClickListener clickHandler;

    static {
        // The avatar image is found by id into slot 2 and is not bound to any data.
        VIEW_ID_MAP.put(R.id.imageview_unknownContact_avatar, 2);
    }

    public UnknownContactViewBinding(final View view) {
        super(0, view, null);
        final Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, UnknownContactViewBinding.VIEW_ID_MAP);
        final ImageView avatarView = (ImageView) bindings[2];
        final TextView nameText = (TextView) bindings[1];
        this.nameText = nameText;
        this.dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.nameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickHandler = new PageSelectClickListener(this, 1, 1);
        synchronized (this) {
            // Only 0x2 is set, which passes both the 0x2 and the 0x3 checks, so the first pass
            // attaches the listener and writes the title.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * The int id is ignored. A null view model or callback makes the click do nothing, and the
     * callback's result is discarded.
     */
    @Override
    public final void onClick(final int n) {
        final UnknownContactItemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            final Function1 onClick = viewModel.onClick;
            if (onClick != null) {
                final Unit unit = (Unit) onClick.invoke(viewModel);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final UnknownContactItemViewModel viewModel = this.viewModel;
        // Example: after setVariable the flags are 0x1, so the title is rewritten but the listener
        // is not attached again. A null view model writes a null title.
        final long n = 3L & dirtyFlags;
        final Spanned title = n != 0L && viewModel != null ? viewModel.title : null;
        if ((dirtyFlags & 0x2L) != 0L) {
            ViewUtils2.setDebouncedClickListener(this.rootLayout, this.clickHandler);
        }
        if (n != 0L) {
            HttpMethod2.setTextIfChanged(this.nameText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Always false, since this binding registers nothing to observe.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    /**
     * Accepts a null item; any other BindableViewModel type fails the cast.
     */
    @Override
    public final boolean setVariable(final BindableViewModel item) {
        this.viewModel = (UnknownContactItemViewModel) item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
        return true;
    }
}
