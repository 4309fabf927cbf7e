package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CommentJsonAdapter implements JsonAdapter {
    /**
     * Order matters here: selectName returns 0 for "id" and 1 for "comment".
     */
    public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "comment"});

    public static Comment readComment(JsonReader2 reader, KeyedConfig config) {
        // These getClass calls throw NullPointerException on a null argument before any reading
        // starts.
        reader.getClass();
        config.getClass();
        String id = null;
        AlertComment alertComment = null;
        while (true) {
            int indexInList = reader.selectName(KEYS);
            // Fields may come in any order, and any result other than 0 or 1 ends the object. id
            // is required, while comment may stay null.
            if (indexInList != 0) {
                if (indexInList != 1) {
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }
                    return new Comment(id, alertComment);
                }
                NullableAdapter2 typenameAdapter = new NullableAdapter2(TypenameIdAdapter5.INSTANCE, true);
                NullableAdapter nullableAdapter = new NullableAdapter(typenameAdapter);
                MultiRoleHolder commentAdapter = new MultiRoleHolder(nullableAdapter);
                Object value = null;
                // An ApolloGraphQLException while reading the comment is swallowed. The comment is
                // left null and the rest of the object is still read.
                try {
                    value = commentAdapter.read(reader, config);
                } catch (ApolloGraphQLException e) {
                }
                alertComment = (AlertComment) value;
                continue;
            }
            id = (String) StringBuilders.fromJson(Adapters.StringAdapter, reader, config);
        }
    }

    public static void writeComment(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Comment comment) {
        jsonWriter2.getClass();
        keyedConfig.getClass();
        comment.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.write(jsonWriter2, keyedConfig, comment.id);
        jsonWriter2.name("comment");
        JsonAdapter commentAdapter = new NullableAdapter2(TypenameIdAdapter5.INSTANCE, true);
        // A null comment is written as an explicit JSON null rather than left out.
        if (comment.comment == null) {
            jsonWriter2.nullValue();
        } else {
            commentAdapter.write(jsonWriter2, keyedConfig, comment.comment);
        }
    }
}
