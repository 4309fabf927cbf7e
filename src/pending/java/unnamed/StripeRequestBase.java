/*
 * Base for Stripe requests. Subclasses must supply params, method and URL. By default there are no
 * headers (null) and no body, and writeBody writes nothing beyond the getClass call on output.
 */
package unnamed;

import com.stripe.android.core.exception.InvalidRequestException;
import com.stripe.android.core.networking.StripeRequest$Method;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public abstract class StripeRequestBase {
    public Map getHeaders() {
        return null;
    }

    public boolean hasBody() {
        return false;
    }

    public void writeBody(OutputStream output) throws InvalidRequestException, IOException {
        output.getClass();
    }

    public abstract Map getParams();

    public abstract StripeRequest$Method getMethod();

    public abstract String getUrl();
}
