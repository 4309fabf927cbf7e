package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The data adapter of the ChatListTypingState fragment, `id typingUsers { count }`, which
 * DataFieldSelections reads the fragment's data through (for the fragment's selections,
 * ConversationFields.ROOT_FIELDS, in Apollo 4's generated form): the typing users through the build's CountAdapter2,
 * both fields required, as TypingUsersAdapter reads typingUsers. DataFieldSelections names it ConversationDataAdapter,
 * the name the pending DataFieldAdapter2 gives the data adapter of another fragment (id, participants).
 */
public final class ChatListTypingStateDataAdapter implements Adapter {
    public static final ChatListTypingStateDataAdapter instance = new ChatListTypingStateDataAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("id", "typingUsers");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        TypingUsers typingUsers = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                typingUsers = (TypingUsers) new ObjectAdapter(CountAdapter2.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (typingUsers == null) {
            Assertions.missingField(reader, "typingUsers");
            throw null;
        }
        return new TypingStateItem2(id, typingUsers);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TypingStateItem2 item = (TypingStateItem2) value;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, item.id);
        writer.name("typingUsers");
        new ObjectAdapter(CountAdapter2.INSTANCE, false).toJson(writer, customScalarAdapters, item.typingUsers);
    }
}
