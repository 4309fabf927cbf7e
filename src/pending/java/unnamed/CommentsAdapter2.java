package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CommentsAdapter2 implements JsonAdapter {
    public static final CommentsAdapter2 instance = new CommentsAdapter2();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("comments");

    @Override
    public final Object read(JsonReader2 reader, ScalarAdapterSet customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        CommentList commentList = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ConnectionAdapter4 connectionAdapter4 = ConnectionAdapter4.INSTANCE;
            UniversalAdapter universalAdapter = Adapters.STRING;
            // Repeated comments keys keep the last value read.
            commentList = (CommentList) StringBuilders.readObject(new NullableAdapter2(connectionAdapter4, false), reader, customScalarAdapters);
        }
        // comments is required. A null result is reported as a missing comments field.
        if (commentList != null) return new ActivityThread(commentList);
        else {
            JsonErrors.missingField(reader, "comments");
            throw null;
        }
    }

    @Override
    public final void write(JsonWriter2 writer, ScalarAdapterSet customScalarAdapters, Object value) {
        ActivityThread value1 = (ActivityThread) value;
        writer.getClass();
        customScalarAdapters.getClass();
        value1.getClass();
        writer.name("comments");
        JsonAdapter connectionAdapter4 = ConnectionAdapter4.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.STRING;
        CommentList comments = value1.comments;
        // The connection's fields are written inside an object opened and closed here.
        writer.beginObject();
        connectionAdapter4.write(writer, customScalarAdapters, comments);
        writer.endObject();
    }
}
