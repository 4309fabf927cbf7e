/*
 * Reads and writes the createdAt and createdBy fields of an OnTaskCreatedEvent with Apollo's JSON
 * reader and writer. createdAt goes through InstantAdapter and is required. createdBy goes through
 * DisplayNameAdapter2, wrapped as a nullable object, and may be null.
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

public abstract class CreationInfoAdapter {
    public static final List fieldNames;

    static {
        fieldNames = CollectionsKt.listOf(new String[]{"createdAt", "createdBy"});
    }

    /**
     * Loops over the object's fields by their index in fieldNames and stops on any other result
     * from selectName; a repeated field keeps its last value.
     */
    public static OnTaskCreatedEvent fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        Instant object = null;
        UpdatedBy createdBy = null;
        do {
            int typename = jsonReader2.selectName(CreationInfoAdapter.fieldNames);
            if (typename == 0) {
                Adapter instantType = InstantAdapter.INSTANCE;
                Adapter stringAdapter = Adapters.StringAdapter;
                object = (Instant)instantType.fromJson(jsonReader2, keyedConfig);
                continue;
            }
            if (typename != 1) break;
            DisplayNameAdapter2 participantIdentityJsonCodec = DisplayNameAdapter2.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            // NullableAdapter lets a JSON null become a null createdBy instead of being handed to
            // DisplayNameAdapter2, and ErrorAwareAdapter wraps it as the outermost layer.
            ObjectAdapter objectAdapter = new ObjectAdapter(participantIdentityJsonCodec, false);
            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
            ErrorAwareAdapter catchingAdapter = new ErrorAwareAdapter(nullableAdapter);
            Object value = null;
            try {
                value = catchingAdapter.fromJson(jsonReader2, keyedConfig);
            } catch (ApolloGraphQLException e) {
                // A GraphQL error on this field leaves the creator unset.
            }
            // If the catch ran, value is still null, so createdBy becomes null instead of failing
            // the whole event.
            createdBy = (UpdatedBy)value;
        } while (true);
        // createdAt is required. Assertions.missingField reports its absence by throwing, and
        // throw null only ends the branch for the compiler.
        if (object == null) {
            Assertions.missingField(jsonReader2, "createdAt");
            throw null;
        }
        return new OnTaskCreatedEvent(object, createdBy);
    }

    /**
     * Writes both fields in order, emitting an explicit JSON null for a missing creator so that
     * createdBy always appears in the output.
     */
    public static void write(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, OnTaskCreatedEvent onTaskCreatedEvent) throws IOException {
        jsonWriter2.name("createdAt");
        Adapter stringAdapter = Adapters.StringAdapter;
        InstantAdapter.INSTANCE.toJson(jsonWriter2, keyedConfig, onTaskCreatedEvent.createdAt); jsonWriter2.name("createdBy");
        DisplayNameAdapter2 participantIdentityJsonCodec = DisplayNameAdapter2.INSTANCE;
        Adapter participantIdentityAdapter = new ObjectAdapter(participantIdentityJsonCodec, false);
        UpdatedBy createdBy = onTaskCreatedEvent.createdBy;
        if (createdBy == null) {
            jsonWriter2.nullValue();
        } else {
            participantIdentityAdapter.toJson(jsonWriter2, keyedConfig, createdBy);
        }
    }
}
