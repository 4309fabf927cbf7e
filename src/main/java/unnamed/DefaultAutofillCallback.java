/*
 * Supplies one shared AutofillCallback instance that overrides no callback, keeping the platform's
 * default handling.
 */
package unnamed;

import android.view.autofill.AutofillManager;

public final class DefaultAutofillCallback extends AutofillManager.AutofillCallback {
    public static final DefaultAutofillCallback INSTANCE = new DefaultAutofillCallback();
}
