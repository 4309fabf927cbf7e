package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The static side of {@link AskForReviewFlag}: the serializer its JSON is read and written with.
 */
public final class AskForReviewFlagCompanion {
    public final KSerializer serializer() {
        return AskForReviewDataFeatureFlagSerializer.INSTANCE;
    }
}
