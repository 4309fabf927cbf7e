/*
 * Describes a picker: its label, options, option-to-label and value mapping, selected options and
 * mode. Unless overridden, it has no hint and cannot be cleared.
 */
package unnamed;

import com.stripe.android.core.strings.IdentifierResolvableString;

import java.util.ArrayList;
import java.util.List;

public interface PickerConfig {
    default AttributeDefaults getHint() {
        return null;
    }

    IdentifierResolvableString getLabel();

    List getOptions();

    String getOptionLabel(int i);

    String getOptionValue(String value);

    ArrayList getSelectedOptions();

    PickerMode getMode();

    default boolean isClearable() {
        return false;
    }
}
