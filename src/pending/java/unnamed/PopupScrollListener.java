/*
 * Scroll listener for a PopupMenuPresenter's list: when the user starts a touch scroll, it runs
 * the presenter's pending resize task at once. It does nothing when the popup window's input
 * method mode is INPUT_METHOD_NOT_NEEDED or the window has no content view. Other scroll states
 * and onScroll do nothing.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final PopupMenuPresenter popup;

    public PopupScrollListener(PopupMenuPresenter popup) {
        this.popup = popup;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        PopupResizeTask runnable = popup.resizePopupRunnable;
        final PopupWindow popupWindow = popup.popupWindow;
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            if (popupWindow.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED) {
                return;
            }
            if (popupWindow.getContentView() != null) {
                // Run the pending resize right away instead of waiting for the handler
                popup.handler.removeCallbacks(runnable);
                runnable.run();
            }
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
