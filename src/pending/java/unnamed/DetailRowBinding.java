/*
 * Binds a header row of two tappable images plus title and subtitle text to a HeaderModel. Two
 * dirty bits drive e(): bit 1 when setDetailState, called directly or through r(), stores a model,
 * and bit 2 set once by the constructor. Text is rewritten when either bit is set, while the
 * debounced click listeners are attached only on the first pass. handleCallback sends id 1 to the
 * model's onCloseClick and id 2 to onMoreClick.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

public final class DetailRowBinding extends a3h implements BindingListener {
    public static final int DEFAULT_VARIANT = 0;
    public final ImageView leadingImage;
    public final ImageView trailingImage;
    public final TextView subtitleView;
    public final TextView titleView;
    public HeaderModel detailState;
    public final PageSelectClickListener leadingClickListener;
    public final PageSelectClickListener trailingClickListener;
    public long pendingFlags;

    public DetailRowBinding(View[] roots) {
        super(0, roots[0], null);
        // Reads five views into slots 0 to 4 from the roots array; slot 0 is the row's
        // ConstraintLayout, and its tag is cleared here.
        Object[] bindings = k(roots, 5, null);
        ImageView leadingImage = (ImageView) bindings[1];
        ImageView trailingImage = (ImageView) bindings[4];
        TextView subtitleView = (TextView) bindings[3];
        TextView titleView = (TextView) bindings[2];
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        pendingFlags = -1L;
        leadingImage.setTag(null);
        trailingImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleView.setTag(null);
        titleView.setTag(null);
        q(roots);
        leadingClickListener = new PageSelectClickListener(this, 1, 1);
        trailingClickListener = new PageSelectClickListener(this, 2, 1);
        synchronized (this) {
            // Bit 2 alone marks the first bind, which both attaches the listeners and writes the
            // text.
            pendingFlags = 2L;
        }
        o();
    }

    /**
     * Ids 1 and 2 match the ids the two listeners are built with. Any other id, or a null model,
     * does nothing, and the returned Unit is ignored.
     */
    @Override
    public void handleCallback(int decorView) {
        if (decorView != 1) {
            if (decorView == 2) {
                HeaderModel headerModel = detailState;
                if (headerModel != null) {
                    Unit unit = (Unit) headerModel.onMoreClick.invoke();
                }
            }
        } else {
            HeaderModel headerModel = detailState;
            if (headerModel != null) {
                Unit unit = (Unit) headerModel.onCloseClick.invoke();
            }
        }
    }

    @Override
    public final void e() {
        long changed;
        synchronized (this) {
            changed = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        HeaderModel detailState = this.detailState;
        String strVal_title = null;
        String strVal_subtitle = null;
        long showText = changed & 3;
        // If a bit is set but no model is bound, both strings stay null and both text views are
        // set to null.
        if (showText != 0 && detailState != null) {
            strVal_title = detailState.title;
            strVal_subtitle = detailState.subtitle;
        }
        if ((changed & 2) != 0) {
            ViewUtils2.setDebouncedClickListener(this.leadingImage, this.leadingClickListener);
            ViewUtils2.setDebouncedClickListener(this.trailingImage, this.trailingClickListener);
        }
        if (showText != 0) {
            this.subtitleView.setText(strVal_subtitle);
            this.titleView.setText(strVal_title);
        }

    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    /**
     * No observable fields are registered, so every change notification is declined.
     */
    @Override
    public final boolean m(int localFieldId, int field, Object obj) {
        return false;
    }

    /**
     * Casts through Object to HeaderModel, so another item type throws ClassCastException.
     */
    @Override
    public final boolean r(BaseListItem block) {
        this.setDetailState((HeaderModel) (Object) block);
        return true;
    }

    /**
     * Stores the model and marks bit 1, so the next e() rewrites only the text and leaves the
     * listeners as they are.
     */
    public final void setDetailState(HeaderModel item) {
        this.detailState = item;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        this.l(1);
        this.o();
    }
}
