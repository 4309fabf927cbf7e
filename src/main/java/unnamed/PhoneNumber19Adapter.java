/*
 * Turns the JSON object `{ "id": ..., "formatted": ... }` into a PhoneNumber19 and back, through
 * one shared instance. fromJson takes the two fields in whatever order the reader gives them and
 * builds the value only once the reader reports no further listed name. toJson writes both fields
 * in a fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the phone number of PhoneChannelNumber (`phoneNumber { id formatted }` in the
 * ParticipantInfo fragment's UserParticipant branch) into PhoneNumber19, for the ParticipantInfo
 * document.
 */
public final class PhoneNumber19Adapter implements Adapter {
    public static final PhoneNumber19Adapter INSTANCE = new PhoneNumber19Adapter();
    /**
     * The position of each name is the index selectName returns: 0 is "id", 1 is "formatted".
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "formatted"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String formatted = null;
        while (true) {
            // Any index other than 0 or 1 means no listed field is left, so the checks and the
            // return below run.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                // A repeated "id" overwrites the earlier value.
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                formatted = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (id == null) {
                    // missingField throws, so a response lacking either field fails here instead
                    // of building a value with a null; the throw after it only ends the branch for
                    // the compiler.
                    Assertions.missingField(reader, "id");
                    throw null;
                }
                if (formatted == null) {
                    Assertions.missingField(reader, "formatted");
                    throw null;
                }
                return new PhoneNumber19(id, formatted);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PhoneNumber19 value = (PhoneNumber19) obj;
        // Only the fields are written; the enclosing object is opened and closed by the
        // ObjectAdapter that wraps this adapter, as PhoneNumberAdapter9 does.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("formatted");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getFormatted());
    }
}
