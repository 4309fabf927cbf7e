/*
 * Field-less singleton whose every instance is equal to every other and hashes to one fixed
 * constant.
 */
package unnamed;

public final class SpanLimitsDefault {
    public static final SpanLimitsDefault INSTANCE = new SpanLimitsDefault();

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof SpanLimitsDefault;
    }

    @Override
    public int hashCode() {
        return -1523315930;
    }

    @Override
    public String toString() {
        // The text is fixed: five limits read 128 and maxAttributeValueLength reads
        // Integer.MAX_VALUE, with no field behind any of them.
        return "SpanLimitsValue{maxNumberOfAttributes=128, maxNumberOfEvents=128, maxNumberOfLinks=128, maxNumberOfAttributesPerEvent=128, maxNumberOfAttributesPerLink=128, maxAttributeValueLength=2147483647}";
    }
}
