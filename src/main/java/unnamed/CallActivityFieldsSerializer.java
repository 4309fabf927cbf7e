/*
 * Moves a Call fragment between JSON and CallActivityFields. The read loop takes the index that
 * selectName gives against RESPONSE_NAMES, reads that field with its adapter and continues, and
 * stops on any other result. Afterwards id, createdAt, direction and status must all be set, and
 * only voicemail may stay null. The write emits the same five names in the same order, with none
 * of the error-aware wrappers that the read uses.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.ActivityDirection;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Reads and writes the CallActivityFields fragment (`fragment CallActivityFields on Call { id createdAt direction
 * voicemail { id } status { __typename ... } }` of LoadTask's and ConversationDetail's documents) into
 * CallActivityFields (in Apollo 4's generated form):
 * the voicemail through the build's IdFieldSerializer, the status through CallStatusAdapter3, buffered for its
 * type conditions.
 */
public abstract class CallActivityFieldsSerializer {
    /**
     * Indexes 0 to 4 are the switch cases in readCallActivityFields, so this order must stay in
     * step with them.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "createdAt", "direction", "voicemail", "status");

    public static CallActivityFields readCallActivityFields(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        Instant createdAt = null;
        ActivityDirection direction = null;
        Voicemail2 voicemail = null;
        OnCallStatus status = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    createdAt = (Instant) InstantAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    // Unlike the voicemail read, no catch surrounds this one, so a GraphQL error
                    // on the direction ends the whole read with the exception.
                    direction = (ActivityDirection) new ErrorAwareAdapter(ValueAdapter.ACTIVITY_DIRECTION_ADAPTER).fromJson(reader, customScalarAdapters);
                    continue;
                case 3: {
                    Object value = null;
                    try {
                        value = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(IdFieldSerializer.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // a GraphQL error on the voicemail leaves it null
                    }
                    // value is still null here when the read threw, so a voicemail with an error
                    // reads as no voicemail.
                    voicemail = (Voicemail2) value;
                    continue;
                }
                case 4:
                    // true buffers the status object in memory first, so CallStatusAdapter3 can
                    // see its __typename before reading the fields that depend on it.
                    status = (OnCallStatus) new ObjectAdapter(CallStatusAdapter3.INSTANCE, true).fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    break;
            }
            // This is reached only from default, because every field case continues instead, so
            // this is the loop's single exit.
            break;
        }
        if (id == null) {
            // missingField throws, so the throw null after it only ends the branch.
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (createdAt == null) {
            Assertions.missingField(reader, "createdAt");
            throw null;
        }
        if (direction == null) {
            Assertions.missingField(reader, "direction");
            throw null;
        }
        if (status == null) {
            Assertions.missingField(reader, "status");
            throw null;
        }
        return new CallActivityFields(id, createdAt, direction, voicemail, status);
    }

    /**
     * Writes names and values only; the caller must already have opened the object.
     */
    public static void writeCallActivityFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CallActivityFields value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("createdAt");
        InstantAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.createdAt);
        writer.name("direction");
        ValueAdapter.ACTIVITY_DIRECTION_ADAPTER.toJson(writer, customScalarAdapters, value.direction);
        writer.name("voicemail");
        // A null voicemail is written as JSON null.
        new NullableAdapter(new ObjectAdapter(IdFieldSerializer.INSTANCE, false)).toJson(writer, customScalarAdapters, value.voicemail);
        writer.name("status");
        new ObjectAdapter(CallStatusAdapter3.INSTANCE, true).toJson(writer, customScalarAdapters, value.status);
    }
}
