package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter implements GraphQLAdapter {

    public static final List FIELD_NAMES = CollectionsKt.listOf("reason");

    public static ReasonPayload fromJson(JsonReader2 jsonReader2, ScalarAdapterSet scalarAdapters) {
        jsonReader2.getClass();
        scalarAdapters.getClass();
        String str = null;
        // Loops while the next name is "reason". A repeated field overwrites str, so the last one
        // wins.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            ResponseAdapter adapter = BuiltInAdapters.nullable(BuiltInAdapters.string);
            Object obj = null;
            try {
                obj = adapter.read(jsonReader2, scalarAdapters);
            } catch (ApolloGraphQLException unused) {
            }
            str = (String) obj;
        }
        // When the field is absent, reason is null.
        return new ReasonPayload(str);
    }

    public static void toJson(
            JsonWriter2 jsonWriter2, ScalarAdapterSet scalarAdapters,
            ReasonPayload payload) {
        jsonWriter2.getClass();
        scalarAdapters.getClass();
        payload.getClass();
        jsonWriter2.name("reason");
        ResponseAdapter adapter = BuiltInAdapters.nullable(BuiltInAdapters.string);
        String str = payload.reason;
        // A null reason is written as an explicit JSON null, so the field is always present.
        if (str == null) {
            jsonWriter2.nullValue();
        } else {
            adapter.write(jsonWriter2, scalarAdapters, str);
        }
    }
}
