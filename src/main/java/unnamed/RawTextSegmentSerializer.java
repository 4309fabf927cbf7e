/*
 * Converts between Apollo JSON and RawTextSegment values, which hold a type name, raw text and an
 * optional UriHolder. fromJson first collects __typename and rawText. When AppUtils2.shouldAllow
 * accepts the type name against the "UriSegment" set, the false variables and the deferred
 * fragments, it rewinds the reader and lets UriDecoder read the same object again. toJson writes
 * the two strings and adds "uri" only when a holder is present.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RawTextSegmentSerializer implements Adapter {
    public static final RawTextSegmentSerializer INSTANCE = new RawTextSegmentSerializer();
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object[]) new String[]{"__typename", "rawText"});

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        String str = null;
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str2 = null;
        UriHolder uriHolder = null;
        // Index 0 is __typename and index 1 is rawText, following FIELD_NAMES; any other result
        // ends the loop.
        while (true) {
            int selectName = jsonReader2.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            }
        }
        // __typename is required before rawText is even checked: without it the method fails
        // through throwIllegalStateMessage rather than missingField.
        if (str != null) {
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UriSegment"), keyedConfig.falseVariables, str, keyedConfig.deferredFragmentIdentifiers)) {
                // The rewind returns the reader to the start of this object, so UriDecoder reads
                // from fields the loop above has already consumed.
                jsonReader2.rewind();
                uriHolder = UriDecoder.decode(jsonReader2, keyedConfig);
            }
            if (str2 != null) {
                return new RawTextSegment(str, str2, uriHolder);
            }
            Assertions.missingField(jsonReader2, "rawText");
            throw null;
        }
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        RawTextSegment rawTextSegment = (RawTextSegment) value;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        rawTextSegment.getClass();
        jsonWriter2.name("__typename");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(jsonWriter2, keyedConfig, rawTextSegment.typename);
        jsonWriter2.name("rawText");
        universalAdapter.toJson(jsonWriter2, keyedConfig, rawTextSegment.rawText);
        UriHolder uriHolder = rawTextSegment.uri;
        // A null uri writes no key at all, so a segment without one serializes to just __typename
        // and rawText.
        if (uriHolder != null) {
            List uriKeys = UriDecoder.uriKeys;
            jsonWriter2.name("uri");
            universalAdapter.toJson(jsonWriter2, keyedConfig, uriHolder.uri);
        }
    }
}
