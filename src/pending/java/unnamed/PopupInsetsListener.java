/*
 * Sizes, shows and hides an emoji popup from the window's bottom insets, treating a bottom inset
 * above a threshold as the on-screen keyboard. The popup is held through a weak reference; once it
 * is collected, insets pass through unchanged. lastBottomInset stores the last inset handled, so a
 * repeated equal nonzero inset is skipped. With a live popup, the insets are then dispatched to
 * the activity's decor view and that result is returned.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsets;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

import kotlin.math.MathKt;

public final class PopupInsetsListener implements android.view.View.OnApplyWindowInsetsListener {
    public int lastBottomInset;
    public final WeakReference popupRef;

    public PopupInsetsListener(js6 emojiPopup) {
        this.popupRef = new WeakReference(emojiPopup);
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int bottomInset;
        int stableBottom;
        int gestureBottom;
        int delay;
        Rect rect;
        view.getClass();
        windowInsets.getClass();
        js6 emojiPopup = (js6) this.popupRef.get();
        if (emojiPopup != null) {
            PopupWindow popupWindow = emojiPopup.e;
            Activity activity = emojiPopup.c;
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 30 the keyboard height comes from the IME insets, and the reserved bottom
            // from system bars plus system gestures; older releases use the system window and
            // stable insets, with no gesture part.
            if (sdkInt >= 30) {
                bottomInset = ResponseHandler.bottomInset(windowInsets.getInsets(WindowInsets.Type.ime()));
            } else {
                bottomInset = windowInsets.getSystemWindowInsetBottom();
            }
            if (sdkInt >= 30) {
                stableBottom = ResponseHandler.bottomInset(windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()));
            } else {
                stableBottom = windowInsets.getStableInsetBottom();
            }
            if (sdkInt >= 30) {
                gestureBottom = ResponseHandler.bottomInset(windowInsets.getInsets(WindowInsets.Type.systemGestures()));
            } else {
                gestureBottom = 0;
            }
            int offset = stableBottom + gestureBottom;
            // The reserved bottom is removed only when it fits: IME 900, bars 100 and gestures 50
            // give 750, while an inset of 0 stays 0.
            if (bottomInset >= offset) {
                bottomInset -= offset;
            }
            // A zero inset is always handled, even when unchanged, so the hide branch runs each
            // time the inset drops to zero.
            if (bottomInset != this.lastBottomInset || bottomInset == 0) {
                this.lastBottomInset = bottomInset;
                activity.getClass();
                // Unit 1 is dip, so this is 50dp in pixels; at density 2 that is 100, plus 0.5
                // rounds to 101, so the inset must exceed 101 px.
                float applyDimension = TypedValue.applyDimension(1, 50.0f, activity.getResources().getDisplayMetrics());
                int width = 0;
                if (bottomInset > MathKt.roundToInt(applyDimension + 0.5f)) {
                    if (popupWindow.getHeight() != bottomInset) {
                        popupWindow.setHeight(bottomInset);
                    }
                    // The delay is 250 ms only when h changes, otherwise 0, and it is stored in i
                    // for the post below.
                    if (emojiPopup.h != bottomInset) {
                        emojiPopup.h = bottomInset;
                        delay = 250;
                    } else {
                        delay = 0;
                    }
                    emojiPopup.i = delay;
                    Rect rect2 = new Rect();
                    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect2);
                    // Orientation 1 is portrait, where the width is the right edge of the visible
                    // frame; otherwise screenWidthDp is converted to pixels and rounded after
                    // adding 0.5.
                    if (activity.getResources().getConfiguration().orientation == 1) {
                        rect = rect2;
                        width = rect.right;
                    } else {
                        float applyDimension2 = TypedValue.applyDimension(1, activity.getResources().getConfiguration().screenWidthDp, activity.getResources().getDisplayMetrics());
                        rect = rect2;
                        width = MathKt.roundToInt(applyDimension2 + 0.5f);
                    }
                    if (popupWindow.getWidth() != width) {
                        popupWindow.setWidth(width);
                    }
                    if (!emojiPopup.g) {
                        emojiPopup.g = true;
                    }
                    // f is cleared before posting, so the runnable is posted once for each time f
                    // is set.
                    if (emojiPopup.f) {
                        emojiPopup.f = false;
                        emojiPopup.a.postDelayed(new DispatchRunnable9(emojiPopup, 11), emojiPopup.i);
                    }
                } else {
                    // At or below the threshold, g is cleared and a() is called only while the
                    // popup window is showing.
                    emojiPopup.g = false;
                    if (popupWindow.isShowing()) {
                        emojiPopup.a();
                    }
                }
            }
            WindowInsets onApplyWindowInsets = activity.getWindow().getDecorView().onApplyWindowInsets(windowInsets);
            onApplyWindowInsets.getClass();
            return onApplyWindowInsets;
        }
        return windowInsets;
    }
}
