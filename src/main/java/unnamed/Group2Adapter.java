/*
 * Converts Group2 values to and from GraphQL JSON. fromJson first reads __typename. When the
 * PhoneChannelGroup type condition passes, it rewinds the reader and lets PhoneChannelAdapter7
 * read the fragment's fields from the start of the same object. toJson writes __typename and then
 * writes the fragment's fields into the same object when they are present.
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

public final class Group2Adapter implements Adapter {
    public static final List FIELD_NAMES;
    public static final Group2Adapter INSTANCE = new Group2Adapter();

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String typeName = null;
        PhoneChannelGroup phoneChannelGroup = null;
        // selectName returns 0 only for __typename, and any other result ends the loop. So
        // __typename must come before the object's other fields, or typeName stays null.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            typeName = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        // A missing __typename is reported through ImageHelper before any Group2 is built.
        if (typeName == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        // The fragment is read only when shouldAllow accepts the typename against the
        // PhoneChannelGroup set, the false variables and the deferred fragment ids. rewind is
        // needed because the first pass has already moved past fields the fragment adapter must
        // see.
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("PhoneChannelGroup"), keyedConfig.falseVariables, typeName, keyedConfig.deferredFragmentIdentifiers)) {
            jsonReader2.rewind();
            phoneChannelGroup = PhoneChannelAdapter7.read(jsonReader2, keyedConfig);
        }
        // onPhoneChannelGroup stays null when the type condition did not match.
        return new Group2(typeName, phoneChannelGroup);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        Group2 group2 = (Group2) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        group2.getClass();
        jsonWriter2.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, group2.get__typename());
        PhoneChannelGroup phoneChannelGroup = group2.onPhoneChannelGroup;
        // The fragment's fields are written into the object already opened by the caller, and are
        // left out entirely when null.
        if (phoneChannelGroup != null) {
            PhoneChannelAdapter7.write(jsonWriter2, keyedConfig, phoneChannelGroup);
        }
    }

    static {
        List fieldNames = CollectionsKt.listOf("__typename");
        FIELD_NAMES = fieldNames;
    }
}
