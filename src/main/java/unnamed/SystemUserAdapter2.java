/*
 * Reads and writes a SystemUserResult whose single systemUser field holds either an object handled
 * by IdShortNameAdapter or null. The field is not required. When it is absent, read returns a
 * result with a null user instead of reporting a missing field.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.NullableAdapter;

import java.io.IOException;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SystemUserAdapter2 implements Adapter {
    public static final List<String> SYSTEM_USER_NAMES = CollectionsKt.listOf("systemUser");

    public static SystemUserResult read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        SystemUser5 systemUser = null;
        // Each systemUser match builds a fresh error-aware, nullable object adapter. Any other
        // selectName result stops the loop.
        while (jsonReader.selectName(SYSTEM_USER_NAMES) == 0) {
            Adapter systemUserAdapter = new ErrorAwareAdapter(
                    new NullableAdapter(new ObjectAdapter(IdShortNameAdapter.INSTANCE, false)));
            Object value = null;
            try {
                value = systemUserAdapter.fromJson(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a field error leaves the system user null
            }
            // A repeated field keeps the last value read. An ApolloGraphQLException stores null,
            // replacing any earlier value.
            systemUser = (SystemUser5) value;
        }
        return new SystemUserResult(systemUser);
    }

    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SystemUserResult result) throws IOException {
        jsonWriter.name("systemUser");
        Adapter systemUserAdapter = new ObjectAdapter(IdShortNameAdapter.INSTANCE, false);
        SystemUser5 systemUser = result.systemUser;
        // The write adapter is not wrapped in NullableAdapter, so a null user is written as JSON
        // null here.
        if (systemUser == null) {
            jsonWriter.nullValue();
        } else {
            systemUserAdapter.toJson(jsonWriter, customScalarAdapters, systemUser);
        }
    }
}
