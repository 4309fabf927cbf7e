/*
 * Wraps one boolean as an AttributeValue of type BOOLEAN, boxing it for getValue and formatting it
 * through JsonErrors.appendValue for asString and toString.
 */
package unnamed;

import io.opentelemetry.api.common.ValueType;

public final class BooleanAttributeValue implements AttributeValue {

    public final boolean value;

    public BooleanAttributeValue(boolean value) {
        this.value = value;
    }

    @Override
    public final String asString() {
        StringBuilder sb = new StringBuilder();
        JsonErrors.appendValue(sb, this);
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares boxed values, so any AttributeValue whose getValue returns an equal Boolean
        // counts as equal, not only this class.
        return other instanceof AttributeValue && Boolean.valueOf(this.value).equals(((AttributeValue) other).getValue());
    }

    @Override
    public final ValueType getType() {
        return ValueType.BOOLEAN;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ValueBoolean{" + asString() + "}";
    }
}
