package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * PolymorphicModel's companion: the flexible-update flag's serializer over its variations.
 */
public final class PolymorphicModelCompanion {
    public final KSerializer<PolymorphicModel> serializer() {
        return (KSerializer<PolymorphicModel>) PolymorphicModel.cachedSerializer.getValue();
    }
}
