/*
 * Describes one integer field of a date-time format: its binding, minimum digit count, maximum
 * value, name, optional default and optional formatter. It also derives how many digits the
 * maximum value needs. The getters return the stored binding, default, name and formatter.
 */
package unnamed;

public final class IntFieldFormatter extends FormatterBase {
    public final PropertyFieldBinding fieldDescriptor;
    public final int minDigits;
    public final int maxValue;
    public final String name;
    public final Integer defaultValue;
    public final kotlinx.datetime.format.f formatter;
    public final int digitCount;

    public IntFieldFormatter(PropertyFieldBinding fieldDescriptor, int minDigits, int maxValue, kotlinx.datetime.format.f formatter, int mask) {
        super();
        Integer zero = 0;
        String name = fieldDescriptor.name;
        // Fails with a NullPointerException if the binding has no name.
        name.getClass();
        // Mask bit 16 drops the default (null instead of 0); mask bit 32 drops the passed
        // formatter.
        Integer defaultValue = (mask & 16) != 0 ? null : zero;
        kotlinx.datetime.format.f formatter2 = (mask & 32) != 0 ? null : formatter;
        this.fieldDescriptor = fieldDescriptor;
        this.minDigits = minDigits;
        this.maxValue = maxValue;
        this.name = name;
        this.defaultValue = defaultValue;
        this.formatter = formatter2;
        int digits;
        // Digit count comes from maxValue: for example, 9 gives 1, 59 gives 2 and 999 gives 3. A
        // value of 1000 or more goes to throwIllegalArgument with a message built from the value.
        // Negative values fall into the one-digit case.
        if (maxValue < 10) {
            digits = 1;
        } else if (maxValue < 100) {
            digits = 2;
        } else if (maxValue < 1000) {
            digits = 3;
        } else {
            CodeHelpers.throwIllegalArgument(StringConcat.concatWithInt(maxValue, "Max value ", " is too large"));
            throw null;
        }
        this.digitCount = digits;
    }

    @Override
    public final PropertyFieldBinding getFieldDescriptor() {
        return this.fieldDescriptor;
    }

    @Override
    public final Object getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final kotlinx.datetime.format.f getFormatter() {
        return this.formatter;
    }
}
