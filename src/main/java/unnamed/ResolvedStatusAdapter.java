/*
 * Apollo adapter for a status object that may be one of two fragment types. fromJson reads
 * __typename, then for each fragment type that AppUtils2.shouldAllow accepts, it rewinds the
 * reader and parses that part. toJson writes the typename and then each part that is present.
 * FIELD_NAMES lists the only field the outer loop selects, and INSTANCE is one shared instance
 * with no state of its own.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ResolvedStatusAdapter implements Adapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename");
    public static final ResolvedStatusAdapter INSTANCE = new ResolvedStatusAdapter();

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        Set set = keyedConfig.falseVariables;
        String str = null;
        TypenameValue unresolvedStatusFields = null;
        OnResolvedStatus onResolvedStatus = null;
        // selectName returns 0 while the next name is __typename, so the loop stops at the first
        // other name or at the end of the object, keeping the last typename it read.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        if (str != null) {
            // A part is parsed only if shouldAllow accepts the typename for that type set, given
            // keyedConfig's variables and deferred fragment ids. The rewind is needed because the
            // loop above has already consumed __typename, and the part parser reads the object
            // again from its start.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ResolvedStatus"), set, str, keyedConfig.deferredFragmentIdentifiers)) {
                jsonReader2.rewind();
                onResolvedStatus = ResolutionAdapter.parse(jsonReader2, keyedConfig);
            }
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnresolvedStatus"), set, str, keyedConfig.deferredFragmentIdentifiers)) {
                jsonReader2.rewind();
                unresolvedStatusFields = TypenameDeserializer.decodeTypename(jsonReader2, keyedConfig);
            }
            // Any part that was not accepted stays null in the result.
            return new ResolutionStatus(str, onResolvedStatus, unresolvedStatusFields);
        }
        // Without a __typename the object cannot be sorted into either type, so parsing ends in
        // ImageHelper.throwIllegalStateMessage instead of returning a value.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        ResolutionStatus resolutionStatus = (ResolutionStatus) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        resolutionStatus.getClass();
        // __typename is written first, then each non-null part: the resolved part through
        // ResolutionAdapter, and the unresolved part as a further __typename entry holding its own
        // typename.
        jsonWriter2.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, resolutionStatus.typeName);
        OnResolvedStatus onResolvedStatus = resolutionStatus.resolvedStatus;
        if (onResolvedStatus != null) {
            ResolutionAdapter.toJson(jsonWriter2, keyedConfig, onResolvedStatus);
        }
        TypenameValue unresolvedStatusFields = resolutionStatus.unresolvedStatus;
        if (unresolvedStatusFields != null) {
            List list = TypenameDeserializer.typenameKeys;
            jsonWriter2.name("__typename");
            Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, unresolvedStatusFields.__typename);
        }
    }
}
