/*
 * Converts between a JSON response object holding a single voicePushTokenDeregisterDeviceMobile
 * entry and a VoicePushTokenDeregisterDeviceMobileData wrapper, handing the nested object to
 * VoicePushTokenDeregisterAdapter in both directions. Reading fails when the entry is absent.
 * Writing always emits the name followed by a nested object, sent through a map buffer unless the
 * target is already a MapJsonWriter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DeregisterDeviceMobileSerializer
    implements Adapter
{

    /**
     * Shared instance; the class holds only static fields, so one instance serves every call.
     */
    public static final DeregisterDeviceMobileSerializer INSTANCE;
    /**
     * The only name this adapter recognises, so selectName reports it as index 0.
     */
    public static final List RESPONSE_NAMES;

    public DeregisterDeviceMobileSerializer()
    {
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException
    {
        // Stays null until the field is read, which the check after the loop uses to detect a
        // missing entry.
        VoicePushTokenDeregisterDeviceMobile voicePushTokenDeregisterDeviceMobile = null;
        // The loop keeps reading while the next name is index 0 and stops on any other result; if
        // the name repeats, the last value read wins.
        while(reader.selectName(RESPONSE_NAMES) == 0)
            voicePushTokenDeregisterDeviceMobile = (VoicePushTokenDeregisterDeviceMobile)new ObjectAdapter(VoicePushTokenDeregisterAdapter.INSTANCE, true).fromJson(reader, config);

        if(voicePushTokenDeregisterDeviceMobile != null)
        {
            return new VoicePushTokenDeregisterDeviceMobileData(voicePushTokenDeregisterDeviceMobile);
        } else
        {
            // missingField reports the absent name by throwing, so the following throw is never
            // reached and only ends the branch.
            Assertions.missingField(reader, "voicePushTokenDeregisterDeviceMobile");
            throw null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException
    {
        VoicePushTokenDeregisterDeviceMobileData voicePushTokenDeregisterDeviceMobileData = (VoicePushTokenDeregisterDeviceMobileData)value;
        // No beginObject is written first, so the writer must already be inside an open object
        // when toJson is called.
        writer.name("voicePushTokenDeregisterDeviceMobile");
        Adapter voicePushTokenDeregisterDeviceMobileAdapterVoicePushTokenDeregisterAdapterINSTANCE = VoicePushTokenDeregisterAdapter.INSTANCE;
        VoicePushTokenDeregisterDeviceMobile voicePushTokenDeregisterDeviceMobile = voicePushTokenDeregisterDeviceMobileData.voicePushTokenDeregisterDeviceMobile;


            // A MapJsonWriter receives the nested object directly. Any other writer gets it
            // through a buffer.
            if(writer instanceof MapJsonWriter)
            {
                writer.beginObject();
                voicePushTokenDeregisterDeviceMobileAdapterVoicePushTokenDeregisterAdapterINSTANCE.toJson(writer, config, voicePushTokenDeregisterDeviceMobile);
                writer.endObject();
            } else
            {
                // write into a buffer first, then copy the buffered value into the real writer
                MapJsonWriter buffer = new MapJsonWriter();
                buffer.beginObject();
                voicePushTokenDeregisterDeviceMobileAdapterVoicePushTokenDeregisterAdapterINSTANCE.toJson(buffer, config, voicePushTokenDeregisterDeviceMobile);
                buffer.endObject();
                // root() is the whole buffered object, which is then written into the real writer
                // in one call.
                Object root = buffer.root();
                // CustomScalarAdapters.Empty is enough here because the custom scalar adapters in
                // config were already applied while writing into the buffer.
                Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, root);
            }


    }

    static
    {
        // Both statics are set once, when the class loads.
        INSTANCE = new DeregisterDeviceMobileSerializer();
        RESPONSE_NAMES = CollectionsKt.listOf("voicePushTokenDeregisterDeviceMobile");
    }

}
