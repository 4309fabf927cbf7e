package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes RawTextSegment. __typename and rawText are required; uri is optional.
 */
public final class RawTextSegmentSerializer implements JsonAdapter {
    public static final RawTextSegmentSerializer INSTANCE = new RawTextSegmentSerializer();
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object[]) new String[]{"__typename", "rawText"});

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        String str = null;
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str2 = null;
        UriHolder uriHolder = null;
        while (true) {
            // The index follows FIELD_NAMES order: 0 is __typename and 1 is rawText. Any other
            // result ends the loop.
            int selectName = jsonReader2.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                str2 = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader2, keyedConfig);
            } else {
                str = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader2, keyedConfig);
            }
        }
        if (str != null) {
            // The uri is read only when the typename passes the allow/block check for
            // "UriSegment"; otherwise it stays null.
            if (GeneratedAdapters2.shouldAllow(GeneratedAdapters2.createStringSet("UriSegment"), keyedConfig.allowlist, str, keyedConfig.blocklist)) {
                jsonReader2.skipValue();
                uriHolder = UriDecoder.decode(jsonReader2, keyedConfig);
            }
            if (str2 != null) {
                return new RawTextSegment(str, str2, uriHolder);
            }
            JsonErrors.throwMissingField(jsonReader2, "rawText");
            throw null;
        }
        // Reached only when no __typename field was seen.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object value) {
        RawTextSegment rawTextSegment = (RawTextSegment) value;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        rawTextSegment.getClass();
        jsonWriter2.name("__typename");
        UniversalAdapter universalAdapter = Adapters.stringAdapter;
        universalAdapter.write(jsonWriter2, keyedConfig, rawTextSegment.typename);
        jsonWriter2.name("rawText");
        universalAdapter.write(jsonWriter2, keyedConfig, rawTextSegment.rawText);
        UriHolder uriHolder = rawTextSegment.uri;
        // A null uri writes no "uri" key at all.
        if (uriHolder != null) {
            List uriKeys = UriDecoder.uriKeys;
            jsonWriter2.name("uri");
            universalAdapter.write(jsonWriter2, keyedConfig, uriHolder.uri);
        }
    }
}
