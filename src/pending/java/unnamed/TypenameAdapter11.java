package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameAdapter11 implements JsonAdapter {

    public static final TypenameAdapter11 INSTANCE = new TypenameAdapter11();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, KeyedConfig config) {
        String typename = null;
        // Reads leading "__typename" entries. rewind then lets ParticipantParser3 read the same
        // object from the start. The missing-field check runs only after that parse.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) StringBuilders.readValue(Adapters.StringAdapter, reader, config);
        }
        reader.rewind();
        MissedCallDestinationInfo missedCallDestinationInfo = ParticipantParser3.fromJson(reader, config);
        if (typename != null) {
            return new ForwardDestination3(typename, missedCallDestinationInfo);
        }
        JsonErrors.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, KeyedConfig config, Object value) {
        ForwardDestination3 destination = (ForwardDestination3) value;
        writer.getClass();
        destination.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, destination.typename);
        List participantNames = ParticipantParser3.RESPONSE_NAMES;
        MissedCallDestinationInfo info = destination.missedCallDestinationInfo;
        // info's fields are written into the same object, so "__typename" appears a second time
        // with info's value.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, info.typename);
        DestinationDetails details = info.details;
        // details is written only when present and left out entirely when null.
        if (details != null) {
            DestinationDetailsAdapter.toJson(writer, config, details);
        }
        List fieldNames = DestinationFieldsAdapter.RESPONSE_NAMES;
        DestinationFieldsAdapter.toJson(writer, config, info.destinationFields);
    }
}
