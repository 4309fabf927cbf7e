/*
 * Reads and writes a CommentNode whose JSON object carries __typename, id and the CommentInfo
 * fields side by side. fromJson collects the two named fields, and at the first name that is
 * neither of them it rewinds the reader and hands the whole object to CommentInfoSerializers.read,
 * so it needs a reader that can rewind. toJson mirrors this: it writes __typename and id, then
 * lets CommentInfoSerializers.write append its fields to the same open object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdentifiedTypenameAdapter implements Adapter {
    public static final IdentifiedTypenameAdapter INSTANCE = new IdentifiedTypenameAdapter();
    /**
     * Positions 0 and 1 in this list are the indexes that fromJson tests.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader.getClass();
        keyedConfig.getClass();
        String typename = null;
        String id = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
            } else if (index != 1) {
                // Rewinding returns to the object's first name, so the fragment reader sees
                // __typename and id again along with its own fields.
                jsonReader.rewind();
                CommentInfo commentInfo = CommentInfoSerializers.read(jsonReader, keyedConfig);
                // The required-field checks run only after the fragment has been read, so a
                // failure inside the fragment read surfaces before a missing __typename or id
                // does.
                if (typename == null) {
                    Assertions.missingField(jsonReader, "__typename");
                    throw null;
                }
                if (id == null) {
                    Assertions.missingField(jsonReader, "id");
                    throw null;
                }
                return new CommentNode(typename, id, commentInfo);
            } else {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        CommentNode conversationNode = (CommentNode) obj;
        jsonWriter.getClass();
        keyedConfig.getClass();
        conversationNode.getClass();
        jsonWriter.name("__typename");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(jsonWriter, keyedConfig, conversationNode.__typename);
        jsonWriter.name("id");
        universalAdapter.toJson(jsonWriter, keyedConfig, conversationNode.id);
        List responseNames = CommentInfoSerializers.RESPONSE_NAMES;
        CommentInfoSerializers.write(jsonWriter, keyedConfig, conversationNode.commentInfo);
    }
}
