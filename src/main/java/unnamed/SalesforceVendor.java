/*
 * A CapabilityType singleton whose equality depends only on class: any two instances of this class
 * are equal, so hashCode is one fixed number and toString a fixed label.
 */
package unnamed;

public final class SalesforceVendor extends CapabilityType {
    public static final SalesforceVendor SALESFORCE = new SalesforceVendor("salesforce");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SalesforceVendor;
    }

    @Override
    public final int hashCode() {
        return 1554218747;
    }

    @Override
    public final String toString() {
        return "Salesforce";
    }

    public SalesforceVendor(String str) {
        super(str);
    }
}
