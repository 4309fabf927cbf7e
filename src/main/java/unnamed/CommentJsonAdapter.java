/*
 * Reads and writes a JSON object with the fields id and comment as an AlertCommentOnActivity.
 * readComment loops over field names matched against KEYS until a name outside the list ends the
 * read. It requires id, and it leaves comment null when the field is absent or when parsing it
 * raises an ApolloGraphQLException. writeComment emits id, then comment, and writes an explicit
 * null for a missing comment.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CommentJsonAdapter {
    public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "comment"});

    public static AlertCommentOnActivity readComment(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        String id = null;
        Comment1 alertComment = null;
        while (true) {
            // selectName gives the position in KEYS: 0 for id and 1 for comment. Any other result
            // ends the loop and builds the object.
            int indexInList = reader.selectName(KEYS);
            if (indexInList != 0) {
                if (indexInList != 1) {
                    // A missing id is an error, while a missing comment is allowed and stays null.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    return new AlertCommentOnActivity(id, alertComment);
                }
                // The comment is parsed through nullable and error-aware wrappers. An
                // ApolloGraphQLException from it is swallowed, so a field error leaves the comment
                // null instead of failing the whole object.
                ObjectAdapter typenameAdapter = new ObjectAdapter(TypenameIdAdapter5.INSTANCE, true);
                NullableAdapter nullableAdapter = new NullableAdapter(typenameAdapter);
                ErrorAwareAdapter commentAdapter = new ErrorAwareAdapter(nullableAdapter);
                Object value = null;
                try {
                    value = commentAdapter.fromJson(reader, config);
                } catch (ApolloGraphQLException e) {
                }
                alertComment = (Comment1) value;
                continue;
            }
            id = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
    }

    public static void writeComment(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, AlertCommentOnActivity comment) throws IOException {
        jsonWriter2.getClass();
        keyedConfig.getClass();
        comment.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, comment.id);
        jsonWriter2.name("comment");
        // Writing uses the same typename adapter as reading but without the nullable and error
        // wrappers, so the branch below handles null itself.
        Adapter commentAdapter = new ObjectAdapter(TypenameIdAdapter5.INSTANCE, true);
        if (comment.comment == null) {
            jsonWriter2.nullValue();
        } else {
            commentAdapter.toJson(jsonWriter2, keyedConfig, comment.comment);
        }
    }
}
