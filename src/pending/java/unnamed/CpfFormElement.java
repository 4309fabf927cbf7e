/*
 * Form field for a Brazilian CPF number, exposed as the shared CPF element with a label taken from
 * a string resource. It supplies a placeholder, a keyboard type, the CPF formatter and a new
 * TaxIdFieldState for each input. It reports itself as not required.
 */
package unnamed;

import com.telmelia.R;
import com.stripe.android.core.strings.IdentifierResolvableString;

public final class CpfFormElement extends NumericFormField
{
    public static final String CPF_PLACEHOLDER = "000.000.000-00";
    public static final CpfFormElement CPF;
    public static final int KEYBOARD_TYPE = 3;
    public static final TaxIdFormatter VISUAL_TRANSFORMATION;

    public CpfFormElement(final IdentifierResolvableString identifierResolvableString, final int n, final int n2, final boolean b, final int n3) {
        super(identifierResolvableString, n, n2, b, n3);
    }

    /**
     * A fresh state is built from the raw input on every call, and a null input fails the getClass
     * check.
     */
    @Override
    public final TextFieldState createState(final String input) {
        input.getClass();
        return new TaxIdFieldState(input, 0);
    }

    @Override
    public final String getPlaceholder() {
        return CpfFormElement.CPF_PLACEHOLDER;
    }

    @Override
    public final int getKeyboardType() {
        return CpfFormElement.KEYBOARD_TYPE;
    }

    @Override
    public final TextFormatter getVisualTransformation() {
        return CpfFormElement.VISUAL_TRANSFORMATION;
    }

    @Override
    public final boolean isRequired() {
        return false;
    }

    static {
        // The label is resolved from the resource with no format arguments.
        final IdentifierResolvableString label = ResolvableStringUtils.resolvableString(R.string.stripe_individual_cpf, new Object[0]);
        CPF = new CpfFormElement(label, 0, 0, false, 62);
        // The formatter is the shared TaxIdFormatter.CPF, returned by getVisualTransformation.
        VISUAL_TRANSFORMATION = TaxIdFormatter.CPF;
    }
}
