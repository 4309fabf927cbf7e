/*
 * Apollo JSON adapter for an ActivityThread whose only response field is "comments". Reading
 * passes that field to ConnectionAdapter4, wrapped in an ObjectAdapter, and fails if the field
 * never appears. Writing emits the same name and wraps ConnectionAdapter4's output in an object.
 * The shared instance and RESPONSE_NAMES are its only state.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CommentsAdapter2 implements Adapter {
    public static final CommentsAdapter2 instance = new CommentsAdapter2();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("comments");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        CommentsConnection commentList = null;
        // selectName returns 0 only for "comments", and any other result ends the loop. A repeated
        // key overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ConnectionAdapter4 connectionAdapter4 = ConnectionAdapter4.INSTANCE;
            Adapter universalAdapter = Adapters.StringAdapter;
            commentList = (CommentsConnection) new ObjectAdapter(connectionAdapter4, false).fromJson(reader, customScalarAdapters);
        }
        if (commentList != null) return new ActivityThread(commentList);
        else {
            // missingField throws, so the throw null after it is not reached.
            Assertions.missingField(reader, "comments");
            throw null;
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ActivityThread value1 = (ActivityThread) value;
        writer.getClass();
        customScalarAdapters.getClass();
        value1.getClass();
        writer.name("comments");
        Adapter connectionAdapter4 = ConnectionAdapter4.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        CommentsConnection comments = value1.comments;
        // The connection's fields are written between beginObject and endObject, after the
        // "comments" name.
        writer.beginObject();
        connectionAdapter4.toJson(writer, customScalarAdapters, comments);
        writer.endObject();
    }
}
