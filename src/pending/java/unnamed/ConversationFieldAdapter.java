package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationFieldAdapter implements JsonAdapter {
    public static final ConversationFieldAdapter INSTANCE = new ConversationFieldAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("conversation");

    @Override
    public Object read(JsonReader2 reader, KeyedConfig config) {
        Conversation6 conversation = null;

        // Each occurrence overwrites the last, and a field error resets conversation to null.
        while(reader.selectName(FIELD_NAMES) == 0) {
            Object conversationValue = null;
            try {
                conversationValue = (new MultiRoleHolder(new NullableValueAdapter(new NullableAdapter2(ActivitiesResponseAdapter.INSTANCE, false)))).read(reader, config);
            } catch (ApolloGraphQLException e) {
                // a field error reads as null
            }
            conversation = (Conversation6)conversationValue;
        }

        // There is no required-field check, so an absent or failed conversation yields
        // ConversationData holding null.
        return new ConversationData(conversation);
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        ConversationData data = (ConversationData)value;
        writer.name("conversation");
        // Null is written as an explicit JSON null, so the key is always present.
        if (data.conversation == null) {
            writer.nullValue();
        } else {
            (new NullableAdapter2(ActivitiesResponseAdapter.INSTANCE, false)).write(writer, config, data.conversation);
        }
    }
}
