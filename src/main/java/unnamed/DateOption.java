/*
 * A date field-type value. Equality ignores the name passed to the constructor: any two DateOption
 * instances compare equal and share one constant hash code, so INSTANCE and new instances are
 * interchangeable as keys.
 */
package unnamed;

public final class DateOption extends FieldType3 {
    public static final DateOption INSTANCE = new DateOption("date");

    public DateOption(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -144283637;
    }

    @Override
    public final String toString() {
        return "Date";
    }
}
