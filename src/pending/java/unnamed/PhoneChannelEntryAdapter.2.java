package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneChannelEntryAdapter implements ModelAdapter {
    public static final PhoneChannelEntryAdapter INSTANCE = new PhoneChannelEntryAdapter();
    public static final List RESPONSE_NAMES;

    @Override
    public final Object fromJson(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        String typenameValue = null;
        String idValue = null;
        while (true) {
            // __typename and id may arrive in either order; the first other name ends the loop.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typenameValue = (String) StringBuilders.readWith(ScalarAdapters.STRING_ADAPTER, reader, config);
            } else if (index == 1) {
                idValue = (String) StringBuilders.readWith(ScalarAdapters.STRING_ADAPTER, reader, config);
            } else {
                break;
            }
        }
        // The typename is checked first because the fragment check below depends on it.
        if (typenameValue == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        PhoneChannelGroupEvent phoneChannelEvent = null;
        // PhoneChannelGroup fields are read only when that type passes the allowlist and
        // blocklist; otherwise the fragment is null.
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("PhoneChannelGroup"), config.allowlist, typenameValue, config.blocklist)) {
            reader.skipName();
            phoneChannelEvent = IdPhoneChannelJsonAdapter.read(reader, config);
        }
        // A missing id fails only after any fragment has been read.
        if (idValue == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        }
        return new PhoneChannelEntry(typenameValue, idValue, phoneChannelEvent);
    }

    @Override
    public final void toJson(JsonWriter2 writer, KeyedConfig config, Object obj) {
        PhoneChannelEntry value = (PhoneChannelEntry) obj;
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("__typename");
        UniversalAdapter stringAdapter = ScalarAdapters.STRING_ADAPTER;
        stringAdapter.toJson(writer, config, value.typename);
        writer.name("id");
        stringAdapter.toJson(writer, config, value.id);
        PhoneChannelGroupEvent phoneChannelEvent = value.phoneChannel;
        // Fragment fields are written inline, and only when present.
        if (phoneChannelEvent != null) {
            IdPhoneChannelJsonAdapter.write(writer, config, phoneChannelEvent);
        }
    }

    static {
        // Array order sets the indices 0 and 1 that fromJson matches.
        String[] strArr = new String[2];
        strArr[0] = "__typename";
        strArr[1] = "id";
        List responseNames = CollectionsKt.listOf(strArr);
        RESPONSE_NAMES = responseNames;
    }
}
