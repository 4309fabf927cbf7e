/*
 * Builds and shows an anchored popup for a menu, creating it lazily on first use and reusing it
 * until dismiss drops it. getPopup copies the current menu, anchor, callback, icon flag and
 * gravity into the new popup, so later changes to those fields do not reach an existing popup.
 * showAt can place the popup at a touch point, and the popup reports its dismissal to the shared
 * touch listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.telmelia.R;

public class MenuPopupHelper {
    public final Context context;
    public final MenuBuilder menu;
    public int gravity;
    public View anchorView;
    public PopupMenuBase popup;
    public ParamResolver callback;
    public boolean forceShowIcon;
    public PopupWindow.OnDismissListener dismissListener;
    public final int popupStyle;
    public final boolean overflowOnly;
    public final MenuPopupTouchListener touchListener;

    public MenuPopupHelper(
            final Context context,
            final MenuBuilder menu,
            final View anchor,
            final boolean overflowOnly,
            final int popupStyleAttr,
            final int popupStyleRes
    ) {
        this.gravity = 8388611;
        this.touchListener = new MenuPopupTouchListener(this);
        this.context = context;
        this.menu = menu;
        this.anchorView = anchor;
        this.overflowOnly = overflowOnly;
        this.popupStyle = popupStyleAttr;
    }

    public final PopupMenuBase getPopup() {
        if (this.popup == null) {
            // Taking the smaller of the real width and height makes the choice independent of
            // orientation: a 1080 by 2340 display gives 1080 either way.
            final var windowManager = (WindowManager) context.getSystemService("window");
            final Display display = windowManager.getDefaultDisplay();
            final var point = new Point();
            display.getRealSize(point);
            final var smallestWidth = Math.min(point.x, point.y);
            final var minSmallestWidthCascading = context.getResources()
                    .getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
            PopupMenuBase menuPopup;
            // Displays at least as wide as the cascading-menu dimension get ListPopup. Narrower
            // ones get ComboPopup, which also receives the menu in its constructor.
            if (smallestWidth >= minSmallestWidthCascading) {
                menuPopup = new ListPopup(context, this.anchorView, this.popupStyle, this.overflowOnly);
            } else {
                menuPopup = new ComboPopup(context, this.menu, this.anchorView, this.popupStyle, this.overflowOnly);
            }
            menuPopup.setMenu(this.menu);
            menuPopup.setOnDismissListener(this.touchListener);
            menuPopup.setAnchorView(this.anchorView);
            menuPopup.setListener(this.callback);
            menuPopup.setForceShowIcon(this.forceShowIcon);
            menuPopup.setGravity(this.gravity);
            this.popup = menuPopup;
        }

        return this.popup;
    }

    public final boolean isShowing() {
        final var popup = this.popup;
        return popup != null && popup.isShowing();
    }

    /**
     * Dropping the reference makes the next getPopup call build a fresh popup, and the listener,
     * if one is set, is notified afterwards.
     */
    public void dismiss() {
        this.popup = null;
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
    }

    public final void showAt(final int x, final int y, final boolean useTouch, final boolean forceShowTitle) {
        final var menuPopup = this.getPopup();
        menuPopup.setShowTitle(forceShowTitle);
        if (useTouch) {
            int touchXPos;
            // When the anchor's gravity, resolved for its layout direction, is right-aligned (mask
            // 7 equals 5 in Gravity's constants), x is shifted left by the anchor's width.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                touchXPos = x - this.anchorView.getWidth();
            } else {
                touchXPos = x;
            }

            menuPopup.setHorizontalOffset(touchXPos);
            menuPopup.setVerticalOffset(y);
            // Half of 48 density-scaled pixels: at density 2.0 the offset is 48, so a touch at
            // (100, 200) with left gravity gives bounds (52, 152, 148, 248).
            final var offset = (int) (context.getResources().getDisplayMetrics().density * 48.0f / 2.0f);
            menuPopup.popupBounds = new Rect(touchXPos - offset, y - offset, touchXPos + offset, y + offset);
        }
        menuPopup.show();
    }
}
