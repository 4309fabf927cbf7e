/*
 * Prepares an Extras record describing a call token: invoke receives the Extras, attaches the
 * stored service context, adds the CALL_FLOW and CALL_TOKEN tags, and writes the token expiry and
 * registration interval as string attributes. The kind given at construction picks one of two
 * branches, which differ only in how the expiry is turned into text.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.time.Instant;

public final class CallTokenAttributes implements Function1 {
    /**
     * Kind 0 selects the branch that formats the expiry with String.valueOf; any other value
     * selects the branch that calls toString.
     */
    public final int kind;
    public final ServiceContext options;
    public final Instant tokenExpiry;
    public final Instant registrationInterval;

    public CallTokenAttributes(ServiceContext options, Instant tokenExpiry, Instant registrationInterval, int i) {
        this.kind = i;
        this.options = options;
        this.tokenExpiry = tokenExpiry;
        this.registrationInterval = registrationInterval;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Instant registrationInterval = this.registrationInterval;
        Instant tokenExpiry = this.tokenExpiry;
        ServiceContext serviceContext = this.options;
        Extras extras = (Extras) obj;
        switch (kind) {
            case 0:
                extras.getClass();
                extras.setServiceContext(serviceContext);
                extras.tags.add("CALL_FLOW");
                extras.tags.add("CALL_TOKEN");
                // String.valueOf writes "null" for a null tokenExpiry, whereas the toString call
                // in the other branch throws NullPointerException on null.
                extras.putAttribute("token_expiry", String.valueOf(tokenExpiry));
                extras.putAttribute("registration_interval_from_now", registrationInterval.toString());
                return Unit.INSTANCE;
            default:
                extras.getClass();
                extras.setServiceContext(serviceContext);
                extras.tags.add("CALL_FLOW");
                extras.tags.add("CALL_TOKEN");
                extras.putAttribute("token_expiry", tokenExpiry.toString());
                extras.putAttribute("registration_interval_from_now", registrationInterval.toString());
                return Unit.INSTANCE;
        }
    }
}
