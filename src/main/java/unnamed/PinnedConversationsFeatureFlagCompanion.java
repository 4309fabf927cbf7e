package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The static side of {@link PinnedConversationsFeatureFlag}: the serializer its JSON is read and written with.
 */
public final class PinnedConversationsFeatureFlagCompanion {
    public final KSerializer serializer() {
        return PinnedConversationsFeatureFlagSerializer.INSTANCE;
    }
}
