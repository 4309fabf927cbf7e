/*
 * A numeric form field for date of birth. One shared instance is labelled with the dob placeholder
 * string. It reports keyboard type 3, returns a date mask formatter as its placeholder, and
 * validates input through a FieldValidator made from the entered text and the argument 1.
 */
package unnamed;

import com.telmelia.R;
import com.stripe.android.core.strings.IdentifierResolvableString;

public final class DateOfBirthElement extends NumericFormField {

    public static final DateOfBirthElement INSTANCE = new DateOfBirthElement(FormFieldKt.resolvableString(R.string.stripe_dob_placeholder, new Object[0]), 0, 0, false, 62);

    public static final int KEYBOARD_TYPE = 3;

    public static final DateMaskFormatter DATE_FORMATTER = new DateMaskFormatter();

    public DateOfBirthElement(IdentifierResolvableString label, int capitalization, int keyboard, boolean optional, int defaultsMask) {
        super(label, capitalization, keyboard, optional, defaultsMask);
    }

    @Override // unnamed.NumericFormField
    public final int getKeyboardType() {
        return KEYBOARD_TYPE;
    }

    @Override // unnamed.NumericFormField
    public final FieldError getPlaceholder() {
        return DATE_FORMATTER;
    }

    @Override // unnamed.NumericFormField
    public final FieldValidation validate(String str) {
        // Each call builds a new validator for the given text.
        return new FieldValidator(str, 1);
    }
}
