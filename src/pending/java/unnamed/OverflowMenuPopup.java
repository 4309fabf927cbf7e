/*
 * Popup helper used by an ActionMenuPresenter in two forms, chosen by constructor and recorded in
 * menuKind: 0 for a submenu and 1 for the main menu. Both constructors share the presenter's
 * callback with this popup and with its popup controller when one exists. onDismiss resets
 * presenter state according to menuKind.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionMenuPresenter;

import com.telmelia.R;

public final class OverflowMenuPopup extends MenuPopupHelper {

    public final int menuKind;

    public final ActionMenuPresenter presenter;

    public OverflowMenuPopup(ActionMenuPresenter subMenuPresenter, Context context, SubMenuBuilder menu, View anchor) {
        // The submenu form passes false for the fourth base argument, where the main-menu form
        // passes true.
        super(context, menu, anchor, false, R.attr.actionOverflowMenuStyle, 0);
        this.menuKind = 0;
        this.presenter = subMenuPresenter;

        // Items not shown as action buttons are anchored to the overflow button, or to the menu view without one.
        if ((menu.x0.u0 & 0x20) != 32) {
            View overflowButton = subMenuPresenter.X;
            this.e = overflowButton == null ? (View) subMenuPresenter.y : overflowButton;
        }

        // The callback is stored in h and, when a controller i already exists, also forwarded to
        // it so both report to the same callback.
        PresenterCallback callback = (PresenterCallback) (this.h = subMenuPresenter.u0);
        PopupController popupController = this.i;
        if (popupController != null) {
            popupController.setCallback(callback);
        }
    }

    public OverflowMenuPopup(ActionMenuPresenter subMenuPresenter, Context context, MenuBuilder menu, View anchor) {
        super(context, menu, anchor, true, R.attr.actionOverflowMenuStyle, 0);
        this.menuKind = 1;
        this.presenter = subMenuPresenter;

        this.f = 8388613;
        PresenterCallback callback = (PresenterCallback) (this.h = subMenuPresenter.u0);
        PopupController popupController = this.i;
        if (popupController != null) {
            popupController.setCallback(callback);
        }
    }

    @Override
    public final void onDismiss() {
        switch (this.menuKind) {
            // Submenu dismissal clears r0 and zeroes v0 on the presenter before the base
            // dismissal; the main-menu branch instead closes the presenter's menu, if any, and
            // clears q0.
            case 0:
                ActionMenuPresenter subMenuPresenter = this.presenter;
                subMenuPresenter.r0 = null;
                subMenuPresenter.v0 = 0;
                super.onDismiss();
                break;
            default:
                subMenuPresenter = this.presenter;
                MenuBuilder menu = subMenuPresenter.i;
                if (menu != null) {
                    menu.close(true);
                }
                subMenuPresenter.q0 = null;
                super.onDismiss();
                break;
        }
    }
}
