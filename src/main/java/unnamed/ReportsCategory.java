/*
 * Defines the reports capability as the singleton REPORTS, with the raw value "reports". Equality
 * checks only the class, so any two instances are equal and share one constant hash, and each
 * prints as "Reports".
 */
package unnamed;

public final class ReportsCategory extends CapabilityType {
    public static final ReportsCategory REPORTS = new ReportsCategory("reports");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportsCategory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 174793123;
    }

    @Override
    public final String toString() {
        return "Reports";
    }

    public ReportsCategory(String value) {
        super(value);
    }
}
