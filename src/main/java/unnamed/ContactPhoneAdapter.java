/*
 * Converts a JSON object with the string keys id, number and formatted into a PhoneNumber4 and
 * back, using Apollo's JsonReader and JsonWriter. fromJson reads the keys in any order into locals
 * and then requires all three before it builds the value; toJson writes the three pairs in a fixed
 * order.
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

public final class ContactPhoneAdapter implements Adapter {
    public static final ContactPhoneAdapter INSTANCE = new ContactPhoneAdapter();
    /**
     * The position of each key in this list is the index selectName returns, so branch 0 is id, 1
     * is number and 2 is formatted; reordering the list without the branches would swap fields.
     */
    public static final List keys = CollectionsKt.listOf(new String[] {"id", "number", "formatted"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters context) throws IOException {
        // Dereferencing both arguments makes a null reader or context fail with
        // NullPointerException before any token is read.
        reader.getClass();
        context.getClass();
        String id = null;
        String number = null;
        String formatted = null;
        while (true) {
            // Any result other than 0, 1 or 2 ends the loop; a key seen twice keeps its last
            // value.
            int fieldIndex = reader.selectName(keys);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) break;
                    formatted = (String) Adapters.StringAdapter.fromJson(reader, context);
                } else {
                    number = (String) Adapters.StringAdapter.fromJson(reader, context);
                }
            } else {
                id = (String) Adapters.StringAdapter.fromJson(reader, context);
            }
        }

        // Checked in the order id, number, formatted, so when several are absent only the first of
        // them in that order is reported.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        } else if (number == null) {
            Assertions.missingField(reader, "number");
            throw null;
        } else if (formatted == null) {
            Assertions.missingField(reader, "formatted");
            throw null;
        } else {
            return new PhoneNumber4(id, number, formatted);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters context, Object value) throws IOException {
        PhoneNumber4 value2 = (PhoneNumber4) value;
        writer.getClass();
        context.getClass();
        value2.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, context, value2.id);
        writer.name("number");
        Adapters.StringAdapter.toJson(writer, context, value2.number);
        writer.name("formatted");
        Adapters.StringAdapter.toJson(writer, context, value2.formatted);
    }
}
