package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Reads and writes AlertOpenedState as an object with "id" and "openedAt".
 */
public final class OpenedTaskSerializer implements JsonAdapter {
    public static final OpenedTaskSerializer instance = new OpenedTaskSerializer();
    /**
     * selectName answers with an index into this list, so the order decides which branch handles
     * each name.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "openedAt"});

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        // getClass() acts as a null check; a null argument throws NullPointerException.
        reader.getClass();
        customScalarAdapters.getClass();
        
        String id = null;
        Instant openedAt = null;

        while (true) {
            int selectIndex = reader.selectName(fieldNames);
            // A repeated name overwrites the earlier value.
            if (selectIndex == 0) {
                id = (String) StringBuilders.readWith(Adapters.STRING, reader, customScalarAdapters);
            } else if (selectIndex != 1) {
                // no more known fields
                if (id == null) {
                    // id is required, while openedAt may stay null.
                    JsonErrors.throwMissingField(reader, "id");
                    throw null; 
                }
                return new AlertOpenedState(id, openedAt);
            } else {
                // openedAt
                AdapterDescriptor adapterDescriptor = HomeComposablesKt.emptyState;
                ActivityStatusMapper strAdapter = Adapters.STRING;
                
                NullableAdapter nullableAdapter = new NullableAdapter(adapterDescriptor);
                MultiRoleHolder holder = new MultiRoleHolder(nullableAdapter);
                
                Object val = null;
                try {
                    val = holder.read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error leaves openedAt null
                }
                openedAt = (Instant) val;
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        AlertOpenedState alert = (AlertOpenedState) value;

        writer.getClass();
        customScalarAdapters.getClass();
        alert.getClass();

        writer.name("id");
        Adapters.STRING.write(writer, customScalarAdapters, alert.id);

        writer.name("openedAt");
        JsonAdapter descriptor = HomeComposablesKt.emptyState;
        Instant builder = alert.openedAt;

        // A missing openedAt is still written as an explicit null, so the key is always present.
        if (builder == null) {
            writer.nullValue();
        } else {
            descriptor.write(writer, customScalarAdapters, builder);
        }
    }
}
