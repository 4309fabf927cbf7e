/*
 * Converts the single nullable conversation field between JSON and ConversationData, delegating
 * the object body to ActivitiesResponseAdapter. fromJson never fails on absence: a missing key, a
 * JSON null or a caught field error all leave conversation null.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationFieldAdapter implements Adapter {
    public static final ConversationFieldAdapter INSTANCE = new ConversationFieldAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("conversation");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        Conversation6 conversation = null;

        // A repeated conversation key overwrites the earlier value, including with null.
        while(reader.selectName(FIELD_NAMES) == 0) {
            Object conversationValue = null;
            try {
                conversationValue = (new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(ActivitiesResponseAdapter.INSTANCE, false)))).fromJson(reader, config);
            } catch (ApolloGraphQLException e) {
                // a field error reads as null
            }
            conversation = (Conversation6)conversationValue;
        }

        return new ConversationData(conversation);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        ConversationData data = (ConversationData)value;
        writer.name("conversation");
        // A null conversation is written as an explicit JSON null, so the key is always present in
        // the output.
        if (data.conversation == null) {
            writer.nullValue();
        } else {
            (new ObjectAdapter(ActivitiesResponseAdapter.INSTANCE, false)).toJson(writer, config, data.conversation);
        }
    }
}
