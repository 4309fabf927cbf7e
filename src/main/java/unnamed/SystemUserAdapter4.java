package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the CallActorInfo fragment's `... on SystemUserParticipant { systemUser { ... } }` branch into
 * SystemUserParticipant2, under the names ParticipantParser2 and TypenameAdapter14 call (in
 * Apollo 4's generated form for CallList's document, as SystemUserAdapter2 reads ParticipantShortNameInfo's):
 * the system user buffered for its fragment, null when absent or errored.
 */
public abstract class SystemUserAdapter4 {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("systemUser");

    public static SystemUserParticipant2 readSystemUser(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CallSystemUser systemUser = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter adapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(CallSystemUserAdapter.INSTANCE, true)));
            Object value = null;
            try {
                value = adapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a field error leaves the system user null
            }
            systemUser = (CallSystemUser) value;
        }
        return new SystemUserParticipant2(systemUser);
    }

    public static void writeSystemUser(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SystemUserParticipant2 value) throws IOException {
        writer.name("systemUser");
        if (value.systemUser == null) {
            writer.nullValue();
        } else {
            new ObjectAdapter(CallSystemUserAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.systemUser);
        }
    }
}
