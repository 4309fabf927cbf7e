/*
 * Reads and writes a SystemUserParticipant whose only field, systemUser, is a nullable object
 * handled by SystemUserFragmentAdapter. fromJson reads the "systemUser" field and turns JSON null
 * or a GraphQL field error into a null systemUser. toJson writes the field name followed by either
 * null or the object.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SystemUserAdapter implements JsonAdapter {
    public static final List SYSTEM_USER_PATH = CollectionsKt.listOf("systemUser");

    public static SystemUserParticipant fromJson(JsonReader2 jsonReader, KeyedConfig customScalarAdapters) {
        SystemUser4 fragmentResponseAdapter1 = null;
        // Only index 0, "systemUser", keeps the loop running. If the field appears more than once
        // the last read wins; if it never appears, systemUser stays null.
        while (jsonReader.selectName(SYSTEM_USER_PATH) == 0) {
            SystemUserFragmentAdapter fragmentAdapter = SystemUserFragmentAdapter.INSTANCE;
            StringJsonAdapter stringAdapter = Adapters.StringAdapter;
            ObjectAdapter objectAdapter = new ObjectAdapter(fragmentAdapter, false);
            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
            OptionalAdapter fragmentResponseAdapter = new OptionalAdapter(nullableAdapter);
            Object value = null;
            try {
                // The optional and nullable wrappers let a JSON null come back as a null value
                // instead of failing inside the fragment adapter.
                value = fragmentResponseAdapter.read(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // A GraphQL error for this field leaves it null.
            }
            fragmentResponseAdapter1 = (SystemUser4) value;
        }

        return new SystemUserParticipant(fragmentResponseAdapter1);
    }

    public static void toJson(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters, SystemUserParticipant data) {
        jsonWriter.name("systemUser");

        SystemUserFragmentAdapter fragmentAdapter = SystemUserFragmentAdapter.INSTANCE;
        StringJsonAdapter stringAdapter = Adapters.StringAdapter;
        // Here only the object wrapper is used, and null is written explicitly, so a null
        // systemUser becomes JSON null rather than being left out.
        JsonAdapter fragmentResponseAdapter = new ObjectAdapter(fragmentAdapter, false);
        SystemUser4 systemUser = data.systemUser;
        if (systemUser == null) {
            jsonWriter.nullValue();
        } else {
            fragmentResponseAdapter.write(jsonWriter, customScalarAdapters, systemUser);
        }
    }
}
