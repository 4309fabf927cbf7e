/*
 * Touch listener that reports a click as soon as a press starts, keeps the view shown as pressed,
 * and schedules a delayed runnable 500 ms later on the main thread; lifting, cancelling or an
 * outside touch clears both.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class LongPressTouchListener implements View.OnTouchListener {
    public final EmojiSearchClickListener clickListener;
    public final Handler handler;
    public final PressRunnable longPressRunnable;
    public View pressedView;

    public LongPressTouchListener(EmojiSearchClickListener emojiSearchClickListener) {
        this.clickListener = emojiSearchClickListener;
        this.handler = new Handler(Looper.getMainLooper());
        this.longPressRunnable = new PressRunnable(this, 20);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action codes follow MotionEvent: 0 is DOWN, 1 is UP, 3 is CANCEL and 4 is OUTSIDE; MOVE
        // and all other actions return false.
        switch (motionEvent.getAction()) {
            default: {
                return false;
            }
            case 3: 
            case 4: 
            case 1: {
                // The pressed view is the token given to postAtTime, so this cancels the pending
                // delayed run for that press.
                this.handler.removeCallbacksAndMessages((Object)this.pressedView);
                view = this.pressedView;
                if (view != null) {
                    view.setPressed(false);
                }
                this.pressedView = null;
                return true;
            }
            case 0: {
                // Removes any earlier scheduled run of the same runnable first, so at most one is
                // pending at a time.
                this.handler.removeCallbacks((Runnable)this.longPressRunnable);
                this.handler.postAtTime((Runnable)this.longPressRunnable, (Object)view, SystemClock.uptimeMillis() + 500L);
                this.pressedView = view;
                view.setPressed(true);
                this.clickListener.onClick(view);
            }
        }
        return true;
    }
}
