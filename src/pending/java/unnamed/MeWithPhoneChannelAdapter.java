package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for a required "me" object and a nullable "phoneChannel".
 */
public final class MeWithPhoneChannelAdapter implements JsonAdapter {
    public static final MeWithPhoneChannelAdapter instance;
    public static final List fieldNames;

    static {
        MeWithPhoneChannelAdapter obj = new MeWithPhoneChannelAdapter();
        instance = obj;
        fieldNames = CollectionsKt.listOf(new String[]{"me", "phoneChannel"});
    }

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        MeInfo me = null;
        PhoneChannelInfo info = null;
        while (true) {
            int index = reader.selectName(MeWithPhoneChannelAdapter.fieldNames);
            if (index == 0) {
                MeAdapter2 meAdapter = MeAdapter2.instance;
                ActivityStatusMapper mapper = BuiltInAdapters.activityStatusMapper;
                // If "me" repeats, the last value read wins.
                me = (MeInfo) StringBuilderHelper.readAdapted(new NullableSerializer(meAdapter, false), reader, customScalarAdapters);
                continue;
            }
            if (index != 1) {
                break;
            }
            PhoneChannelAdapter10 phoneChannelAdapter10 = PhoneChannelAdapter10.instance;
            ActivityStatusMapper mapper2 = BuiltInAdapters.activityStatusMapper;
            NullableSerializer serializer = new NullableSerializer(phoneChannelAdapter10, false);
            ApolloAdapterFactory adapter = new ApolloAdapterFactory(serializer);
            MultiRoleHolder multiRoleHolder = new MultiRoleHolder(adapter);
            // A GraphQL error on the phone channel leaves it null
            Object info2 = null;
            // Only ApolloGraphQLException is swallowed here. Any other exception from the read
            // still propagates.
            try {
                info2 = multiRoleHolder.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
            }
            info = (PhoneChannelInfo) info2;
        }
        // Only "me" is required. A missing or failed phoneChannel stays null.
        if (me == null) {
            MissingFieldThrower.throwMissingField(reader, "me");
            throw null;
        }
        return new MeWithPhoneChannel(me, info);
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        MeWithPhoneChannel meWithPhoneChannel = (MeWithPhoneChannel)obj;
        writer.getClass();
        customScalarAdapters.getClass();
        meWithPhoneChannel.getClass();
        writer.name("me");
        MeAdapter2 meAdapter2 = MeAdapter2.instance;
        ActivityStatusMapper mapper = BuiltInAdapters.activityStatusMapper;
        MeInfo nodeValue = meWithPhoneChannel.me;
        writer.beginObject();
        meAdapter2.write(writer, customScalarAdapters, nodeValue);
        writer.endObject();
        writer.name("phoneChannel");
        PhoneChannelAdapter10 phoneChannelAdapter102 = PhoneChannelAdapter10.instance;
        NullableSerializer optJson = new NullableSerializer(phoneChannelAdapter102, false);
        PhoneChannelInfo info = meWithPhoneChannel.phoneChannel;
        // A null phoneChannel is written as JSON null rather than left out, so the key is always
        // present in the output.
        if (info == null) {
            writer.nullValue();
        } else {
            optJson.write(writer, customScalarAdapters, info);
        }
    }
}
