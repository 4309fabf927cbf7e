/*
 * Apollo adapter mapping an object with id, label and phoneNumber to PhoneNumberEntry. fromJson
 * gathers the three in a loop keyed by selectName's index, then requires id and phoneNumber, while
 * label may stay null. toJson writes them back in the same order. The nested phone number is read
 * through an ObjectAdapter around NumberFormatAdapter and written with explicit beginObject and
 * endObject, so both directions bracket its fields.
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

public final class PhoneNumberEntrySerializer implements Adapter {

    public static final PhoneNumberEntrySerializer INSTANCE = new PhoneNumberEntrySerializer();

    /**
     * Positions 0, 1 and 2 pair with the switch cases; reordering this list would send values to
     * the wrong variables.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "label", "phoneNumber"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String nodeId = null;
        String label = null;
        PhoneNumber4 phoneNumber = null;

        while (true) {
            switch (jsonReader.selectName(PhoneNumberEntrySerializer.FIELD_NAMES)) {
                case 0: nodeId =  (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    // NullableStringAdapter lets a JSON null label read as null.
                    ErrorAwareAdapter labelAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object labelValue = null;
                    // A GraphQL error on this field reads as null.
                    try {
                        labelValue = labelAdapter.fromJson(jsonReader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {}
                    label = (String) labelValue;
                    continue;
                case 2:
                    Adapter universalAdapter = Adapters.StringAdapter;
                    // Unlike label, phoneNumber has no nullable wrapper or error capture around
                    // it. The unbuffered ObjectAdapter consumes its braces.
                    phoneNumber = (PhoneNumber4) new ObjectAdapter(NumberFormatAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                    continue;
            }
            // id is checked before phoneNumber, so an object missing both, such as {"label":"x"},
            // reports id.
            if (nodeId == null) {
                Assertions.missingField(jsonReader, "id");
                throw null;
            }
            if (phoneNumber == null) {
                Assertions.missingField(jsonReader, "phoneNumber");
                throw null;
            }
            // For example, {"id":"n1","phoneNumber":{...}} with no label yields an entry whose
            // label is null.
            return new PhoneNumberEntry(nodeId, label, phoneNumber);

        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PhoneNumberEntry phoneNumberNode = (PhoneNumberEntry) value;
        writer.getClass();
        customScalarAdapters.getClass();
        phoneNumberNode.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, phoneNumberNode.nodeId);
        writer.name("label");
         ErrorAwareAdapter nullableAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String label = phoneNumberNode.label;

        // A null label is written as JSON null, keeping the name present for readers that expect
        // all three.
        if (label == null) {
            writer.nullValue();
        } else {
            nullableAdapter.toJson(writer, customScalarAdapters, label);
        }
        writer.name("phoneNumber");
        Adapter phoneNumberAdapter = NumberFormatAdapter.INSTANCE;
        PhoneNumber4 phoneNumber = phoneNumberNode.phoneNumber;
        // Braces are written by hand here because NumberFormatAdapter is used without the
        // ObjectAdapter wrapper that fromJson uses.
        writer.beginObject();
        phoneNumberAdapter.toJson(writer, customScalarAdapters, phoneNumber);
        writer.endObject();
    }
}
