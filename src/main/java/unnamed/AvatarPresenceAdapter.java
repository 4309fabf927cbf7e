package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The adapter of the fragment `AvatarPresence on UserPresence { isOnline snoozedUntil }` (as the
 * documents of MeAvatarQuery and ConversationListQuery spell it): isOnline is required, snoozedUntil
 * a nullable DateTime.
 */
public abstract class AvatarPresenceAdapter {
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("isOnline", "snoozedUntil");

    public static AvatarPresence fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Boolean isOnline = null;
        kotlin.time.Instant snoozedUntil = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                isOnline = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                snoozedUntil = (kotlin.time.Instant) new NullableAdapter(InstantAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        if (isOnline == null) {
            JsonErrors.missingField(reader, "isOnline");
            throw null;
        }
        return new AvatarPresence(isOnline, snoozedUntil);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AvatarPresence value) throws IOException {
        writer.name("isOnline");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isOnline);
        writer.name("snoozedUntil");
        new NullableAdapter(InstantAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.snoozedUntil);
    }
}
