/*
 * Immutable feature-flag value saying whether pinned conversations are on and how many may be
 * pinned, with JSON round-tripping through kotlinx.serialization. The no-argument constructor, and
 * so DEFAULT, gives enabled with a limit of 1000. The three-argument constructor takes a bitmask
 * of which fields were seen and fails unless both were. toJson and fromJson each build a Json
 * instance from Json.Default with a JsonConfigurator and pass it the companion's serializer, so
 * encoding and decoding use the same configuration.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

@Serializable
public final class PinnedConversationsFeatureFlag implements JsonSerializable {
    public static final PinnedConversationsFeatureFlagCompanion Companion = new PinnedConversationsFeatureFlagCompanion();
    public static final PinnedConversationsFeatureFlag DEFAULT = new PinnedConversationsFeatureFlag();
    public final boolean isEnabled;
    public final int maxPinnedConversations;

    public PinnedConversationsFeatureFlag() {
        this.isEnabled = true;
        this.maxPinnedConversations = 1000;
    }

    @Override
    public String toJson() {
        Json json = JsonKt.Json(Json.Default, new JsonConfigurator(3));
        json.getSerializersModule();
        return json.encodeToString((SerializationStrategy) Companion.serializer(), this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinnedConversationsFeatureFlag)) {
            return false;
        }
        PinnedConversationsFeatureFlag it = (PinnedConversationsFeatureFlag) obj;
        return this.isEnabled == it.isEnabled && this.maxPinnedConversations == it.maxPinnedConversations;
    }

    @Override
    public int hashCode() {
        boolean z = this.isEnabled;
        // Uses the usual 31-multiplier combination over the same two fields that equals compares,
        // so equal flags always hash alike.
        return (Boolean.hashCode(z) * 31) + Integer.hashCode(this.maxPinnedConversations);
    }

    @Override
    public String toString() {
        boolean z = this.isEnabled;
        int tmp1 = this.maxPinnedConversations;
        return "PinnedConversationsFeatureFlag(isEnabled=" + z + ", maxPinnedConversations=" + tmp1 + ")";
    }

    @Override
    public JsonSerializable fromJson(String jsonString) {
        // Throws NullPointerException on a null string before any Json instance is built.
        jsonString.getClass();
        Json json = JsonKt.Json(Json.Default, new JsonConfigurator(3));
        json.getSerializersModule();
        return (JsonSerializable) json.decodeFromString((DeserializationStrategy) Companion.serializer(), jsonString);
    }

    public PinnedConversationsFeatureFlag(int seen, boolean isEnabled, int maxPinnedConversations) {
        // Bit 0 and bit 1 of seen each mark one field as present, and both must be set; for
        // example seen 1 gives 1 & 3 = 1, not 3, so a missing-field exception is raised, while
        // seen 3 passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PinnedConversationsFeatureFlagSerializer.INSTANCE.getDescriptor());
        }
        this.isEnabled = isEnabled;
        this.maxPinnedConversations = maxPinnedConversations;
    }
}
