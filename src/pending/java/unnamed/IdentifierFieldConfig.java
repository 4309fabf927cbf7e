/*
 * Numeric form field for an identifier label. It forwards capitalization, keyboard type and the
 * optional flag to NumericFormField together with a fixed 8, and keeps the given FieldFormatter.
 */
package unnamed;

import com.stripe.android.core.strings.IdentifierResolvableString;

public final class IdentifierFieldConfig extends NumericFormField {
    public final FieldFormatter formatter;

    public IdentifierFieldConfig(IdentifierResolvableString label, int capitalization, int keyboardType, boolean optional, FieldFormatter fieldFormatter) {
        super(label, capitalization, keyboardType, optional, 8);
        this.formatter = fieldFormatter;
    }
}
