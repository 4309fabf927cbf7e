package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneChannelAdapter7 implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "phoneChannel"});

    /**
     * Fields may come in any order. Reading stops at the first name other than id or phoneChannel.
     */
    public static PhoneChannelGroup read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String str = null;
        PhoneChannel6 phoneChannel6 = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                // id must be non-null and is the only required field.
                str = (String) StringBuilders.readNonNull(Adapters.STRING, reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    break;
                }
                UnreadCountAdapter unreadCountAdapter = UnreadCountAdapter.INSTANCE;
                UniversalAdapter universalAdapter = Adapters.STRING;
                NullableAdapter2 nullableAdapter2 = new NullableAdapter2(unreadCountAdapter, false);
                NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
                MultiRoleHolder multiRoleHolder = new MultiRoleHolder(nullableAdapter);
                Object obj = null;
                // A GraphQL error inside phoneChannel is swallowed. The channel stays null and the
                // group is still built.
                try {
                    obj = multiRoleHolder.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                }
                phoneChannel6 = (PhoneChannel6) obj;
            }
        }
        // A missing id is reported. A missing or failed phoneChannel is not.
        if (str != null) {
            return new PhoneChannelGroup(str, phoneChannel6);
        }
        JsonErrors.missingField(reader, "id");
        throw null;
    }

    public static void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, PhoneChannelGroup value) {
        writer.name("id");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.id);
        writer.name("phoneChannel");
        UnreadCountAdapter unreadCountAdapter = UnreadCountAdapter.INSTANCE;
        JsonAdapter jsonAdapter = new NullableAdapter2(unreadCountAdapter, false);
        PhoneChannel6 phoneChannel = value.phoneChannel;
        // A null channel is written as an explicit null, so the key is always present.
        if (phoneChannel == null) {
            writer.nullValue();
        } else {
            jsonAdapter.toJson(writer, customScalarAdapters, phoneChannel);
        }
    }
}
