/*
 * Converts JSON holding one required voiceCallHeartbeatMobile object to and from
 * VoiceCallHeartbeatMobileData. Reading hands the nested object to VoiceCallHeartbeatResultAdapter
 * through a buffered ObjectAdapter. Writing uses the same adapter, either directly or through an
 * in-memory MapJsonWriter.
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

public final class VoiceCallHeartbeatSerializer implements Adapter {
    public static final VoiceCallHeartbeatSerializer INSTANCE = new VoiceCallHeartbeatSerializer();
    public static final List KEYS = CollectionsKt.listOf("voiceCallHeartbeatMobile");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters keyed) throws IOException {
        VoiceCallHeartbeatMobile voiceCallHeartbeatMobile = null;
        // Only one key is known, so a repeated key overwrites the earlier value, and any other
        // result ends the loop.
        while (reader.selectName(KEYS) == 0) {
            // Buffering is enabled for this nested read, and the write path below buffers through
            // a MapJsonWriter to match.
            voiceCallHeartbeatMobile = (VoiceCallHeartbeatMobile) new ObjectAdapter(VoiceCallHeartbeatResultAdapter.INSTANCE, true).fromJson(reader, keyed);
        }
        if (voiceCallHeartbeatMobile != null) {
            return new VoiceCallHeartbeatMobileData(voiceCallHeartbeatMobile);
        }
        // If the key never appeared, the field is reported missing, and the throw after the report
        // keeps the method from returning.
        Assertions.missingField(reader, "voiceCallHeartbeatMobile");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters keyed, Object obj) throws IOException {
        VoiceCallHeartbeatMobileData voiceCallHeartbeatMobileData = (VoiceCallHeartbeatMobileData) obj;
        writer.name("voiceCallHeartbeatMobile");
        VoiceCallHeartbeatResultAdapter voiceCallHeartbeatResultAdapter = VoiceCallHeartbeatResultAdapter.INSTANCE;
        VoiceCallHeartbeatMobile voiceCallHeartbeatMobile = voiceCallHeartbeatMobileData.voiceCallHeartbeatMobile;
        // A MapJsonWriter takes the nested object directly. Other writers get it through the
        // buffer path below.
        if (writer instanceof MapJsonWriter) {
            writer.beginObject();
            voiceCallHeartbeatResultAdapter.toJson(writer, keyed, voiceCallHeartbeatMobile);
            writer.endObject();
            return;
        }
        // Other writers get the object built in a buffer first and then copied over as a value.
        MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
        bufferedJsonWriter.beginObject();
        voiceCallHeartbeatResultAdapter.toJson(bufferedJsonWriter, keyed, voiceCallHeartbeatMobile);
        bufferedJsonWriter.endObject();
        // root holds the nested object as plain maps and values already produced with keyed, so
        // copying it through AnyAdapter uses the empty scalar adapters.
        Object root = bufferedJsonWriter.root();
        Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, root);
    }
}
