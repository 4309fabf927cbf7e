package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationPinSerializer implements JsonAdapter {
    public static final ConversationPinSerializer INSTANCE = new ConversationPinSerializer();
    public static final List<String> REQUIRED_FIELDS = CollectionsKt.listOf("conversationPin");

    @Override
    public final Object read(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        ConversationPin conversationPin = null;
        // If "conversationPin" appears twice, the last value wins.
        while (jsonReader.selectName(REQUIRED_FIELDS) == 0) {
            ConversationPinResultAdapter resultAdapter = ConversationPinResultAdapter.INSTANCE;
            StringAdapter stringAdapter = Adapters.stringAdapter;
            // The nullable adapter lets an explicit JSON null through. That null ends in
            // missingField, just like an absent field.
            conversationPin = (ConversationPin) StringBuilderHelper.readObject(new NullableSerializer(resultAdapter, true), jsonReader, customScalarAdapters);
        }
        if (conversationPin != null) {
            return new ConversationPinData(conversationPin);
        }
        MissingFieldThrower.missingField(jsonReader, "conversationPin");
        throw null;
    }

    @Override
    public final void write(OutputStream outputStream, CustomScalarAdapters customScalarAdapters, Object obj) {
        ConversationPinData conversationPinData = (ConversationPinData) obj;

        outputStream.name("conversationPin");
        JsonAdapter resultAdapter = ConversationPinResultAdapter.INSTANCE;
        StringAdapter stringAdapter = Adapters.stringAdapter;
        ConversationPin conversationPin = conversationPinData.conversationPin;
        // A MapOutputStream receives the object directly, with no intermediate map.
        if (!(outputStream instanceof MapOutputStream)) {
            // the object is first written into a map, then the collected value is emitted
            MapOutputStream mapOutputStream = new MapOutputStream();
            mapOutputStream.beginObject();
            resultAdapter.write(mapOutputStream, customScalarAdapters, conversationPin);
            mapOutputStream.endObject();
            Object root = mapOutputStream.root();
            // getClass throws NullPointerException before writeAny if the collected root is null.
            root.getClass();
            OutputStreamWriters.writeAny(outputStream, root);
        } else {
            outputStream.beginObject();
            resultAdapter.write(outputStream, customScalarAdapters, conversationPin);
            outputStream.endObject();
        }
    }
}
