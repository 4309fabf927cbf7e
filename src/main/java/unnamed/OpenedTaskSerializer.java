/*
 * Converts between a GraphQL JSON object carrying id and openedAt and an AlertOpenedState.
 * fromJson loops on selectName until it returns neither 0 nor 1, then requires an id. openedAt is
 * read through InstantAdapter wrapped in NullableAdapter and CatchToNullAdapter, and an
 * ApolloGraphQLException while reading it is swallowed. toJson writes the same two names in the
 * same order, with JSON null for a missing openedAt.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public final class OpenedTaskSerializer implements Adapter {
    public static final OpenedTaskSerializer instance = new OpenedTaskSerializer();
    /**
     * Index order matters: selectName yields 0 for id and 1 for openedAt, which is what fromJson
     * branches on.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "openedAt"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The getClass calls throw a NullPointerException early when either argument is null.
        reader.getClass();
        customScalarAdapters.getClass();
        
        String id = null;
        Instant openedAt = null;

        while (true) {
            int selectIndex = reader.selectName(fieldNames);
            if (selectIndex == 0) {
                // If id appears twice, the last value read wins.
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectIndex != 1) {
                // no more known fields
                if (id == null) {
                    // No state is built without an id, but a missing openedAt is allowed and stays
                    // null; for example {"id":"t1"} yields AlertOpenedState("t1", null).
                    Assertions.missingField(reader, "id");
                    throw null; 
                }
                return new AlertOpenedState(id, openedAt);
            } else {
                // openedAt
                Adapter adapterDescriptor = InstantAdapter.INSTANCE;
                Adapter strAdapter = Adapters.StringAdapter;
                
                NullableAdapter nullableAdapter = new NullableAdapter(adapterDescriptor);
                Adapter holder = new CatchToNullAdapter(nullableAdapter);
                
                Object val = null;
                try {
                    val = holder.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error leaves openedAt null
                }
                // A repeated openedAt overwrites the earlier one, and a failed read sets it back
                // to null even if an earlier read succeeded.
                openedAt = (Instant) val;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        AlertOpenedState alert = (AlertOpenedState) value;

        writer.getClass();
        customScalarAdapters.getClass();
        alert.getClass();

        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, alert.id);

        writer.name("openedAt");
        Adapter descriptor = InstantAdapter.INSTANCE;
        Instant builder = alert.openedAt;

        // A null Instant is written as JSON null rather than skipped, so openedAt is always
        // present in the output.
        if (builder == null) {
            writer.nullValue();
        } else {
            descriptor.toJson(writer, customScalarAdapters, builder);
        }
    }
}
