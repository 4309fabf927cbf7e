/*
 * Converts between JSON and VoicePushTokensStaleMobileData, which is built from the
 * voicePushTokensStaleMobile list. fromJson reads that list through a ListAdapter of
 * ObjectAdapter-wrapped VoicePushTokenItemAdapter items and rejects input that lacks the field.
 * toJson writes the list back as an array of objects and delegates each element to the same item
 * adapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VoicePushTokensStaleAdapter implements Adapter
{
    public static final VoicePushTokensStaleAdapter INSTANCE;
    public static final List responseNames;
    
    static {
        INSTANCE = new VoicePushTokensStaleAdapter();
        responseNames = CollectionsKt.listOf("voicePushTokensStaleMobile");
    }
    
    @Override
    public final Object fromJson(final JsonReader jsonReader, final CustomScalarAdapters keyedConfig) throws IOException {
        List list = null;
        while (true) {
            final int index = jsonReader.selectName(VoicePushTokensStaleAdapter.responseNames);
            if (index == 0) {
                final VoicePushTokenItemAdapter itemAdapter = VoicePushTokenItemAdapter.INSTANCE;
                final Adapter stringAdapter = Adapters.StringAdapter;
                // Each element is parsed by VoicePushTokenItemAdapter inside an ObjectAdapter; the
                // resulting list becomes the whole result once the loop exits.
                list = (List)new ListAdapter(new ObjectAdapter(itemAdapter, false)).fromJson(jsonReader, keyedConfig);
            }
            else {
                // An absent field leaves list null, so Assertions.missingField reports it; the
                // throw null raises a NullPointerException should that call ever return.
                if (list != null) {
                    return new VoicePushTokensStaleMobileData(list);
                }
                Assertions.missingField(jsonReader, "voicePushTokensStaleMobile");
                throw null;
            }
        }
    }
    
    @Override
    public final void toJson(final JsonWriter jsonWriter2, final CustomScalarAdapters keyedConfig, final Object o) throws IOException {
        final VoicePushTokensStaleMobileData voicePushTokensStaleMobileData = (VoicePushTokensStaleMobileData)o;
        jsonWriter2.name("voicePushTokensStaleMobile");
        final Adapter itemAdapter = VoicePushTokenItemAdapter.INSTANCE;
        final Adapter stringAdapter = Adapters.StringAdapter;
        final List voicePushTokensStaleMobile = (List)voicePushTokensStaleMobileData.voicePushTokensStaleMobile;
        // The begin/endObject pair around each item mirrors the ObjectAdapter wrapping used when
        // reading; an empty list writes an empty array.
        jsonWriter2.beginArray();
        for (final Object voicePushTokensStaleMobile2 : voicePushTokensStaleMobile) {
            jsonWriter2.beginObject();
            itemAdapter.toJson(jsonWriter2, keyedConfig, voicePushTokensStaleMobile2);
            jsonWriter2.endObject();
        }
        jsonWriter2.endArray();
    }
}
