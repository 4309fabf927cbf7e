/*
 * Passes checked-state changes on to whatever listener owner holds when each event arrives, so
 * replacing owner.listener later takes effect. With no listener set, the event is dropped.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {

    public final ClipHolder owner;

    public CheckedChangeForwarder(ClipHolder clipHolder) {
        this.owner = clipHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = this.owner.listener;
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
