package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Group2Adapter implements JsonAdapter {
    public static final List FIELD_NAMES;
    public static final Group2Adapter INSTANCE = new Group2Adapter();

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String typeName = null;
        PhoneChannelGroup phoneChannelGroup = null;
        // Only __typename is read here. If it repeats, the last value wins.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            typeName = (String) StringBuilders.fromJson(Adapters.stringAdapter, jsonReader2, keyedConfig);
        }
        // A missing __typename is an error.
        if (typeName == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        // Fragment fields are read only if the type passes the allow and block lists for
        // PhoneChannelGroup. rewind() lets the fragment adapter read the same object from its
        // start.
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("PhoneChannelGroup"), keyedConfig.allowlist, typeName, keyedConfig.blocklist)) {
            jsonReader2.rewind();
            phoneChannelGroup = PhoneChannelAdapter7.read(jsonReader2, keyedConfig);
        }
        return new Group2(typeName, phoneChannelGroup);
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        Group2 group2 = (Group2) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        group2.getClass();
        jsonWriter2.name("__typename");
        Adapters.stringAdapter.write(jsonWriter2, keyedConfig, group2.typeName);
        PhoneChannelGroup phoneChannelGroup = group2.onPhoneChannelGroup;
        // With no fragment, only __typename is written.
        if (phoneChannelGroup != null) {
            PhoneChannelAdapter7.write(jsonWriter2, keyedConfig, phoneChannelGroup);
        }
    }

    static {
        List fieldNames = CollectionsKt.listOf("__typename");
        FIELD_NAMES = fieldNames;
    }
}
