/*
 * Builds editable contact form rows. Each row pairs a label text field with a value text field,
 * titled with strings from the injected resource helper.
 */
package unnamed;

import com.telmelia.R;
import com.telmelia.common.android.sharedui.keyboard.KeyboardCapitalization;
import com.telmelia.common.android.sharedui.keyboard.KeyboardType;

public final class FormFieldFactory {
    public final ResourceHelper resources;

    public FormFieldFactory(ResourceHelper resourceHelper) {
        this.resources = resourceHelper;
    }

    public final EditContactItemState createFormField(String itemKey, String labelText, String valueText, KeyboardType keyboardType, KeyboardCapitalization keyboardCapitalization, boolean firstItemFlag, boolean secondItemFlag, boolean valueFieldFlag) {
        ResourceHelper resourceHelper = this.resources;
        // The label field always uses a text keyboard with word capitalization. The value field
        // takes the caller's keyboard settings and valueFieldFlag. The two item flags go to the
        // row state.
        return new EditContactItemState(itemKey, new DoubleText(new TextFieldState(resourceHelper.getString2(R.string.label), labelText, KeyboardType.Text, KeyboardCapitalization.Words, 48), new TextFieldState(resourceHelper.getString2(R.string.value), valueText, keyboardType, keyboardCapitalization, true, valueFieldFlag)), firstItemFlag, secondItemFlag);
    }
}
