/*
 * Companion accessor that returns the shared DobParamSerializer as DobParam's KSerializer.
 */
package unnamed;

import com.stripe.android.identity.networking.models.DobParam;

import kotlinx.serialization.KSerializer;

public final class DobParamCompanion {
    public final KSerializer<DobParam> serializer() {
        return DobParamSerializer.INSTANCE;
    }
}
