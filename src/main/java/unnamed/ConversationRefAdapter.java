/*
 * Reads a ConversationRef by matching each key to its position in RESPONSE_NAMES. A repeated key
 * keeps its last value. After reading, it fails on any of the three fields that never arrived.
 * Writing puts the three fields back in the same order. Only the fields are written here; the
 * enclosing object's braces come from the ObjectAdapter that wraps this adapter.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes ConversationRef, CallList's `conversation { id isLikelySpam participants { __typename
 * ...CallParticipantInfo } }` (in Apollo 4's generated form): each
 * participant through the build's TypedObjectAdapter2, buffered for its fragment.
 */
public final class ConversationRefAdapter implements Adapter {
    public static final ConversationRefAdapter INSTANCE = new ConversationRefAdapter();
    /**
     * The order matters: selectName returns an index into this list, and the switch below maps 0,
     * 1 and 2 to id, isLikelySpam and participants.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "isLikelySpam", "participants");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        Boolean isLikelySpam = null;
        List participants = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    isLikelySpam = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    // Each participant goes through a buffered ObjectAdapter, so
                    // TypedObjectAdapter2 gets a reader that can go back to the start of that
                    // participant's object.
                    participants = (List) new ListAdapter(new ObjectAdapter(TypedObjectAdapter2.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    break;
            }
            break;
        }
        // Required fields are checked only after the loop, so the keys may arrive in any order.
        // missingField throws an exception naming the absent field.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (isLikelySpam == null) {
            Assertions.missingField(reader, "isLikelySpam");
            throw null;
        }
        if (participants == null) {
            Assertions.missingField(reader, "participants");
            throw null;
        }
        return new ConversationRef(id, isLikelySpam, participants);
    }

    /**
     * obj must be a ConversationRef; any other type fails the cast before anything is written.
     */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ConversationRef value = (ConversationRef) obj;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("isLikelySpam");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isLikelySpam);
        writer.name("participants");
        new ListAdapter(new ObjectAdapter(TypedObjectAdapter2.INSTANCE, true)).toJson(writer, customScalarAdapters, value.participants);
    }
}
