/*
 * Reads and writes TaskUnassignedFromUserEvent from a JSON object with unassignedAt, unassignedBy
 * and unassignedFrom. Only unassignedAt is required. The two nested objects are nullable, and a
 * GraphQL error raised while reading either one is swallowed, so that field becomes null instead
 * of failing the whole read. Writing emits all three names in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class UnassignedSerializer {
    /**
     * Position in this list is the index returned by selectName: 0 is unassignedAt, 1 is
     * unassignedBy, 2 is unassignedFrom.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"unassignedAt", "unassignedBy", "unassignedFrom"});

    public static TaskUnassignedFromUserEvent readUnassignedInfo(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        Instant instant = null;
        UnassignedBy unassignedBy = null;
        UnassignedFrom unassignedFrom = null;
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                // Parsed by InstantAdapter. This is the only field whose absence fails the read.
                instant = (Instant) InstantAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                Adapter adapter = new ObjectAdapter(UserFieldsAdapter.instance, false);
                // NullableAdapter accepts a JSON null. ErrorAwareAdapter wraps it, and any
                // ApolloGraphQLException thrown is caught below, leaving value null.
                ErrorAwareAdapter multiRole = new ErrorAwareAdapter(new NullableAdapter(adapter));
                Object value = null;
                try {
                    value = multiRole.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException ignored) {
                }
                // A field seen twice keeps its last value, including a null from a caught error.
                unassignedBy = (UnassignedBy) value;
            } else if (index == 2) {
                Adapter adapter = new ObjectAdapter(DisplayNameRecordAdapter.INSTANCE, false);
                ErrorAwareAdapter multiRole = new ErrorAwareAdapter(new NullableAdapter(adapter));
                Object value = null;
                try {
                    value = multiRole.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException ignored) {
                }
                unassignedFrom = (UnassignedFrom) value;
            } else {
                // Any other selectName result stops the scan.
                break;
            }
        }
        // Example: an object carrying only unassignedAt yields an event whose two nested values
        // are null. An object without unassignedAt throws through missingField.
        if (instant != null) {
            return new TaskUnassignedFromUserEvent(instant, unassignedBy, unassignedFrom);
        }
        Assertions.missingField(reader, "unassignedAt");
        throw null;
    }

    public static void writeUnassignedInfo(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TaskUnassignedFromUserEvent event) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        event.getClass();
        writer.name("unassignedAt");
        InstantAdapter.INSTANCE.toJson(writer, customScalarAdapters, event.unassignedAt); writer.name("unassignedBy");
        UserFieldsAdapter userFieldsAdapter = UserFieldsAdapter.instance;
        Adapter adapterAssignedBy = new ObjectAdapter(userFieldsAdapter, false);
        UnassignedBy unassignedBy = event.unassignedBy;
        // Null is handled by hand here, writing a JSON null so the key is still present.
        if (unassignedBy == null) {
            writer.nullValue();
        } else {
            adapterAssignedBy.toJson(writer, customScalarAdapters, unassignedBy);
        }
        writer.name("unassignedFrom");
        Adapter adapterAssignedFrom = new ObjectAdapter(DisplayNameRecordAdapter.INSTANCE, false);
        UnassignedFrom unassignedFrom = event.unassignedFrom;
        if (unassignedFrom == null) {
            writer.nullValue();
        } else {
            adapterAssignedFrom.toJson(writer, customScalarAdapters, unassignedFrom);
        }
    }
}
