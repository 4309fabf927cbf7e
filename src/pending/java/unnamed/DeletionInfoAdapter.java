package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Maps a TaskDeletedEvent. deletedAt is required and deletedBy is nullable.
 */
public abstract class DeletionInfoAdapter implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"deletedAt", "deletedBy"});

    public static TaskDeletedEvent readDeletion(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        Instant deletedAt = null;
        DeletedBy deletedBy = null;
        while(true) {
            switch(reader.selectName(DeletionInfoAdapter.FIELD_NAMES)) {
                case 0: {
                    InstantScalar instantType = HomeComposablesKt.emptyState;
                    TextAdapter stringAdapter = Adapters.stringAdapter;
                    // deletedAt is read through the instant scalar type.
                    deletedAt = (Instant)StringBuilders.readDescribed(instantType, reader, customScalarAdapters);
                    continue;
                }
                case 1: {
                    IdDisplayNameAdapter deletedByAdapter = IdDisplayNameAdapter.INSTANCE;
                    TextAdapter stringAdapter = Adapters.stringAdapter;
                    NullableAdapter2 objectAdapter = new NullableAdapter2(deletedByAdapter, false);
                    OptionalAdapter optionalAdapter = new OptionalAdapter(objectAdapter);
                    // Reading wraps the adapter three ways: nullable, then optional, then
                    // catching.
                    CatchingAdapter adapter = new CatchingAdapter(optionalAdapter);
                    Object value = null;
                    try {
                        value = adapter.read(reader, customScalarAdapters);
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
        // deletedAt is required. If it is missing, an error is thrown before the event is built.
        if(deletedAt == null) {
            JsonErrors.throwMissingField(reader, "deletedAt");
            throw null;
        }
        return new TaskDeletedEvent(deletedAt, deletedBy);
    }

    /**
     * Writes deletedAt and then deletedBy. A null deletedBy is written as JSON null.
     */
    public static void writeDeletion(JsonWriter2 writer, KeyedConfig customScalarAdapters, TaskDeletedEvent event) {
        writer.name("deletedAt");
        TextAdapter stringAdapter = Adapters.stringAdapter;
        // also takes the name of the field that follows
        StringBuilders.writeValue(event.deletedAt, writer, "deletedBy");
        IdDisplayNameAdapter deletedByAdapter = IdDisplayNameAdapter.INSTANCE;
        // Writing uses only the nullable wrapper, without the optional and catching layers that
        // reading adds.
        JsonAdapter adapter = new NullableAdapter2(deletedByAdapter, false);
        DeletedBy deletedBy = event.deletedBy;
        if(deletedBy == null) {
            writer.nullValue();
            return;
        }
        adapter.write(writer, customScalarAdapters, deletedBy);
    }
}
