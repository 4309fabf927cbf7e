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
 * Reads and writes the AlertMentionInActivityComment kind of an alert (`... on AlertMentionInActivityComment { id
 * comment { __typename id ...AlertComment } }` of the Alerts query) into OnAlertMentionInActivityComment: the id and
 * the nullable comment, which TypenameIdJsonAdapter reads into Comment2. The static reader ActivityAlertAdapter calls
 * (read as IdCommentAdapter reads the AlertReplyInThread
 * kind).
 */
public abstract class MentionInActivityCommentAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "comment"});

    public static OnAlertMentionInActivityComment readMentionInActivityComment(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        Comment2 comment = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                ErrorAwareAdapter commentAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(TypenameIdJsonAdapter.INSTANCE, true)));
                Object value = null;
                try {
                    value = commentAdapter.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error leaves the comment null
                }
                comment = (Comment2) value;
            } else {
                break;
            }
        }
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        return new OnAlertMentionInActivityComment(id, comment);
    }

    public static void writeMentionInActivityComment(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnAlertMentionInActivityComment value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("comment");
        if (value.getComment() == null) {
            writer.nullValue();
        } else {
            new ObjectAdapter(TypenameIdJsonAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.getComment());
        }
    }
}
