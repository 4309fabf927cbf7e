/*
 * A View.OnClickListener whose selector i picks one of six click behaviours for the object v. It
 * can forward to a ClickHandler, dispatch dialog button messages, cancel a bottom sheet dialog on
 * an outside touch, or perform a navigation menu item action in two variants. The default
 * collapses a toolbar's expanded action view.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.internal.NavigationMenuItemView;

public final class MenuClickListener implements View.OnClickListener {
    public final Object v;
    public final int i;

    public MenuClickListener(Object obj, int i) {
        this.i = i;
        this.v = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.i;
        Object obj = this.v;
        switch (i) {
            case 0:
                ((ClickHandler) obj).handleClick();
                return;
            case 1:
                DialogAlertController dialogAlertController = (DialogAlertController) obj;
                Message message = null;
                // Picks the stored message for whichever button was clicked and sends a copy made
                // by Message.obtain, so the stored message can be reused on later clicks; an
                // unmatched view or a null message sends nothing.
                if (view == dialogAlertController.positiveButton && (message = dialogAlertController.positiveButtonMessage) != null) {
                    message = Message.obtain(message);
                } else if (view == dialogAlertController.negativeButton && (message = dialogAlertController.negativeButtonMessage) != null) {
                    message = Message.obtain(message);
                } else if (view == dialogAlertController.neutralButton && (message = dialogAlertController.neutralButtonMessage) != null) {
                    message = Message.obtain(message);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Whatever button was clicked, it then posts a message with what 1 and the dialog
                // as obj to the controller's handler.
                dialogAlertController.handler.obtainMessage(1, dialogAlertController.dialog).sendToTarget();
                return;
            case 2:
                ExpandableBottomSheetDialog expandableBottomSheetDialog = (ExpandableBottomSheetDialog) obj;
                // Only a cancelable dialog that is showing reacts. The windowCloseOnTouchOutside
                // theme attribute is read on the first such click, defaulting to true, and
                // touchOutsideChecked caches it so later clicks skip the lookup.
                if (expandableBottomSheetDialog.cancelable && expandableBottomSheetDialog.isShowing()) {
                    if (!expandableBottomSheetDialog.touchOutsideChecked) {
                        TypedArray obtainStyledAttributes = expandableBottomSheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        expandableBottomSheetDialog.cancelOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        // recycle returns the TypedArray, so it must come after getBoolean has
                        // read the value.
                        obtainStyledAttributes.recycle();
                        expandableBottomSheetDialog.touchOutsideChecked = true;
                    }
                    if (expandableBottomSheetDialog.cancelOnTouchOutside) {
                        expandableBottomSheetDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // The clicked view must be a NavigationItemView, or this cast throws
                // ClassCastException.
                FlagEvent2 itemData = ((NavigationItemView) view).getItemData();
                MenuItemsView menuItemsView = (MenuItemsViewImpl) obj;
                boolean performed = menuItemsView.menuHolder.menu.performItemAction(itemData, menuItemsView.itemPresenter, 0);
                // The item becomes checked only if it is non-null and checkable, and either the
                // action was not performed or the item is already checked.
                if (itemData != null && itemData.isCheckable() && (!performed || itemData.isChecked())) {
                    menuItemsView.setCheckedItem(itemData);
                }
                return;
            case 4:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                NavigationInsetHandler navigationInsetHandler = (NavigationInsetHandler) obj;
                jza navigationMenuAdapter = navigationInsetHandler.adapter;
                // The adapter's c field is set before performItemAction and reset after it, each
                // time behind a null check on adapter.
                if (navigationMenuAdapter != null) {
                    navigationMenuAdapter.c = true;
                }
                FlagEvent2 itemData2 = navigationMenuItemView.getItemData();
                boolean performed2 = navigationInsetHandler.menu.performItemAction(itemData2, navigationInsetHandler, 0);
                boolean checkedChanged = false;
                if (itemData2 != null && itemData2.isCheckable() && performed2) {
                    navigationInsetHandler.adapter.b(itemData2);
                    checkedChanged = true;
                }
                jza navigationMenuAdapter2 = navigationInsetHandler.adapter;
                if (navigationMenuAdapter2 != null) {
                    navigationMenuAdapter2.c = false;
                }
                // The menu view is refreshed only when a checkable item's action was performed,
                // and only after the adapter field has been reset.
                if (checkedChanged) {
                    navigationInsetHandler.updateMenuView(false);
                }
                return;
            default:
                ToolbarActionMenuPresenter toolbarActionMenuPresenter = ((Toolbar) obj).L0;
                // With no presenter or no expanded item, the click does nothing; otherwise that
                // item's action view is collapsed.
                FlagEvent2 flagEvent2 = toolbarActionMenuPresenter == null ? null : toolbarActionMenuPresenter.expandedItem;
                if (flagEvent2 != null) {
                    flagEvent2.collapseActionView();
                    return;
                }
                return;
        }
    }
}
