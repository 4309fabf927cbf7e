/*
 * Apollo adapter for a response object with a single "group" field, converting between JSON and
 * AccessItemResponse. Reading hands the value to PhoneChannelGroupAdapter through object, nullable
 * and error-aware wrappers. Writing uses the object wrapper directly and emits an explicit null
 * when accessData is absent.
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

public final class GroupAdapter2 implements Adapter {
    public static final GroupAdapter2 instance = new GroupAdapter2();
    /**
     * Key list for selectName; a result of 0 means the current name is "group".
     */
    public static final List groupKeys = CollectionsKt.listOf("group");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        reader.getClass();
        scope.getClass();

        AccessData accessData = null;
        // Loops while the next name matches "group"; any other result from selectName ends the
        // loop, and if the key never appears accessData stays null.
        while (reader.selectName(groupKeys) == 0) {
            PhoneChannelGroupAdapter phoneChannelGroupAdapter = PhoneChannelGroupAdapter.instance;
            Adapter adapters = Adapters.StringAdapter;

            ObjectAdapter nullableAdapter = new ObjectAdapter(phoneChannelGroupAdapter, true);
            NullableAdapter nullSafeAdapter = new NullableAdapter(nullableAdapter);
            // The object adapter reads the body, NullableAdapter around it handles a JSON null,
            // and ErrorAwareAdapter is the outermost layer that fromJson is called on.
            ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(nullSafeAdapter);

            Object readResult;
            try {
                // A GraphQL field error raised while reading is caught and stored as a null group
                // instead of failing the whole response.
                readResult = multiRoleHolder.fromJson(reader, scope);
            } catch (ApolloGraphQLException ignored) {
                readResult = null;
            }
            accessData = (AccessData) readResult;
        }

        return new AccessItemResponse(accessData);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value) throws IOException {
        AccessItemResponse response = (AccessItemResponse) value;
        writer.getClass();
        scope.getClass();
        response.getClass();

        writer.name("group");

        PhoneChannelGroupAdapter phoneChannelGroupAdapter = PhoneChannelGroupAdapter.instance;
        Adapter adapters = Adapters.StringAdapter;

        Adapter nullableAdapter = new ObjectAdapter(phoneChannelGroupAdapter, true);
        AccessData accessData = response.accessData;

        // toJson has no NullableAdapter layer, so null is handled here; a missing group is still
        // written as "group": null.
        if (accessData == null) {
            writer.nullValue();
            return;
        }

        nullableAdapter.toJson(writer, scope, accessData);
    }
}
