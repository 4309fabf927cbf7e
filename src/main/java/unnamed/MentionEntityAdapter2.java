/*
 * Reads and writes a polymorphic mention entity: the JSON object carries a __typename and,
 * depending on it, the fields of a user, group or organization fragment. fromJson first scans for
 * __typename. For each of the three type conditions it then asks AppUtils2.shouldAllow, using the
 * variables and deferred fragment identifiers from keyedConfig, whether that fragment applies; if
 * so, it rewinds the reader and hands it to that fragment's adapter. The results go into one
 * MentionEntity, with null for fragments that did not apply. toJson writes the typename followed
 * by the fields of each non-null fragment.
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

public final class MentionEntityAdapter2 implements Adapter {
    public static final MentionEntityAdapter2 INSTANCE = new MentionEntityAdapter2();
    public static final List fieldNames = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // The loop runs until selectName stops returning 0, and a repeated __typename keeps the
        // last value.
        while (jsonReader2.selectName(fieldNames) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        if (str == null) {
            // Without a typename no fragment can be chosen, so reading stops here with an
            // illegal-state message.
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        // Each matching fragment is read from the start of the object again
        OnMentionEntityUser2 onMentionEntityUser2;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("MentionEntityUser"), keyedConfig.falseVariables, str, keyedConfig.deferredFragmentIdentifiers)) {
            jsonReader2.rewind();
            onMentionEntityUser2 = OnMentionEntityUserAdapter.fromJson(jsonReader2, keyedConfig);
        } else {
            onMentionEntityUser2 = null;
        }
        OnMentionEntityGroup onMentionEntityGroup2;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("MentionEntityGroup"), keyedConfig.falseVariables, str, keyedConfig.deferredFragmentIdentifiers)) {
            jsonReader2.rewind();
            onMentionEntityGroup2 = GroupMentionAdapter.read(jsonReader2, keyedConfig);
        } else {
            onMentionEntityGroup2 = null;
        }
        OnMentionEntityOrganization2 onMentionEntityOrganization2 = null;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("MentionEntityOrganization"), keyedConfig.falseVariables, str, keyedConfig.deferredFragmentIdentifiers)) {
            jsonReader2.rewind();
            onMentionEntityOrganization2 = OrganizationSerializer.readOrganization(jsonReader2, keyedConfig);
        }
        return new MentionEntity(str, onMentionEntityUser2, onMentionEntityGroup2, onMentionEntityOrganization2);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        MentionEntity mentionEntity = (MentionEntity) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        mentionEntity.getClass();
        jsonWriter2.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, mentionEntity.typeName);
        // Fragments are written in user, group, organization order, each adding its fields after
        // __typename; no beginObject or endObject is written here, so the surrounding object comes
        // from the caller.
        OnMentionEntityUser2 onMentionEntityUser2 = mentionEntity.onMentionEntityUser;
        if (onMentionEntityUser2 != null) {
            OnMentionEntityUserAdapter.toJson(jsonWriter2, keyedConfig, onMentionEntityUser2);
        }
        OnMentionEntityGroup onMentionEntityGroup2 = mentionEntity.onMentionEntityGroup;
        if (onMentionEntityGroup2 != null) {
            GroupMentionAdapter.write(jsonWriter2, keyedConfig, onMentionEntityGroup2);
        }
        OnMentionEntityOrganization2 onMentionEntityOrganization2 = mentionEntity.onMentionEntityOrganization;
        if (onMentionEntityOrganization2 != null) {
            OrganizationSerializer.writeOrganization(jsonWriter2, keyedConfig, onMentionEntityOrganization2);
        }
    }
}
