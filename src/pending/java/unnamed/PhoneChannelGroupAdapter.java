package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes PhoneChannelGroup JSON: the __typename and id fields plus an optional inline
 * fragment that shares the same object.
 */
public final class PhoneChannelGroupAdapter implements JsonAdapter {
    public static final PhoneChannelGroupAdapter INSTANCE;
    public static final List keys;

    static {
        PhoneChannelGroupAdapter adapter = new PhoneChannelGroupAdapter();
        INSTANCE = adapter;
        keys = CollectionsKt.listOf(new String[]{"__typename", "id"});
    }

    @Override
    public final Object read(JsonReader reader, KeyedConfig config) {
        String typename = null;
        String id = null;
        OnPhoneChannelGroup phoneChannel;

        while (true) {
            // selectName gives the index into keys: 0 for __typename, 1 for id. Any other result
            // ends the field loop and builds the object.
            int selectName = reader.selectName(keys);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (typename == null) {
                        CoroutineErrors.fail("__typename was not found");
                        return null;
                    }

                    // The inline fragment is only read when the typename matches
                    phoneChannel = null;
                    if (FieldType.shouldAllow(FieldType.createStringSet("PhoneChannelGroup"), config.allowlist, typename, config.blocklist)) {
                        // The fragment adapter reads the same object again from its start, so the
                        // reader is rewound first.
                        reader.rewind();
                        phoneChannel = OnPhoneChannelGroupAdapter.read(reader, config);
                    }

                    if (id == null) {
                        // A missing id is reported only after the fragment step has run.
                        MissingFieldThrower.missingField(reader, "id");
                        throw null;
                    }

                    return new PhoneChannelGroup(typename, id, phoneChannel);
                }

                id = (String)AdapterSupport.fromJson(Adapters.STRING, reader, config);
            } else {
                typename = (String)AdapterSupport.fromJson(Adapters.STRING, reader, config);
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, KeyedConfig config, Object value) {
        PhoneChannelGroup group = (PhoneChannelGroup)value;
        writer.name("__typename");
        StringAdapter stringAdapter = Adapters.STRING;
        stringAdapter.write(writer, config, group.typename);
        writer.name("id");
        stringAdapter.write(writer, config, group.id);
        OnPhoneChannelGroup phoneChannel = group.phoneChannel;
        // A null fragment writes nothing, so its fields are left out rather than written as nulls.
        if (phoneChannel != null) {
            OnPhoneChannelGroupAdapter.write(writer, config, phoneChannel);
        }

    }
}
