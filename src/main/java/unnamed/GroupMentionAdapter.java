package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the MentionEntityGroup branch of a mention's entity (`... on MentionEntityGroup { group { __typename
 * ... on WorkspaceGroup { id name } ... on PhoneChannelGroup { id phoneChannel { id name } } id isDeleted } }`, the
 * AlertTextSegment fragment of the Alerts query) into OnMentionEntityGroup, the group through ChannelGroupAdapter2
 * (GroupData; buffered, as it rewinds for its fragments); the static reader MentionEntityAdapter calls.
 */
public abstract class GroupMentionAdapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("group");

    public static OnMentionEntityGroup read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GroupData group = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            group = (GroupData) new ObjectAdapter(ChannelGroupAdapter2.INSTANCE, true).fromJson(reader, customScalarAdapters);
        }
        if (group == null) {
            Assertions.missingField(reader, "group");
            throw null;
        }
        return new OnMentionEntityGroup(group);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnMentionEntityGroup value) throws IOException {
        writer.name("group");
        new ObjectAdapter(ChannelGroupAdapter2.INSTANCE, true).toJson(writer, customScalarAdapters, value.getGroup());
    }
}
