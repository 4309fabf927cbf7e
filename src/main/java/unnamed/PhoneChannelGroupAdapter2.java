/*
 * Converts a phone channel group between JSON and PhoneChannelGroupData. Reading collects
 * __typename and id, and when the type name qualifies it rereads the same object to fill the
 * optional fragment. Writing emits the two names and then the fragment's fields into the same
 * object, but only when the fragment is present.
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

public final class PhoneChannelGroupAdapter2 implements Adapter {
    public static final PhoneChannelGroupAdapter2 INSTANCE = new PhoneChannelGroupAdapter2();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[] {"__typename", "id"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        reader.getClass();
        adapters.getClass();
        String typename = null;
        String id = null;
        PhoneChannelGroup2 phoneChannelGroup = null;
        while (true) {
            // 0 is __typename and 1 is id; any other index means the named fields are done and the
            // result gets assembled.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (typename != null) {
                        // The fragment is read only when shouldAllow accepts the typename against
                        // the one-element set, given the adapters' false variables and deferred
                        // fragment identifiers; otherwise phoneChannelGroup stays null.
                        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("PhoneChannelGroup"), adapters.falseVariables, typename, adapters.deferredFragmentIdentifiers)) {
                            // The loop has already consumed the object, so the reader is rewound
                            // and the fragment reader starts again from the first name.
                            reader.rewind();
                            phoneChannelGroup = PhoneChannelAdapter6.readChannelGroup(reader, adapters);
                        }

                        // id is checked after the fragment read, so a missing id still fails even
                        // when the fragment was read.
                        if (id != null) {
                            return new PhoneChannelGroupData(typename, id, phoneChannelGroup);
                        }

                        Assertions.missingField(reader, "id");
                        throw null;
                    }

                    CoroutineErrors.throwIllegalStateMessage("__typename was not found");
                    return null;
                }

                id = (String)Adapters.StringAdapter.fromJson(reader, adapters);
                continue;
            }

            typename = (String)Adapters.StringAdapter.fromJson(reader, adapters);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws IOException {
        PhoneChannelGroupData data = (PhoneChannelGroupData)value;
        writer.getClass();
        adapters.getClass();
        data.getClass();
        writer.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, adapters, data.typename);
        writer.name("id");
        stringAdapter.toJson(writer, adapters, data.id);
        PhoneChannelGroup2 phoneChannelGroup = data.phoneChannelGroup;
        // A null fragment writes nothing further, which leaves only __typename and id.
        if (phoneChannelGroup != null) {
            PhoneChannelAdapter6.write(writer, adapters, phoneChannelGroup);
        }
    }
}
