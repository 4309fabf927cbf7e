/*
 * Reads and writes the JSON form of Participant12 for a GraphQL response. fromJson first collects
 * __typename, then asks AppUtils2.shouldAllow whether the type name "AnonymousParticipant" applies
 * under the adapter's false variables and deferred fragment ids. If it does, fromJson rewinds the
 * reader and has PhoneNumberSpamJsonCodec fill the fragment data. toJson writes __typename and
 * then, only when the fragment object is present, its fields through the same codec.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AnonymousParticipantAdapter implements Adapter {
    public static final AnonymousParticipantAdapter INSTANCE = new AnonymousParticipantAdapter();
    /**
     * selectName returns 0 only for "__typename", the sole entry, so the read loop stops at the
     * first name that is anything else.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // If __typename appears more than once, the last value read wins.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        if (str != null) {
            PhoneNumberSpamData anonymousParticipant6 = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("AnonymousParticipant"), keyedConfig.falseVariables, str, keyedConfig.deferredFragmentIdentifiers)) {
                // The loop above has already moved the reader past part of the object, so the
                // fragment decoder must start again from the beginning.
                jsonReader2.rewind();
                anonymousParticipant6 = PhoneNumberSpamJsonCodec.decodeFields(jsonReader2, keyedConfig);
            }
            return new Participant12(str, anonymousParticipant6);
        }
        // Without a type name no fragment can be chosen, so the missing field is reported through
        // ImageHelper.throwIllegalStateMessage.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        Participant12 participant12 = (Participant12) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        participant12.getClass();
        jsonWriter2.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, participant12.typename);
        PhoneNumberSpamData anonymousParticipant6 = participant12.anonymousParticipant;
        if (anonymousParticipant6 != null) {
            PhoneNumberSpamJsonCodec.encodeFields(jsonWriter2, keyedConfig, anonymousParticipant6);
        }
    }
}
