package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NotFoundReasonAdapter implements JsonAdapter {

	public static final List FIELD_NAMES = CollectionsKt.listOf("notFoundReason");

    public static NotFoundReason fromJson(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        String str = null;
        // Reads every notFoundReason entry and keeps the last one. If the field is absent, the
        // reason stays null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            MultiRoleHolder multiRoleHolderA = ScalarAdapters.nullable(ScalarAdapters.stringAdapter);
            Object objP = null;
            try {
                objP = multiRoleHolderA.fromJson(reader, config);
            } catch (ApolloGraphQLException unused) {
                // A GraphQL error while reading leaves the value null.
            }
            str = (String) objP;
        }
        return new NotFoundReason(str);
    }

    public static void write(JsonWriter2 writer, KeyedConfig config, NotFoundReason value) {
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("notFoundReason");
        MultiRoleHolder multiRoleHolderA = ScalarAdapters.nullable(ScalarAdapters.stringAdapter);
        String str = value.notFoundReason;
        // A null reason is written as an explicit JSON null, never omitted.
        if (str == null) {
            writer.nullValue();
        } else {
            multiRoleHolderA.toJson(writer, config, str);
        }
    }
}
