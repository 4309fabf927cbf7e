/*
 * Watches finger-up events on the dropdown's end icon and toggles the dropdown popup each time. It
 * records the time of each touch and a touched flag on the owner, which the delegate reads
 * elsewhere.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapTouchListener implements View.OnTouchListener {

    public final ExposedDropdownMenuEndIconDelegate owner;

    public DoubleTapTouchListener(ExposedDropdownMenuEndIconDelegate owner) {

        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            long eventTime = SystemClock.uptimeMillis();
            ExposedDropdownMenuEndIconDelegate delegate = owner;

            // The time since the last recorded touch. A negative result means the stored time is
            // later than the current clock.
            long elapsedTime =
                    eventTime - delegate.lastTouchTime;
            // A touch well after the previous one starts from a clean state
            if (elapsedTime < 0 || elapsedTime > 300) {
                delegate.dropdownTouched = false;
            }
            delegate.toggleDropdownPopup();

            // The flag and time are set after the toggle, so the toggle sees the state from the
            // previous touch.
            owner.dropdownTouched = true;
            owner.lastTouchTime = SystemClock.uptimeMillis();
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
