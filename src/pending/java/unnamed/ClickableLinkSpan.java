/*
 * Text span that, when clicked, asks its ResponseFieldSet for the current field type. If there is
 * one, it passes the userId of that type's IndirectMention value to the type's action.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final ResponseFieldSet linkProvider;

    public ClickableLinkSpan(ResponseFieldSet linkProvider) {
        this.linkProvider = linkProvider;
    }

    @Override
    public void onClick(View widget) {
        FieldType2 fieldType = this.linkProvider.getFieldType();
        if (fieldType != null) {
            fieldType.action.invoke(((IndirectMention) fieldType.value).userId);
        }
    }
}
