package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DeregisterDeviceMobileSerializer
    implements JsonAdapter
{

    public static final DeregisterDeviceMobileSerializer INSTANCE;
    public static final List RESPONSE_NAMES;

    public DeregisterDeviceMobileSerializer()
    {
    }

    @Override
    public Object read(JsonReader2 reader, KeyedConfig config)
    {
        VoicePushTokenDeregisterDeviceMobile voicePushTokenDeregisterDeviceMobile = null;
        // The loop continues while the next name is index 0, the only entry in RESPONSE_NAMES, and
        // stops on any other result. If the field repeats, its last value wins.
        while(reader.selectName(RESPONSE_NAMES) == 0)
            voicePushTokenDeregisterDeviceMobile = (VoicePushTokenDeregisterDeviceMobile)StringBuilders.readWith(new NullableAdapter2(VoicePushTokenDeregisterAdapter.INSTANCE, true), reader, config);

        // A JSON null, which the nullable adapter allows, ends up here as missing, just like an
        // absent field.
        if(voicePushTokenDeregisterDeviceMobile != null)
        {
            return new VoicePushTokenDeregisterDeviceMobileData(voicePushTokenDeregisterDeviceMobile);
        } else
        {
            JsonErrors.missingField(reader, "voicePushTokenDeregisterDeviceMobile");
            // Reached only if missingField returns. In that case throw null raises a
            // NullPointerException, so this path never yields a value.
            throw null;
        }
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig config, Object value)
    {
        VoicePushTokenDeregisterDeviceMobileData voicePushTokenDeregisterDeviceMobileData = (VoicePushTokenDeregisterDeviceMobileData)value;
        writer.name("voicePushTokenDeregisterDeviceMobile");
        JsonAdapter voicePushTokenDeregisterDeviceMobileAdapterVoicePushTokenDeregisterAdapterINSTANCE = VoicePushTokenDeregisterAdapter.INSTANCE;
        VoicePushTokenDeregisterDeviceMobile voicePushTokenDeregisterDeviceMobile = voicePushTokenDeregisterDeviceMobileData.voicePushTokenDeregisterDeviceMobile;


            // A BufferedJsonWriter receives the nested object directly. Any other writer gets it
            // through a buffer.
            if(writer instanceof BufferedJsonWriter)
            {
                writer.beginObject();
                voicePushTokenDeregisterDeviceMobileAdapterVoicePushTokenDeregisterAdapterINSTANCE.write(writer, config, voicePushTokenDeregisterDeviceMobile);
                writer.endObject();
            } else
            {
                // write into a buffer first, then copy the buffered value into the real writer
                BufferedJsonWriter buffer = new BufferedJsonWriter();
                buffer.beginObject();
                voicePushTokenDeregisterDeviceMobileAdapterVoicePushTokenDeregisterAdapterINSTANCE.write(buffer, config, voicePushTokenDeregisterDeviceMobile);
                buffer.endObject();
                Object root = buffer.getResult();
                ComposableWidgets.writeJsonValue(writer, root);
            }


    }

    static
    {
        INSTANCE = new DeregisterDeviceMobileSerializer();
        // Index 0 of this list is what the read loop matches. Keep it equal to the name written in
        // write.
        RESPONSE_NAMES = CollectionsKt.listOf("voicePushTokenDeregisterDeviceMobile");
    }

}
