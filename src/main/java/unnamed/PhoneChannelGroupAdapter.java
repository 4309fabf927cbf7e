/*
 * Reads and writes, as AccessData, the GraphQL object that has a __typename, an id and an optional
 * PhoneChannelGroup inline fragment. fromJson collects the two string fields by key until
 * selectName returns any other index. It then rewinds and hands the whole object to
 * PhoneChannelPayloadSerializer if the typename passes the fragment check. toJson writes the same
 * two fields in the same order, followed by the fragment's fields when there are any.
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

public final class PhoneChannelGroupAdapter implements Adapter {
    public static final PhoneChannelGroupAdapter INSTANCE;
    public static final PhoneChannelGroupAdapter instance;
    /**
     * Order matters: selectName returns a position in this list, so 0 means __typename and 1 means
     * id.
     */
    public static final List keys;

    static {
        PhoneChannelGroupAdapter adapter = new PhoneChannelGroupAdapter();
        INSTANCE = adapter;
        instance = INSTANCE;
        keys = CollectionsKt.listOf(new String[]{"__typename", "id"});
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String typename = null;
        String id = null;
        OnPhoneChannelGroup phoneChannel;

        while (true) {
            int selectName = reader.selectName(keys);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Any index other than 0 or 1 ends the field loop, and __typename must have
                    // been seen by then.
                    if (typename == null) {
                        CoroutineErrors.throwIllegalStateMessage("__typename was not found");
                        return null;
                    }

                    // The inline fragment is only read when the typename matches
                    phoneChannel = null;
                    if (FieldType3.shouldAllow(FieldType3.createStringSet("PhoneChannelGroup"), config.falseVariables, typename, config.deferredFragmentIdentifiers)) {
                        // The fragment adapter reads from the start of the object again, so the
                        // reader is rewound rather than continuing after the last key.
                        reader.rewind();
                        phoneChannel = PhoneChannelPayloadSerializer.deserialize(reader, config);
                    }

                    // id is checked only after the fragment is read, so a missing id fails even
                    // when the fragment parsed.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }

                    return new AccessData(typename, id, phoneChannel);
                }

                id = (String)Adapters.StringAdapter.fromJson(reader, config);
            } else {
                typename = (String)Adapters.StringAdapter.fromJson(reader, config);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        // __typename and id are always written; a null fragment adds no fields, matching fromJson
        // leaving it null for non-matching typenames.
        AccessData group = (AccessData)value;
        writer.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, config, group.typename);
        writer.name("id");
        stringAdapter.toJson(writer, config, group.id);
        OnPhoneChannelGroup phoneChannel = group.phoneChannel;
        if (phoneChannel != null) {
            PhoneChannelPayloadSerializer.serialize(writer, config, phoneChannel);
        }

    }
}
