package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes an object whose only field, "voiceCallHeartbeatMobile", is required.
 */
public final class VoiceCallHeartbeatSerializer implements JsonAdapter {
    public static final VoiceCallHeartbeatSerializer INSTANCE = new VoiceCallHeartbeatSerializer();
    public static final List KEYS = CollectionsKt.listOf("voiceCallHeartbeatMobile");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig keyed) {
        VoiceCallHeartbeatMobile voiceCallHeartbeatMobile = null;
        // Reads while the next name matches KEYS index 0. If the key repeats, the last value wins.
        while (reader.selectName(KEYS) == 0) {
            voiceCallHeartbeatMobile = (VoiceCallHeartbeatMobile) JsonAdapterCalls.readObject(
                    new ObjectWrapper(VoiceCallHeartbeatResultAdapter.INSTANCE, true), reader, keyed);
        }
        // A missing field, or a field that read as null, goes to throwMissingField instead of
        // building the data object.
        if (voiceCallHeartbeatMobile != null) {
            return new VoiceCallHeartbeatMobileData(voiceCallHeartbeatMobile);
        }
        JsonErrors.throwMissingField(reader, "voiceCallHeartbeatMobile");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig keyed, Object obj) {
        VoiceCallHeartbeatMobileData voiceCallHeartbeatMobileData = (VoiceCallHeartbeatMobileData) obj;
        writer.name("voiceCallHeartbeatMobile");
        VoiceCallHeartbeatResultAdapter voiceCallHeartbeatResultAdapter = VoiceCallHeartbeatResultAdapter.INSTANCE;
        VoiceCallHeartbeatMobile voiceCallHeartbeatMobile = voiceCallHeartbeatMobileData.voiceCallHeartbeatMobile;
        // A BufferedJsonWriter takes the nested object directly. Other writers get it through the
        // buffer path below.
        if (writer instanceof BufferedJsonWriter) {
            writer.beginObject();
            voiceCallHeartbeatResultAdapter.write(writer, keyed, voiceCallHeartbeatMobile);
            writer.endObject();
            return;
        }
        // Other writers get the object built in a buffer first and then copied over as a value.
        BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
        bufferedJsonWriter.beginObject();
        voiceCallHeartbeatResultAdapter.write(bufferedJsonWriter, keyed, voiceCallHeartbeatMobile);
        bufferedJsonWriter.endObject();
        Object root = bufferedJsonWriter.root();
        JsonValues.writeJsonValue(writer, root);
    }
}
