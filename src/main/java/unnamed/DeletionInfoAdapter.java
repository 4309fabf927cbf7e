/*
 * Reads and writes a deletion record as a JSON object with the fields deletedAt and deletedBy,
 * producing or consuming a TaskDeletedEvent. readDeletion loops over field names, decoding
 * deletedAt as an Instant and deletedBy as an optional nested object that becomes null on a
 * GraphQL error. After the loop it insists that deletedAt was present. writeDeletion emits both
 * fields in the same order and writes null for an absent deletedBy.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.ObjectAdapter;
import java.io.IOException;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapters;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class DeletionInfoAdapter {
    /**
     * The order matters: selectName returns an index into this list, so 0 means deletedAt and 1
     * means deletedBy.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"deletedAt", "deletedBy"});

    public static TaskDeletedEvent readDeletion(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Instant deletedAt = null;
        DeletedBy deletedBy = null;
        while(true) {
            // Any result other than 0 or 1 falls out of the switch to the break and ends the read.
            // A repeated name overwrites the value read earlier.
            switch(reader.selectName(DeletionInfoAdapter.FIELD_NAMES)) {
                case 0: {
                    Adapter instantType = InstantAdapter.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    deletedAt = (Instant)instantType.fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 1: {
                    IdDisplayNameAdapter deletedByAdapter = IdDisplayNameAdapter.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    // deletedBy is wrapped first as an object, then as nullable, then as
                    // error-aware. The nullable layer accepts a JSON null, and an
                    // ApolloGraphQLException thrown while reading is caught below. In both cases
                    // deletedBy stays null.
                    ObjectAdapter objectAdapter = new ObjectAdapter(deletedByAdapter, false);
                    NullableAdapter optionalAdapter = new NullableAdapter(objectAdapter);
                    Adapter adapter = new ErrorAwareAdapter(optionalAdapter);
                    Object value = null;
                    try {
                        value = adapter.fromJson(reader, customScalarAdapters);
                    }
                    catch(ApolloGraphQLException e) {
                        // a GraphQL error in this field leaves it null
                    }
                    deletedBy = (DeletedBy)value;
                    continue;
                }
            }
            break;
        }
        // Only deletedAt is required. For example, an object holding just "deletedBy": null
        // reaches this check with deletedAt still null and is reported through
        // Assertions.missingField instead of producing an event.
        if(deletedAt == null) {
            Assertions.missingField(reader, "deletedAt");
            throw null;
        }
        return new TaskDeletedEvent(deletedAt, deletedBy);
    }

    public static void writeDeletion(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TaskDeletedEvent event) throws IOException {
        writer.name("deletedAt");
        Adapter stringAdapter = Adapters.StringAdapter;
        // also takes the name of the field that follows
        InstantAdapter.INSTANCE.toJson(writer, customScalarAdapters, event.deletedAt); writer.name("deletedBy");
        IdDisplayNameAdapter deletedByAdapter = IdDisplayNameAdapter.INSTANCE;
        Adapter adapter = new ObjectAdapter(deletedByAdapter, false);
        DeletedBy deletedBy = event.deletedBy;
        // A null deletedBy is written by hand as JSON null, which matches the nullable reader,
        // instead of going through the object adapter.
        if(deletedBy == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, deletedBy);
    }
}
