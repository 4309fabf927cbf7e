/*
 * A no-argument function whose result depends on kind. Even kinds 0 through 16 read the value from
 * the host's ValueSource. Odd kinds, and any kind below 0 or above 16, call the host's
 * computeValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatingSupplier implements Function0 {
    public final int kind;

    public final SupplierHost host;

    public DelegatingSupplier(SupplierHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // For example, kind 4 reads valueSource, kind 5 computes, and both 17 and 18 fall to
        // default and compute.
        switch (kind) {
            case 0:
                return ((ValueSource) host.valueSource).getValue();
            case 1:
                return host.computeValue();
            case 2:
                return ((ValueSource) host.valueSource).getValue();
            case 3:
                return host.computeValue();
            case 4:
                return ((ValueSource) host.valueSource).getValue();
            case 5:
                return host.computeValue();
            case 6:
                return ((ValueSource) host.valueSource).getValue();
            case 7:
                return host.computeValue();
            case 8:
                return ((ValueSource) host.valueSource).getValue();
            case 9:
                return host.computeValue();
            case 10:
                return ((ValueSource) host.valueSource).getValue();
            case 11:
                return host.computeValue();
            case 12:
                return ((ValueSource) host.valueSource).getValue();
            case 13:
                return host.computeValue();
            case 14:
                return ((ValueSource) host.valueSource).getValue();
            case 15:
                return host.computeValue();
            case 16:
                return ((ValueSource) host.valueSource).getValue();
            default:
                return host.computeValue();
        }
    }
}
