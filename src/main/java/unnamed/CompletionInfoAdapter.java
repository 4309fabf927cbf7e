/*
 * Converts the completion fields of a task event to and from OnTaskCompletedEvent through static
 * methods rather than an Adapter instance. fromJson reads the fields in any order until a name
 * outside fieldNames, insists on completedAt and accepts a null or failing completedBy. toJson
 * always writes both names, and completedBy may be written as null.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Reads and writes a task event's `... on TaskCompletedEvent { completedAt completedBy { id displayName } }`
 * (LoadTaskHistory's document) into OnTaskCompletedEvent, as TaskEventJsonAdapter calls it
 * (read as CreationInfoAdapter reads the created event: the user through DisplayNameAdapter2,
 * a GraphQL error on it leaving it null).
 */
public abstract class CompletionInfoAdapter {
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"completedAt", "completedBy"});

    public static OnTaskCompletedEvent fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Instant completedAt = null;
        UpdatedBy completedBy = null;
        while (true) {
            // Index 0 is completedAt and index 1 is completedBy, following the order of
            // fieldNames; any other result ends the loop.
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                completedAt = InstantAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                try {
                    // ObjectAdapter reads the nested object through DisplayNameAdapter2,
                    // NullableAdapter admits a JSON null, and ErrorAwareAdapter surfaces a field
                    // error as the ApolloGraphQLException caught below; the result is cast to
                    // UpdatedBy.
                    completedBy = (UpdatedBy) new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(DisplayNameAdapter2.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    completedBy = null;
                }
            } else {
                break;
            }
        }
        // Without completedAt no event is built: Assertions throws for the absent field, and throw
        // null only closes the branch for the compiler.
        if (completedAt == null) {
            Assertions.missingField(reader, "completedAt");
            throw null;
        }
        return new OnTaskCompletedEvent(completedAt, completedBy);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnTaskCompletedEvent value) throws IOException {
        writer.name("completedAt");
        InstantAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getCompletedAt());
        writer.name("completedBy");
        // Written with the same nullable object adapter but without ErrorAwareAdapter, so a null
        // completedBy comes out as a JSON null.
        new NullableAdapter(new ObjectAdapter(DisplayNameAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCompletedBy());
    }
}
