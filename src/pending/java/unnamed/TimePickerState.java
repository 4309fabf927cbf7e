/*
 * Holds a time picker's hour, minute, selected-hour value and 24-hour flag, and checks the
 * starting time once in the constructor. Hour and minute live in int state holders. The selected
 * hour is stored wrapped in a TimeUnit2 and unwrapped on read.
 */
package unnamed;

public final class TimePickerState implements Positioned {
    public final ValueSetter selectedHour;
    public final MutableIntStateImpl hour;
    public final MutableIntStateImpl minute;
    public final boolean twentyFourHour;

    public TimePickerState(int i, int i2, boolean z) {
        // The hour must be 0 to 23, so 24 or -1 is rejected.
        if (i < 0 || i >= 24) {
            ImageHelper.throwIllegalArgument("initialHour should in [0..23] range");
            throw null;
        }
        // The minute must be 0 to 59, so 60 is rejected.
        if (i2 < 0 || i2 >= 60) {
            ImageHelper.throwIllegalArgument("initialMinute should be in [0..59] range");
            throw null;
        }
        this.twentyFourHour = z;
        // Starts at TimeUnit2(0), whatever the initial hour is.
        this.selectedHour = androidx.compose.runtime.f.j(new TimeUnit2(0));
        this.hour = androidx.compose.runtime.f.g(i);
        this.minute = androidx.compose.runtime.f.g(i2);
    }

    @Override
    public final int getMinute() {
        return this.minute.getIntValue();
    }

    @Override
    public final int getHour() {
        return this.hour.getIntValue();
    }

    @Override
    public final void setSelectedHour(int i) {
        ((MutableState2) this.selectedHour).setValue(new TimeUnit2(i));
    }

    @Override
    public final int getSelectedHour() {
        return ((TimeUnit2) ((MutableState2) this.selectedHour).getValue()).unit;
    }

    @Override
    public final void setHour(int i) {
        // The setters skip the constructor's range checks.
        this.hour.setIntValue(i);
    }

    @Override
    public final void setMinute(int i) {
        this.minute.setIntValue(i);
    }

    @Override
    public final boolean is24Hour() {
        return this.twentyFourHour;
    }
}
