/*
 * Ties touch forwarding on an AppCompatSpinner to a popup. The second spinner argument goes to the
 * superclass, getPopup returns the stored SpinnerPopupWindow, and onForwardingStarted shows the
 * spinner's popup when it is not already showing.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerForwardingListener extends ForwardingListener {
    public final AppCompatSpinner spinner;
    public final SpinnerPopupWindow spinnerPopupImpl;

    public SpinnerForwardingListener(AppCompatSpinner appCompatSpinner, AppCompatSpinner appCompatSpinner2, SpinnerPopupWindow popup) {
        super(appCompatSpinner2);
        this.spinner = appCompatSpinner;
        this.spinnerPopupImpl = popup;
    }

    @Override
    public final ShowablePopup getPopup() {
        return this.spinnerPopupImpl;
    }

    @Override
    public final boolean onForwardingStarted() {
        AppCompatSpinner appCompatSpinner = this.spinner;
        // Returns true in both branches; show is called only when getInternalPopup is not showing,
        // and it gets the spinner's text direction and alignment.
        if (appCompatSpinner.getInternalPopup().isShowing()) {
            return true;
        }
        appCompatSpinner.w.show(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
        return true;
    }
}
