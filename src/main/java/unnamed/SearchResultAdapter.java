/*
 * Reads and writes a RecentActivity: __typename and id plus two optional parts, one for the
 * Message type and one for the Call type. After the scalar loop, each part is read from the
 * rewound object only when AppUtils2.shouldAllow accepts its type set for the read __typename and
 * the config's false variables and deferred fragment identifiers. Otherwise that part stays null.
 * toJson writes the scalars, then each part that is present.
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

public final class SearchResultAdapter implements Adapter {

    public static final SearchResultAdapter instance = new SearchResultAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename", "id");

    @Override
    public RecentActivity fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        String __typename = null;
        String id = null;

        while (true) {
            int index = reader.selectName(SearchResultAdapter.RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // __typename is checked first because both part decisions depend on it. If it
                    // is absent, ImageHelper.throwIllegalStateMessage is called, and null is
                    // returned should that call come back.
                    if (__typename == null) {
                        ImageHelper.throwIllegalStateMessage("__typename was not found");
                        return null;
                    }

                    RecentMessage messageItem = null;

                    var response = AppUtils2.createStringSet("Message");

                    if (AppUtils2.shouldAllow(response, keyedConfig.falseVariables, __typename, keyedConfig.deferredFragmentIdentifiers)) {
                        // Each part rewinds separately, so its adapter starts from the beginning
                        // of the object whatever the loop or the other part has consumed.
                        reader.rewind();
                        messageItem = MessageItemAdapter.fromJson(reader, keyedConfig);
                    }

                    OnCall4 onCall = null;

                    var response2 = AppUtils2.createStringSet("Call");

                    if (AppUtils2.shouldAllow(response2, keyedConfig.falseVariables, __typename, keyedConfig.deferredFragmentIdentifiers)) {
                        reader.rewind();
                        onCall = StatusItemAdapter.fromJson(reader, keyedConfig);
                    }

                    // id is checked only after the parts are read, so a missing id is reported
                    // last.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }

                    return new RecentActivity(__typename, id, messageItem, onCall);
                }

                id = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
            } else {
                __typename = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        var data = (RecentActivity) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, keyedConfig, data.typename);
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, keyedConfig, data.id);

        // A null part writes nothing, so the output holds only the fields of the parts that were
        // read.
        RecentMessage messageItem = data.messageItem;
        if (messageItem != null) {
            MessageItemAdapter.toJson(writer, keyedConfig, messageItem);
        }

        OnCall4 onCall = data.onCall;
        if (onCall != null) {
            StatusItemAdapter.toJson(writer, keyedConfig, onCall);
        }
    }
}
