/*
 * Returns the serializer for Stripe's address FieldType, read from FieldType.i through getValue
 * and cast to KSerializer.
 */
package unnamed;

import com.stripe.android.uicore.address.FieldType;

import kotlinx.serialization.KSerializer;

public final class FieldTypeSerializerHolder {
    public final KSerializer<FieldType> serializer() {
        return (KSerializer) FieldType.i.getValue();
    }
}
