/*
 * Reads and writes an object holding a required id and an optional comment as GraphQL JSON through
 * two static methods. fromJson loops until selectName matches none of the listed keys. The comment
 * may be absent, null, or fail with a GraphQL error, and each of these leaves it null. toJson
 * writes the id and then either a JSON null or the comment object. Both directions hand the
 * comment body to AlertComment3Adapter.INSTANCE.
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
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class IdCommentAdapter {
    public static final List<String> keys = CollectionsKt.listOf("id", "comment");

    public static IdComment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        AlertComment3 alertComment = null;
        while (true) {
            // Index 0 is id and index 1 is comment; anything else ends the read. If the comment
            // key never appears, alertComment stays null.
            int index = reader.selectName(IdCommentAdapter.keys);
            if (index != 0) {
                if (index != 1) {
                    if (str == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    return new IdComment(str, alertComment);
                }
                AlertComment3Adapter commentAdapter = AlertComment3Adapter.INSTANCE;
                Adapter stringAdapter = Adapters.StringAdapter;
                // The chain is built anew for each comment key. ObjectAdapter wraps the comment
                // adapter, NullableAdapter lets a JSON null come back as null, and
                // ErrorAwareAdapter is the outer layer whose call sits inside the catch below.
                ObjectAdapter objectAdapter = new ObjectAdapter(commentAdapter, true);
                NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
                ErrorAwareAdapter errorAwareAdapter = new ErrorAwareAdapter(nullableAdapter);
                Object value = null;
                try {
                    value = errorAwareAdapter.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException unused) {
                    // a GraphQL error on this field leaves the comment null
                }
                // If the exception was caught, value is still null, so only the comment is lost
                // and the rest of the object is still read; a later comment key would overwrite
                // it.
                alertComment = (AlertComment3) value;
                continue;
            }
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, IdComment idComment) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        idComment.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, idComment.id);
        writer.name("comment");
        AlertComment3Adapter commentAdapter = AlertComment3Adapter.INSTANCE;
        Adapter nullableAdapter = new ObjectAdapter(commentAdapter, true);
        AlertComment3 alertComment = idComment.comment;
        // A null comment is written directly as a JSON null, because the ObjectAdapter used here
        // is not wrapped in a NullableAdapter as it is in fromJson.
        if (alertComment == null) {
            writer.nullValue();
        } else {
            nullableAdapter.toJson(writer, customScalarAdapters, alertComment);
        }
    }
}
