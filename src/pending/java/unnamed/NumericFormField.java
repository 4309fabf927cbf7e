/*
 * Defines a form field whose label, minimum length, keyboard type and required flag come from the
 * constructor. Flag bits can replace those values with defaults. The field keeps an error flow
 * that starts null and a focus flow that starts false. normalizeInput keeps only digits for
 * keyboard types 3 and 8, then strips separators unless keepSeparators is set. formatForDisplay
 * returns text unchanged. Validation is handed to a ValidatorFunction bound to this field and the
 * input.
 */
package unnamed;

import com.stripe.android.core.strings.IdentifierResolvableString;
import com.stripe.android.core.strings.ResolvableString;

import java.util.Set;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class NumericFormField implements FormFieldSpec {
    public final IdentifierResolvableString label;
    public final int minLength;
    public final int keyboardType;
    public final MutableStateFlow errorFlow;
    public final boolean required;
    public final boolean keepSeparators;
    public final MutableStateFlow focusState;

    // Bits of flags select default values for the arguments that were left out.
    public NumericFormField(IdentifierResolvableString label, int minLength, int keyboardType, boolean required, int flags) {
        MutableStateFlow errorFlow = StateFlowKt.MutableStateFlow(null);
        // Bit 32 sets keepSeparators to true directly; without it the value is false, since there
        // is no argument for it.
        boolean keepSeparators = (flags & 32) != 0;
        errorFlow.getClass();
        // For example, flags 6 gives minLength 2 and keyboardType 1 whatever was passed for them.
        if ((flags & 2) != 0) {
            minLength = 2;
        }
        if ((flags & 4) != 0) {
            keyboardType = 1;
        }
        if ((flags & 16) != 0) {
            required = false;
        }
        this.label = label;
        this.minLength = minLength;
        this.keyboardType = keyboardType;
        this.errorFlow = errorFlow;
        this.required = required;
        this.keepSeparators = keepSeparators;
        this.focusState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    @Override
    public final String normalizeInput(String str) {
        // A null input throws NullPointerException here.
        str.getClass();
        // Only these two keyboard types trigger digit filtering; for example "12 34" becomes
        // "1234".
        Set setOf = SetsKt.setOf(new KeyboardTypeValue(3), new KeyboardTypeValue(8));
        if (setOf.contains(new KeyboardTypeValue(getKeyboardType()))) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                // Character.isDigit accepts any Unicode decimal digit, not only ASCII ones.
                if (Character.isDigit(charAt)) {
                    sb.append(charAt);
                }
            }
            str = sb.toString();
        }
        // Separator removal runs after the digit filter and applies to every keyboard type.
        if (!this.keepSeparators) {
            return FormatPatterns.SEPARATORS.replace(str, "");
        }
        return str;
    }

    @Override
    public FieldError getPlaceholder() {
        return null;
    }

    @Override
    public final MutableStateFlow getFocusState() {
        return this.focusState;
    }

    @Override
    public final MutableStateFlow getErrorFlow() {
        return this.errorFlow;
    }

    @Override
    public FieldValidation createValidator(String str) {
        str.getClass();
        // Each call builds a new validator for the given input.
        return new ValidatorFunction(this, str, 1);
    }

    @Override
    public final ResolvableString getLabel() {
        return this.label;
    }

    @Override
    public boolean isRequired() {
        return this.required;
    }

    @Override
    public final String formatForDisplay(String str) {
        str.getClass();
        return str;
    }

    @Override
    public int getKeyboardType() {
        return this.keyboardType;
    }

    @Override
    public final int getMinLength() {
        return this.minLength;
    }
}
