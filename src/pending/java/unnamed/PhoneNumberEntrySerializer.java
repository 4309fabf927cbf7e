package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneNumberEntrySerializer implements JsonAdapter {

    public static final PhoneNumberEntrySerializer INSTANCE = new PhoneNumberEntrySerializer();

    /**
     * The index in this list is the case label in read: 0 id, 1 label, 2 phoneNumber.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "label", "phoneNumber"});

    /**
     * label is optional and tolerates GraphQL field errors, while id and phoneNumber are required.
     */
    @Override
    public final Object read(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        String nodeId = null;
        String label = null;
        PhoneNumber phoneNumber = null;

        while (true) {
            switch (jsonReader.selectName(PhoneNumberEntrySerializer.FIELD_NAMES)) {
                case 0: nodeId =  (String) StringBuilders.readWith(Adapters.universalAdapter, jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    MultiRoleHolder labelAdapter = Adapters.nullable(Adapters.stringAdapter);
                    Object labelValue = null;
                    // A GraphQL error on this field reads as null.
                    try {
                        labelValue = labelAdapter.read(jsonReader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {}
                    label = (String) labelValue;
                    continue;
                case 2:
                    UniversalAdapter universalAdapter = Adapters.universalAdapter;
                    // A null result here is caught by the required check after the loop.
                    phoneNumber = (PhoneNumber) StringBuilders.readObjectWith(
                        new NullableAdapter2(NumberFormatAdapter.INSTANCE, false),
                        jsonReader, customScalarAdapters);
                    continue;
            }
            // id is checked before phoneNumber, so when both are missing only id is reported.
            if (nodeId == null) {
                JsonErrors.missingField(jsonReader, "id");
                throw null;
            }
            if (phoneNumber == null) {
                JsonErrors.missingField(jsonReader, "phoneNumber");
                throw null;
            }
            // label may be null in the result.
            return new PhoneNumberNode(nodeId, label, phoneNumber);

        }
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        PhoneNumberNode phoneNumberNode = (PhoneNumberNode) value;
        writer.getClass();
        customScalarAdapters.getClass();
        phoneNumberNode.getClass();
        writer.name("id");
        Adapters.universalAdapter.write(writer, customScalarAdapters, phoneNumberNode.nodeId);
        // A null label is written as an explicit null, not omitted.
        writer.name("label");
         MultiRoleHolder nullableAdapter = Adapters.nullable(Adapters.stringAdapter);
        String label = phoneNumberNode.label;

        if (label == null) {
            writer.nullValue();
        } else {
            nullableAdapter.write(writer, customScalarAdapters, label);
        }
        writer.name("phoneNumber");
        JsonAdapter phoneNumberAdapter = NumberFormatAdapter.INSTANCE;
        PhoneNumber phoneNumber = phoneNumberNode.phoneNumber;
        writer.beginObject();
        phoneNumberAdapter.write(writer, customScalarAdapters, phoneNumber);
        writer.endArray();
    }
}
