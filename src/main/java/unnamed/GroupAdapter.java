/*
 * Converts between JSON and a GroupValue whose only member is a nullable "group" object, handing
 * the object itself to ChannelGroupAdapter2.INSTANCE through an ObjectAdapter. Reading wraps that
 * adapter so a JSON null or a GraphQL error on the field gives a null group. Writing checks for
 * null itself and writes either nullValue or the object. The adapter keeps no state, so one shared
 * instance serves every call.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GroupAdapter implements Adapter {
    public static final GroupAdapter instance = new GroupAdapter();
    /**
     * A second name for the same object, so both references give the identical adapter.
     */
    public static final GroupAdapter INSTANCE = instance;
    public static final List fieldNames = CollectionsKt.listOf("group");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        GroupData group = null;
        // A missing "group" key leaves group null, and a repeated key keeps the last value.
        while (jsonReader.selectName(fieldNames) == 0) {
            ChannelGroupAdapter2 schema = ChannelGroupAdapter2.INSTANCE;
            Adapter anyAdapter = Adapters.AnyAdapter;
            ObjectAdapter objectAdapter = new ObjectAdapter(schema, false);
            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
            // ErrorAwareAdapter sits outermost, so it sees field errors before NullableAdapter and
            // ObjectAdapter run.
            ErrorAwareAdapter adapter = new ErrorAwareAdapter(nullableAdapter);
            Object result = null;
            try {
                result = adapter.fromJson(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves it null
            }
            // The cast requires ChannelGroupAdapter2 to produce GroupData or null.
            group = (GroupData) result;
        }
        return new GroupValue(group);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // obj must be a GroupValue, or this cast throws ClassCastException.
        GroupValue value = (GroupValue) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("group");
        ChannelGroupAdapter2 schema = ChannelGroupAdapter2.INSTANCE;
        Adapter anyAdapter = Adapters.AnyAdapter;
        Adapter adapter = new ObjectAdapter(schema, false);
        GroupData group = value.group;
        if (group == null) {
            jsonWriter.nullValue();
        } else {
            adapter.toJson(jsonWriter, customScalarAdapters, group);
        }
    }
}
