/*
 * Converts the MessageActivityFields fragment between JSON and its data class. fromJson gathers
 * the four fields in whatever order the response gives them, and once the object ends it fails if
 * any field is missing. toJson writes them back in the FIELD_NAMES order. Both sides use
 * InstantAdapter and the unbuffered RawTextAdapter item adapter.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.telmelia.graphql.api.type.ActivityDirection;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Reads and writes the MessageActivityFields fragment (`id createdAt direction body { rawText }` on Message) into
 * MessageActivityFields (in Apollo 4's generated form): the body items
 * through the build's RawTextAdapter.
 */
public abstract class MessageActivityFieldsAdapter {
    /**
     * selectName returns the position of the next known key in this list, so the case numbers in
     * fromJson depend on this order.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "createdAt", "direction", "body");

    public static MessageActivityFields fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        Instant createdAt = null;
        ActivityDirection direction = null;
        List body = null;
        // Each matched field ends with continue, so the loop reads the next key. Any other index,
        // such as at the object's end, takes default, which only leaves the switch; the break
        // after the switch ends the loop.
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    createdAt = (Instant) InstantAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    // Only the read goes through ErrorAwareAdapter; toJson writes direction with
                    // the plain ValueAdapter.
                    direction = (ActivityDirection) new ErrorAwareAdapter(ValueAdapter.ACTIVITY_DIRECTION_ADAPTER).fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    // Items are read unbuffered, in stream order. An empty array is still a
                    // non-null body and passes the check below.
                    body = (List) new ListAdapter(new ObjectAdapter(RawTextAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    break;
            }
            break;
        }
        // Assertions.missingField throws, so the throw null after it is never reached. Example: a
        // response with id, createdAt and body but no direction reads all three fields, then fails
        // at the direction check.
        if (id == null) {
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
        if (body == null) {
            Assertions.missingField(reader, "body");
            throw null;
        }
        return new MessageActivityFields(id, createdAt, direction, body);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MessageActivityFields value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("createdAt");
        InstantAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.createdAt);
        writer.name("direction");
        ValueAdapter.ACTIVITY_DIRECTION_ADAPTER.toJson(writer, customScalarAdapters, value.direction);
        writer.name("body");
        new ListAdapter(new ObjectAdapter(RawTextAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.body);
    }
}
