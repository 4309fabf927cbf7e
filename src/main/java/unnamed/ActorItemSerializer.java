package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes an item of `viewers { actors { __typename ...ChatListViewer } }` into Actor2 (its adapter stands
 * nowhere; written from the ConversationViewers and ChatListViewersState documents): the item's __typename, then the
 * ChatListViewer fragment through the build's UserSearchResultAdapter, which reads the same object from its start.
 */
public final class ActorItemSerializer implements Adapter {
    public static final ActorItemSerializer INSTANCE = new ActorItemSerializer();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename == null) {
            throw new IllegalStateException("__typename was not found");
        }
        reader.rewind();
        ChatListViewer chatListViewer = UserSearchResultAdapter.readUserSearchResult(reader, customScalarAdapters);
        return new Actor2(typename, chatListViewer);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Actor2 value = (Actor2) obj;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        UserSearchResultAdapter.writeUserSearchResult(writer, customScalarAdapters, value.getChatListViewer());
    }
}
