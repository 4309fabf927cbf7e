/*
 * Converts a phone channel participant object between JSON and PhoneChannel21. Reading scans the
 * object once for __typename and id, then rewinds and lets ChannelJsonAdapter read the avatar part
 * from the same object; both scalars are required. Writing emits __typename and id, then lets
 * ChannelJsonAdapter add its fields to the same open object.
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

public final class ParticipantAdapter3 implements Adapter {
    public static final ParticipantAdapter3 INSTANCE = new ParticipantAdapter3();
    public static final List responseNames = CollectionsKt.listOf(new String[]{"__typename", "id"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String __typename = null;
        String id = null;
        while (true) {
            // selectName gives the position of the current name in responseNames; 0 fills
            // __typename, 1 fills id, and any other result ends the scan.
            int __index = reader.selectName(responseNames);
            if (__index != 0) {
                if (__index != 1) {
                    break;
                }
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // The scan has consumed the object, so rewinding lets ChannelJsonAdapter read the same
        // keys from the start rather than from the end.
        reader.rewind();
        PhoneChannelAvatar2 phoneChannelAvatar = ChannelJsonAdapter.fromJson(reader, customScalarAdapters);
        // The required-field checks run only after the avatar read, so a missing __typename or id
        // is reported once the delegate has finished.
        if (__typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        return new PhoneChannel21(__typename, id, phoneChannelAvatar);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PhoneChannel21 phoneChannel = (PhoneChannel21) value;
        writer.getClass();
        customScalarAdapters.getClass();
        phoneChannel.getClass();
        writer.name("__typename");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, customScalarAdapters, phoneChannel.typename);
        writer.name("id");
        universalAdapter.toJson(writer, customScalarAdapters, phoneChannel.id);
        List avatarResponseNames = ChannelJsonAdapter.KEYS;
        ChannelJsonAdapter.toJson(writer, customScalarAdapters, phoneChannel.phoneChannelAvatar);
    }
}
