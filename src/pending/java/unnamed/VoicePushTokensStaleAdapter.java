package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the single required voicePushTokensStaleMobile list.
 */
public final class VoicePushTokensStaleAdapter implements JsonAdapter
{
    public static final VoicePushTokensStaleAdapter INSTANCE;
    public static final List responseNames;
    
    static {
        INSTANCE = new VoicePushTokensStaleAdapter();
        responseNames = CollectionsKt.listOf("voicePushTokensStaleMobile");
    }
    
    @Override
    public final Object fromJson(final JsonReader2 jsonReader, final KeyedConfig keyedConfig) {
        List list = null;
        while (true) {
            final int index = jsonReader.selectName(VoicePushTokensStaleAdapter.responseNames);
            if (index == 0) {
                final VoicePushTokenItemAdapter itemAdapter = VoicePushTokenItemAdapter.INSTANCE;
                final UniversalAdapter stringAdapter = Adapters.stringAdapter;
                // The list is read item by item through VoicePushTokenItemAdapter; a later
                // occurrence of the field replaces an earlier one.
                list = (List)StringBuilders2.readList(new TypedDelegate(new NullableAdapter2(itemAdapter, false), 0), jsonReader, keyedConfig);
            }
            else {
                // If the field was never read, the result is an error instead of an object.
                if (list != null) {
                    return new VoicePushTokensStaleMobileData(list);
                }
                JsonErrors.missingField(jsonReader, "voicePushTokensStaleMobile");
                throw null;
            }
        }
    }
    
    @Override
    public final void toJson(final JsonWriter2 jsonWriter2, final KeyedConfig keyedConfig, final Object o) {
        final VoicePushTokensStaleMobileData voicePushTokensStaleMobileData = (VoicePushTokensStaleMobileData)o;
        jsonWriter2.name("voicePushTokensStaleMobile");
        final JsonAdapter itemAdapter = VoicePushTokenItemAdapter.INSTANCE;
        final UniversalAdapter stringAdapter = Adapters.stringAdapter;
        final List voicePushTokensStaleMobile = (List)voicePushTokensStaleMobileData.voicePushTokensStaleMobile;
        // An empty list is written as an empty array.
        jsonWriter2.beginArray();
        for (final Object voicePushTokensStaleMobile2 : voicePushTokensStaleMobile) {
            // Each item gets its own object wrapper, since the item adapter writes only fields.
            jsonWriter2.beginObject();
            itemAdapter.toJson(jsonWriter2, keyedConfig, voicePushTokensStaleMobile2);
            jsonWriter2.endObject();
        }
        jsonWriter2.endArray();
    }
}
