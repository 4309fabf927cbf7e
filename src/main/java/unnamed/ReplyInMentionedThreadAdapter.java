package unnamed;

import com.apollographql.apollo.api.Assertions;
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

/**
 * Reads and writes the AlertReplyInMentionedThread kind of an alert (`... on AlertReplyInMentionedThread { id comment
 * { __typename id ...AlertComment } }` of the Alerts query) into ReplyInMentionedThread: the id and the nullable
 * comment, which MessageAdapter2 reads into AlertComment2. The static reader ActivityAlertAdapter calls
 * (read as IdCommentAdapter reads the AlertReplyInThread kind).
 */
public abstract class ReplyInMentionedThreadAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "comment"});

    public static ReplyInMentionedThread readReplyInMentionedThread(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        AlertComment2 comment = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                ErrorAwareAdapter commentAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(MessageAdapter2.INSTANCE, true)));
                Object value = null;
                try {
                    value = commentAdapter.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error leaves the comment null
                }
                comment = (AlertComment2) value;
            } else {
                break;
            }
        }
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        return new ReplyInMentionedThread(id, comment);
    }

    public static void writeReplyInMentionedThread(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReplyInMentionedThread value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("comment");
        if (value.comment == null) {
            writer.nullValue();
        } else {
            new ObjectAdapter(MessageAdapter2.INSTANCE, true).toJson(writer, customScalarAdapters, value.comment);
        }
    }
}
