package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ChannelResponseAdapter implements JsonAdapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("user", "phoneChannel");

    public static OnUserParticipant fromJson(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        ParticipantSummary user = null;
        PhoneChannelNumber phoneChannel = null;
        while (true) {
            // Index 0 is user and 1 is phoneChannel; any other result ends the read. Both fields
            // are optional and repeated keys keep the last value. A GraphQL error on either field
            // leaves it null instead of failing the whole object.
            int selectedIndex = reader.selectName(RESPONSE_NAMES);
            if (selectedIndex == 0) {
                NullableAdapter2 typedAdapter = new NullableAdapter2(ParticipantSummaryAdapter.INSTANCE, false);
                MultiRoleHolder holder = new MultiRoleHolder(new NullableAdapter(typedAdapter));
                Object value = null;
                try {
                    value = holder.read(reader, config);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this field reads as null
                }
                user = (ParticipantSummary) value;
            } else if (selectedIndex == 1) {
                NullableAdapter2 typedAdapter = new NullableAdapter2(PhoneChannelNumberAdapter.INSTANCE, false);
                MultiRoleHolder holder = new MultiRoleHolder(new NullableAdapter(typedAdapter));
                Object value = null;
                try {
                    value = holder.read(reader, config);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this field reads as null
                }
                phoneChannel = (PhoneChannelNumber) value;
            } else {
                return new OnUserParticipant(user, phoneChannel);
            }
        }
    }

    public static void toJson(JsonWriter2 writer, KeyedConfig config, OnUserParticipant value) {
        writer.getClass();
        config.getClass();
        value.getClass();
        // Both keys are always written in this order. An absent value becomes an explicit JSON
        // null rather than an omitted key.
        writer.name("user");
        JsonAdapter userAdapter = new NullableAdapter2(ParticipantSummaryAdapter.INSTANCE, false);
        ParticipantSummary user = value.user;
        if (user == null) writer.nullValue();
        else userAdapter.write(writer, config, user);
        writer.name("phoneChannel");
        JsonAdapter channelAdapter = new NullableAdapter2(PhoneChannelNumberAdapter.INSTANCE, false);
        PhoneChannelNumber channel = value.phoneChannel;
        if (channel == null) writer.nullValue();
        else channelAdapter.write(writer, config, channel);
    }
}
