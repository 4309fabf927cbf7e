/*
 * An Apollo adapter that reads and writes ConversationScreenName as a JSON object with a required
 * "id" and an optional "name". fromJson loops over the object's fields matched against
 * FIELD_NAMES, insists on an id and tolerates GraphQL errors on the name. toJson writes the same
 * two fields in the same order. The adapter keeps no state, so one shared INSTANCE serves all
 * calls.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserIdNameAdapter implements Adapter {
    public static final UserIdNameAdapter INSTANCE = new UserIdNameAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These getClass calls serve only as null checks and throw NullPointerException when an
        // argument is null.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String name = null;
        while (true) {
            // selectName gives the position in FIELD_NAMES, 0 for "id" and 1 for "name", and any
            // other result ends the loop.
            int nextName = jsonReader.selectName(FIELD_NAMES);
            if (nextName == 0) {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (nextName != 1) {
                break;
            } else {
                // The name is read through an error-aware wrapper around the nullable String
                // adapter, so a field-level GraphQL error surfaces as ApolloGraphQLException.
                ErrorAwareAdapter nameAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object value = null;
                try {
                    value = nameAdapter.fromJson(jsonReader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on the optional name leaves it null
                }
                name = (String) value;
            }
        }
        // The id is required, so an object without it fails here instead of producing a screen
        // name with a null id.
        if (id == null) {
            Assertions.missingField(jsonReader, "id");
            throw null;
        }
        // A later duplicate key overwrites an earlier one, because each match simply reassigns the
        // local.
        return new ConversationScreenName(id, name);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ConversationScreenName conversationScreenNameState = (ConversationScreenName) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        conversationScreenNameState.getClass();
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, conversationScreenNameState.id);
        jsonWriter.name("name");
        ErrorAwareAdapter nameAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String str = conversationScreenNameState.name;
        // A null name is written directly as JSON null, and only a non-null string goes through
        // the error-aware adapter.
        if (str == null) {
            jsonWriter.nullValue();
        } else {
            nameAdapter.toJson(jsonWriter, customScalarAdapters, str);
        }
    }
}
