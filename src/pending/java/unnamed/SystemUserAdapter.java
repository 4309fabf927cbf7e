package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SystemUserAdapter {
    public static final List SYSTEM_USER_PATH = CollectionsKt.listOf("systemUser");

    /**
     * Reads while the next name is systemUser, so the last occurrence wins. Other names end the
     * loop. If the field is absent, the participant holds null.
     */
    public static SystemUserParticipant fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        SystemUser4 fragmentResponseAdapter1 = null;
        while (jsonReader.selectName(SYSTEM_USER_PATH) == 0) {
            SystemUserFragmentAdapter fragmentAdapter = SystemUserFragmentAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            ObjectAdapter objectAdapter = new ObjectAdapter(fragmentAdapter, false);
            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
            Adapter fragmentResponseAdapter = new Adapter(nullableAdapter);
            Object value = null;
            try {
                // The fragment adapter is wrapped as nullable, so a JSON null yields null too.
                value = fragmentResponseAdapter.fromJson(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // A GraphQL error for this field leaves it null.
            }
            fragmentResponseAdapter1 = (SystemUser4) value;
        }

        return new SystemUserParticipant(fragmentResponseAdapter1);
    }

    /**
     * Always writes the systemUser name, with a null value when the participant has none.
     */
    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SystemUserParticipant data) throws IOException {
        jsonWriter.name("systemUser");

        SystemUserFragmentAdapter fragmentAdapter = SystemUserFragmentAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        Adapter fragmentResponseAdapter = new ObjectAdapter(fragmentAdapter, false);
        SystemUser4 systemUser = data.systemUser;
        if (systemUser == null) {
            jsonWriter.nullValue();
        } else {
            fragmentResponseAdapter.toJson(jsonWriter, customScalarAdapters, systemUser);
        }
    }
}
