/*
 * Routes item clicks from a popup list back to its owner, by kind: a spinner popup window or a
 * text-style spinner view. Each path updates the selection, forwards the click to the owner's
 * listener and dismisses the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public DropdownItemClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View v, int position, long id) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                SpinnerPopupWindow spinnerPopup = (SpinnerPopupWindow) target;
                AdapterView view = spinnerPopup.spinner;
                view.setSelection(position);
                // Forwards the click only when a listener is set, using the adapter's id for the
                // clicked position.
                if (view.getOnItemClickListener() != null) {
                    view.performItemClick(v, position, spinnerPopup.adapter.getItemId(position));
                }
                spinnerPopup.dismiss();
                return;
            default:
                SpinnerView spinnerView = (SpinnerView) target;
                PopupMenuPresenter mPopup = spinnerView.popup;
                // A negative position falls back to the popup list's current selection while it is
                // showing, else null.
                spinnerView.setText(SpinnerView.selectionToText(spinnerView, position < 0 ? !mPopup.popupWindow.isShowing() ? null : mPopup.listView.getSelectedItem() : spinnerView.getAdapter().getItem(position)), false);
                AdapterView.OnItemClickListener mOnItemClickListener = spinnerView.getOnItemClickListener();
                if (mOnItemClickListener != null) {
                    // Example: position -1 with the popup hidden gives the listener a null view,
                    // position -1 and id Long.MIN_VALUE.
                    if (v == null || position < 0) {
                        v = !mPopup.popupWindow.isShowing() ? null : mPopup.listView.getSelectedView();
                        position = !mPopup.popupWindow.isShowing() ? -1 : mPopup.listView.getSelectedItemPosition();
                        id = !mPopup.popupWindow.isShowing() ? Long.MIN_VALUE : mPopup.listView.getSelectedItemId();
                    }
                    mOnItemClickListener.onItemClick(mPopup.listView, v, position, id);
                }
                mPopup.dismiss();
                return;
        }
    }
}
