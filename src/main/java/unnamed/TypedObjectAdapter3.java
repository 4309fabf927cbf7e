/*
 * Converts between a JSON object and a CallFromParticipant that pairs the object's __typename with
 * a CallParticipantInfo read from that same object by ParticipantAdapter. Reading makes two passes
 * over one object: the first for __typename, then, after a rewind, a second for the participant's
 * own fields. Writing puts __typename first and lets ParticipantAdapter add its fields to the same
 * object.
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

public final class TypedObjectAdapter3
implements Adapter {
    public static final TypedObjectAdapter3 INSTANCE;
    public static final List RESPONSE_NAMES;

    static {
        INSTANCE = new TypedObjectAdapter3();
        RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String typename = null;
        // The loop ends on any result other than 0, leaving the reader past the fields it scanned.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            typename = (String)Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        // The rewind returns the reader to the start of the object so that ParticipantAdapter sees
        // all of its fields, including the ones the first pass stepped over; the reader must
        // support rewind for this to work.
        jsonReader2.rewind();
        CallParticipantInfo callParticipantInfo = ParticipantAdapter.fromJson(jsonReader2, keyedConfig);
        // The typename check runs only after the participant fields have been read, so a missing
        // __typename is reported once the second pass has finished.
        if (typename == null) {
            Assertions.missingField(jsonReader2, "__typename");
            throw null;
        }
        return new CallFromParticipant(typename, callParticipantInfo);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object object) throws IOException {
        CallFromParticipant callFromParticipant = (CallFromParticipant)object;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        callFromParticipant.getClass();
        jsonWriter2.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, callFromParticipant.getTypename());
        List typenameKeys = ParticipantAdapter.TYPENAME_KEYS;
        // ParticipantAdapter writes into the object the caller already opened, directly after
        // __typename.
        ParticipantAdapter.toJson(jsonWriter2, keyedConfig, callFromParticipant.callParticipantInfo);
    }
}
