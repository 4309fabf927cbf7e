/*
 * Converts an OnContactItemPhoneNumber to and from JSON with the fields id, label and phoneNumber.
 * fromJson keeps one local per field and loops, letting selectName pick which one to fill, until
 * it returns an index other than 0, 1 or 2. It then requires id and phoneNumber, while label may
 * stay null. toJson writes the same three names in a fixed order, and the nested phone number goes
 * through PhoneNumberAdapter7.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneNumberAdapter2 {
    /**
     * Order matters: selectName returns a position in this list, so 0 means id, 1 label and 2
     * phoneNumber.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "label", "phoneNumber"});

    public static OnContactItemPhoneNumber fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        String str2 = null;
        PhoneNumber11 phoneNumber11 = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        break;
                    }
                    PhoneNumberAdapter7 phoneNumberAdapter = PhoneNumberAdapter7.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    // The nested phoneNumber object is decoded by PhoneNumberAdapter7, wrapped in
                    // an ObjectAdapter.
                    phoneNumber11 = (PhoneNumber11) new ObjectAdapter(phoneNumberAdapter, false).fromJson(reader, customScalarAdapters);
                } else {
                    Adapter labelAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object label = null;
                    try {
                        label = labelAdapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // a label that fails to parse is read as null
                    }
                    str2 = (String) label;
                }
            } else {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Both id and phoneNumber are required. If either is absent, missingField is called, and
        // the throw after it means the method never returns a partial item.
        if (str == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (phoneNumber11 != null) {
            return new OnContactItemPhoneNumber(str, str2, phoneNumber11);
        }
        Assertions.missingField(reader, "phoneNumber");
        throw null;
    }

    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, OnContactItemPhoneNumber value) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.id);
        jsonWriter.name("label");
        Adapter labelAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String str = value.label;
        // A null label is written as an explicit JSON null, so the label key appears in every
        // output object.
        if (str == null) {
            jsonWriter.nullValue();
        } else {
            labelAdapter.toJson(jsonWriter, customScalarAdapters, str);
        }
        jsonWriter.name("phoneNumber");
        new ObjectAdapter(PhoneNumberAdapter7.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, value.phoneNumber);
    }
}
