/*
 * Holds a single AutofillValue, fixed in a final field at construction.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueHolder {
    public final AutofillValue value;

    public AutofillValueHolder(AutofillValue autofillValue) {
        this.value = autofillValue;
    }
}
