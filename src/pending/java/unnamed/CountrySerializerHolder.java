/*
 * Exposes the shared CountrySerializer as the kotlinx.serialization serializer for Country.
 */
package unnamed;

import com.stripe.android.core.model.Country;

import kotlinx.serialization.KSerializer;

public final class CountrySerializerHolder {
    public final KSerializer<Country> serializer() {
        return CountrySerializer.INSTANCE;
    }
}
