/*
 * Hands out the shared FormFieldIdSerializer singleton as the KSerializer for Stripe's
 * FormFieldId.
 */
package unnamed;

import com.stripe.android.uicore.elements.FormFieldId;

import kotlinx.serialization.KSerializer;

public final class FormFieldIdSerializerHolder {
    public final KSerializer<FormFieldId> serializer() {
        return FormFieldIdSerializer.INSTANCE;
    }
}
