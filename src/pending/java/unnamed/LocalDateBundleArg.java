/*
 * A bundle argument that pairs a LocalDate with a format code from 0 to 2. handleBundle stores the
 * date as an epoch-day long under value and the code under format, and equals and hashCode both
 * compare date and format together.
 */
package unnamed;

import android.os.Bundle;

import java.time.LocalDate;
import java.util.Objects;

public final class LocalDateBundleArg extends BundleArg {
    public final LocalDate date;
    public final int format;

    public LocalDateBundleArg(LocalDate date2, int i) {
        this.date = date2;
        // Rejects codes outside 0..2, such as 3 or -1, before the field is set.
        ComposableGroupTwo.checkArgument(i >= 0 && i <= 2, "Invalid format: %s", i);
        this.format = i;
    }

    @Override
    public final void handleBundle(Bundle bundle) {
        // toEpochDay counts days from the epoch, so the day after the epoch is stored as 1.
        bundle.putLong("value", this.date.toEpochDay());
        bundle.putInt("format", this.format);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LocalDateBundleArg)) {
            return false;
        }
        LocalDateBundleArg size = (LocalDateBundleArg) obj;
        if (this == size) {
            return true;
        }
        return Objects.equals(this.date, size.date) && this.format == size.format;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.date, this.format);
    }

    @Override
    public final String toString() {
        StringBuilder mi = new StringBuilder().append(LocalDateBundleArg.class.getSimpleName()).append("{mValue=").append(this.date).append(", mFormat=");
        return ComposeUtils.appendIntAndString(this.format, "}", mi);
    }
}
