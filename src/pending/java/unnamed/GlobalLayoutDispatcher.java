/*
 * A single global-layout listener that does different work per kind, each time the target's view
 * tree is laid out again. Kind 0 reopens a spinner's popup once. Kinds 1, 2 and the default keep a
 * showing popup in line with its anchor, or close it when the anchor is gone. Kind 3 decides which
 * edge inset scrims a NavigationView draws from its position on screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;

    public final Object target;

    public GlobalLayoutDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            // This case removes itself after running, so the popup is shown at most once per
            // registration.
            case 0: {
                androidx.appcompat.widget.AppCompatSpinner spinner = (androidx.appcompat.widget.AppCompatSpinner) target;
                // Show the popup again unless it is already showing, then stop listening
                if (!spinner.getInternalPopup().isShowing()) {
                    spinner.mPopup.show(spinner.getTextDirection(),
                            spinner.getTextAlignment());
                }
                final ViewTreeObserver vto =
                        spinner.getViewTreeObserver();
                // The observer can be null here, so it is checked before the listener is removed.
                if (vto != null) {
                    vto.removeOnGlobalLayoutListener(this);
                }
                break;
            }

            case 1: {
                SpinnerPopupWindow popup = (SpinnerPopupWindow) target;
                final View anchorView = popup.spinner;
                // The popup stays only while the spinner is attached and part of it is visible on
                // screen. Otherwise it is closed.
                if (anchorView.isAttachedToWindow() && anchorView
                        .getGlobalVisibleRect(popup.tempRect)) {
                    popup.updateDropDownLayout();
                    popup.show();
                } else {
                    popup.dismiss();
                }
                break;
            }

            case 2: {
                ListPopup popup = (ListPopup) target;
                final ArrayList<PopupItem> popupItems = popup.items;

                // The popup is left alone when it is hidden, has no items, or its first item is
                // pinned.
                if (!popup.isShowing() || popupItems.size() <= 0 ||
                        popupItems.get(0).popupWindow.pinned) {
                    return;
                }

                // Make sure the anchor is still shown
                if (popup.anchorView == null || !popup.anchorView
                        .isShown()) {
                    popup.dismiss();
                } else {
                    // Re-show the menu so that it is correctly positioned
                    for (PopupItem popupItem : popupItems) {
                        popupItem.popupWindow.show();
                    }
                }
                break;
            }

            case 3: {
                NavigationView view = (NavigationView) target;
                int[] location = view.tmpLocation;
                view.getLocationOnScreen(location);
                // A screen y of 0 means the view starts at the top edge, under the status bar.
                final boolean isTopLocation = location[1] == 0;
                NavMenuPresenter presenter = view.presenter;
                if (presenter.behindStatusBar != isTopLocation) {
                    presenter.behindStatusBar = isTopLocation;
                    // The menu only keeps room for the status bar when there is no header
                    int topPadding = presenter.headerLayout.getChildCount() > 0 || !presenter.behindStatusBar
                            ? 0 : presenter.paddingTopDefault;
                    View menuView = presenter.menuView;
                    menuView.setPadding(0, topPadding, 0, menuView.getPaddingBottom());
                }
                view.setDrawTopInsetForeground(isTopLocation && view.topInsetScrimEnabled);

                boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                int left = location[0];
                // A view is on the left edge when x is 0, or when x is minus its width, which
                // means fully off to the left. In right-to-left layouts, the end-inset flag takes
                // the place of the start-inset flag.
                view.setDrawLeftInsetForeground((left == 0 || view.getWidth() + left == 0)
                        && (isRtl ? view.endInsetScrimEnabled : view.startInsetScrimEnabled));

                // Walk the context wrappers to find the hosting activity
                Context context = view.getContext();
                Activity activity;
                // A context that is not a ContextWrapper ends the search with no activity. In that
                // case the bottom and right scrims are left as they were.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (activity != null) {
                    Rect visibleFrame = FormatStyleMapper.getVisibleFrame(activity);
                    // For example, a frame height of 2000 and a view height of 500 put the bottom
                    // edge at y = 1500.
                    boolean isBottomLocation = visibleFrame.height() - view.getHeight() == location[1];
                    Window window = activity.getWindow();
                    // From API 35 on, the alpha is read as 0, so the bottom scrim is not drawn.
                    boolean hasOpaqueNavigationBar =
                            Color.alpha(Build.VERSION.SDK_INT < 35 ? window.getNavigationBarColor() : 0)
                                    != 0;
                    view.setDrawBottomInsetForeground(
                            isBottomLocation && hasOpaqueNavigationBar && view.bottomInsetScrimEnabled
                    );
                    // For example, a frame width of 1080 and a view width of 300 at x = 780 sit
                    // flush with the right edge.
                    view.setDrawRightInsetForeground((visibleFrame.width() == location[0]
                            || visibleFrame.width() - view.getWidth() == location[0])
                            && (isRtl ? view.startInsetScrimEnabled : view.endInsetScrimEnabled));
                }

                break;
            }

            default: {
                ComboPopup popup = (ComboPopup) target;
                final PopupMenuPresenter presenter = popup.presenter;
                // Unlike kind 2, this popup has one presenter, so a single show is enough to move
                // it.
                if (!popup.isShowing() || presenter.pinned) {
                    return;
                }

                // Make sure the anchor is still shown
                if (popup.anchorView == null || !popup.anchorView
                        .isShown()) {
                    popup.dismiss();
                } else {
                    // Re-show the popup so that it is correctly positioned
                    presenter.show();
                }
                break;
            }
        }
    }
}
