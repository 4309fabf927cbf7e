/*
 * Converts a ContactUnexpectedError3, whose only field is a nullable reason string, to and from
 * GraphQL JSON. fromJson reads reason while the next name matches and returns an object even when
 * the field never appears. toJson always writes the reason key and writes JSON null when there is
 * no reason.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter12 {
    public static final List FIELD_NAMES = CollectionsKt.listOf("reason");

    public static ContactUnexpectedError3 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String reason = null;
        // No field is required here, so input without reason still yields an object, with reason
        // left null.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            NullableAdapter reasonAdapter = new NullableAdapter(Adapters.StringAdapter);
            Object value = null;
            try {
                // An explicit JSON null is accepted through NullableAdapter and also yields null.
                value = reasonAdapter.fromJson(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error leaves the reason null
            }
            // A repeated reason key overwrites the earlier value, so the last one wins.
            reason = (String) value;
        }
        return new ContactUnexpectedError3(reason);
    }

    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ContactUnexpectedError3 contactUnexpectedError3) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        contactUnexpectedError3.getClass();
        jsonWriter.name("reason");
        NullableAdapter multiRoleHolder = new NullableAdapter(Adapters.StringAdapter);
        String reason = contactUnexpectedError3.reason;
        // Null is written directly, so the NullableAdapter below only ever receives non-null
        // strings.
        if (reason == null) {
            jsonWriter.nullValue();
        } else {
            multiRoleHolder.toJson(jsonWriter, customScalarAdapters, reason);
        }
    }
}
