package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a ContactUnexpectedError3 holding one optional reason string.
 */
public abstract class ReasonAdapter12 implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("reason");

    public static ContactUnexpectedError3 fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String reason = null;
        // Only index 0 continues. Any other name ends the loop, so a missing reason yields null
        // and a repeated one keeps its last value.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            MultiRoleHolder reasonAdapter = Adapters.nullable(Adapters.textAdapter);
            Object value = null;
            try {
                value = reasonAdapter.read(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error leaves the reason null
            }
            reason = (String) value;
        }
        return new ContactUnexpectedError3(reason);
    }

    public static void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, ContactUnexpectedError3 contactUnexpectedError3) {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        contactUnexpectedError3.getClass();
        jsonWriter.name("reason");
        MultiRoleHolder multiRoleHolder = Adapters.nullable(Adapters.textAdapter);
        String reason = contactUnexpectedError3.reason;
        // A null reason is written as an explicit JSON null rather than omitted.
        if (reason == null) {
            jsonWriter.nullValue();
        } else {
            multiRoleHolder.write(jsonWriter, customScalarAdapters, reason);
        }
    }
}
