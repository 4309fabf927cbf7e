/*
 * Holds an int value and a unit string, and writes them into a Bundle under the keys value and
 * unit. equals and hashCode both use value and unit, so equal objects hash alike.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ValueWithUnit extends BundleHandler {

    public final int value;

    public final String unit;

    public ValueWithUnit(int value, String unit) {
        this.value = value;
        // The unit passes through NotificationBuilder.truncateText before it is stored, so equals,
        // hashCode, toString and the Bundle all see the processed string.
        this.unit = NotificationBuilder.truncateText(unit);
    }

    @Override
    public void handleBundle(Bundle bundle) {
        bundle.putInt("value", value);
        bundle.putString("unit", unit);
    }

    @Override
    public boolean equals(Object object) {
        // A null or other-typed argument returns false here, before the identity check.
        if (!(object instanceof ValueWithUnit)) {
            return false;
        }

        if (this == object) {
            return true;
        }

        ValueWithUnit other = (ValueWithUnit) object;
        return value == other.value
                && Objects.equals(unit, other.unit);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, unit);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(ValueWithUnit.class.getSimpleName()).append("{mValue=").append(value)
                .append(", mUnit=");
        return StringBuilders2.appendAndToString(unit, "}", builder);
    }
}
