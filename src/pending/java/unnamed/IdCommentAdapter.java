package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class IdCommentAdapter implements JsonAdapter {
    public static final List<String> keys = CollectionsKt.listOf("id", "comment");

    /**
     * Reads until selectName gives an index other than 0 or 1. id is required and comment may stay
     * null. A repeated key overwrites the earlier value.
     */
    public static IdComment fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        AlertComment3 alertComment = null;
        while (true) {
            int index = reader.selectName(IdCommentAdapter.keys);
            if (index != 0) {
                if (index != 1) {
                    // missingField is expected to throw. throw null makes the path end with
                    // NullPointerException if it returns.
                    if (str == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }
                    return new IdComment(str, alertComment);
                }
                TypedIdAdapter2 commentAdapter = TypedIdAdapter2.INSTANCE;
                UniversalAdapter stringAdapter = Adapters.StringAdapter;
                NullableAdapter2 objectAdapter = new NullableAdapter2(commentAdapter, true);
                NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
                ErrorAwareAdapter errorAwareAdapter = new ErrorAwareAdapter(nullableAdapter);
                Object value = null;
                // A GraphQL error on the comment field is swallowed, so parsing of the remaining
                // fields continues.
                try {
                    value = errorAwareAdapter.read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException unused) {
                    // a GraphQL error on this field leaves the comment null
                }
                alertComment = (AlertComment3) value;
                continue;
            }
            str = (String) StringBuilders.readValue(Adapters.StringAdapter, reader, customScalarAdapters);
        }
    }

    public static void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, IdComment idComment) {
        writer.getClass();
        customScalarAdapters.getClass();
        idComment.getClass();
        writer.name("id");
        Adapters.StringAdapter.write(writer, customScalarAdapters, idComment.id);
        writer.name("comment");
        TypedIdAdapter2 commentAdapter = TypedIdAdapter2.INSTANCE;
        JsonAdapter nullableAdapter = new NullableAdapter2(commentAdapter, true);
        AlertComment3 alertComment = idComment.comment;
        // A null comment is written as an explicit JSON null, so the comment key is always
        // present.
        if (alertComment == null) {
            writer.nullValue();
        } else {
            nullableAdapter.write(writer, customScalarAdapters, alertComment);
        }
    }
}
