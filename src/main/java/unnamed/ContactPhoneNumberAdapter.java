/*
 * Reads and writes a VCardPhone as a JSON object with keys "id", "label" and "phoneNumber",
 * matched by their position in FIELD_NAMES. The reader decodes each recognised key until
 * selectName returns something other than 0, 1 or 2. It then requires id and phoneNumber and
 * leaves label optional. The writer emits the three keys in the same order, writing null for a
 * missing label. In both directions the nested phone number object goes through IdNumberAdapter2.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactPhoneNumberAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "label", "phoneNumber"});

    public static VCardPhone readContactPhoneNumber(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        String id = null;
        PhoneNumber25 phoneNumber35 = null;
        while (true) {
            // Index 0 is id, 1 is label and 2 is phoneNumber; any other result ends the loop.
            final int h = reader.selectName(ContactPhoneNumberAdapter.FIELD_NAMES);
            if (h != 0) {
                if (h != 1) {
                    if (h != 2) {
                        break;
                    }
                    final IdNumberAdapter2 fieldsAdapter = IdNumberAdapter2.INSTANCE;
                    final Adapter stringAdapter = Adapters.StringAdapter;
                    phoneNumber35 = (PhoneNumber25) new ObjectAdapter(fieldsAdapter, false).fromJson(reader, customScalarAdapters);
                } else {
                    // The label goes through an ErrorAwareAdapter over the nullable string
                    // adapter. An ApolloGraphQLException raised while reading is caught, so the
                    // label becomes null instead of the whole phone entry failing.
                    final ErrorAwareAdapter fallback = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object read = null;
                    try {
                        read = fallback.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException ex) {
                    }
                    str = (String) read;
                }
            } else {
                final Adapter stringAdapter = Adapters.StringAdapter;
                id = (String) stringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Both checks run after the loop, so keys may arrive in any order. With id present but
        // phoneNumber absent, the second missingField call throws.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (phoneNumber35 != null) {
            return new VCardPhone(id, str, phoneNumber35);
        }
        Assertions.missingField(reader, "phoneNumber");
        throw null;
    }

    public static void writeContactPhoneNumber(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final VCardPhone vCardPhone) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        vCardPhone.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, vCardPhone.id);
        writer.name("label");
        final ErrorAwareAdapter fallback = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        final String label = vCardPhone.label;
        // A null label is written as JSON null directly and never reaches the error-aware adapter.
        if (label == null) {
            writer.nullValue();
        } else {
            fallback.toJson(writer, customScalarAdapters, label);
        }
        writer.name("phoneNumber");
        final IdNumberAdapter2 fieldsAdapter = IdNumberAdapter2.INSTANCE;
        // ObjectAdapter writes the surrounding braces itself, so no beginObject or endObject is
        // needed here.
        new ObjectAdapter(fieldsAdapter, false).toJson(writer, customScalarAdapters, vCardPhone.phoneNumber);
    }
}
