/*
 * Process-wide singleton that passes drawable lookups to a TintManager and, on first use, gives
 * that manager a TintTable of drawable resource id groups. getInstance creates the instance lazily
 * under the class lock, so initialize builds it at most once. applyTint turns a TintInfo into a
 * PorterDuff color filter for the drawable's given state, or clears the filter when no tint is
 * set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.telmelia.R;

public final class DrawableManager {
    /**
     * getDrawable dereferences this, so it must be set by initialize before any lookup.
     */
    public TintManager delegate;

    /**
     * Synchronized on this instance, so lookups through the shared TintManager run one at a time.
     */
    public final synchronized Drawable getDrawable(int resId, Context context) {
        return delegate.getDrawable(resId, context);
    }

    public static DrawableManager instance;
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    public static synchronized DrawableManager getInstance() {
        if (instance == null) {
            initialize();
        }
        return instance;
    }

    public static synchronized void initialize() {
        // Both the creation and the table setup happen while the class lock is held, so callers of
        // getInstance, which takes the same lock, get the instance only after its table is set.
        if (instance == null) {
            (instance = new DrawableManager()).delegate = TintManager.create();
            TintManager manager = instance.delegate;
            TintTable tt = new TintTable();
            tt.colorFilterIds = new int[]{2131230940, 2131230938, 2131230864};
            tt.tintIds = new int[]{2131230888, R.drawable.abc_seekbar_tick_mark_material,
                    R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                    R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                    R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
            tt.activatedFilterIds = new int[]{2131230937, 2131230939, 2131230881, R.drawable.abc_text_cursor_material, 2131230934,
                    2131230935, 2131230936};
            tt.multiplyFilterIds = new int[]{2131230913, R.drawable.abc_cab_background_internal_bg, 2131230912};
            tt.tintListIds = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
            tt.checkableIds = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
                    R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
            // The table is assigned while also holding the manager's own lock.
            synchronized (manager) {
                manager.tintTable = tt;
            }
        }
    }

    public static synchronized PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode) {
        return TintManager.getPorterDuffColorFilter(color, mode);
    }

    public static void applyTint(Drawable drawable, TintInfo tint, int[] drawableState) {
        PorterDuff.Mode defaultMode = TintManager.DEFAULT_TINT_MODE;
        int[] state = drawable.getState();
        // Tinting happens only when mutate returns the same object; otherwise the method returns
        // without changes.
        if (drawable.mutate() == drawable) {
            // The state was captured before mutate so that a stateful LayerDrawable can be cleared
            // and then set back to it.
            if (drawable instanceof LayerDrawable && drawable.isStateful()) {
                drawable.setState(new int[0]);
                drawable.setState(state);
            }

            boolean hasTintList = tint.hasTintList;
            // With neither a tint list nor a tint mode, any existing color filter is removed.
            if (!hasTintList && !tint.hasTintMode) {
                drawable.clearColorFilter();
                return;
            }
            PorterDuffColorFilter filter = null;
            ColorStateList tintList;
            if (hasTintList) {
                tintList = (ColorStateList) tint.tintList;
            } else {
                tintList = null;
            }
            PorterDuff.Mode tintMode;
            if (tint.hasTintMode) {
                tintMode = (PorterDuff.Mode) tint.tintMode;
            } else {
                tintMode = TintManager.DEFAULT_TINT_MODE;
            }
            // The filter color is the tint list's color for drawableState, defaulting to 0 when no
            // state matches; with a mode but no list the filter is set to null, which removes it.
            drawable.setColorFilter(tintList != null && tintMode != null
                    ? TintManager.getPorterDuffColorFilter(tintList.getColorForState(drawableState, 0), tintMode)
                    : filter);
        }
    }
}
