package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationMarkAsDoneSerializer implements FieldAdapter {
    public static final ConversationMarkAsDoneSerializer INSTANCE = new ConversationMarkAsDoneSerializer();
    public static final List fieldNames = CollectionsKt.listOf("conversationMarkAsDone");

    @Override // unnamed.FieldAdapter
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        ConversationMarkAsDone conversationMarkAsDone = null;
        // The loop ends at the first name other than conversationMarkAsDone. A repeated key keeps
        // its last value.
        while (reader.selectName(fieldNames) == 0) {
            ConversationResultAdapter conversationResultAdapter = ConversationResultAdapter.INSTANCE;
            UniversalAdapter universalAdapter = BuiltInAdapters.stringAdapter;
            // The nested adapter accepts null. An explicit JSON null therefore parses but then
            // fails the required check below, exactly like an absent key.
            conversationMarkAsDone = (ConversationMarkAsDone) StringBuilders.readObjectWith(new NullableAdapter2(conversationResultAdapter, true), reader, customScalarAdapters);
        }
        // Required field. If missingField returns instead of throwing, throw null aborts with a
        // NullPointerException.
        if (conversationMarkAsDone != null) {
            return new ConversationMarkAsDone3(conversationMarkAsDone);
        }
        JsonErrors.missingField(reader, "conversationMarkAsDone");
        throw null;
    }

    @Override // unnamed.FieldAdapter
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object obj) {
        ConversationMarkAsDone3 value = (ConversationMarkAsDone3) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("conversationMarkAsDone");
        FieldAdapter conversationResultAdapter = ConversationResultAdapter.INSTANCE;
        UniversalAdapter universalAdapter = BuiltInAdapters.stringAdapter;
        ConversationMarkAsDone conversationMarkAsDone = value.conversationMarkAsDone;
        // Any writer other than BufferedJsonWriter has the nested value built in a temporary
        // BufferedJsonWriter first. Its root is then written as one plain value with writeAny.
        if (!(writer instanceof BufferedJsonWriter)) {
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            conversationResultAdapter.write(bufferedJsonWriter, customScalarAdapters, conversationMarkAsDone);
            bufferedJsonWriter.endArray();
            Object root = bufferedJsonWriter.root();
            // root() must not be null here. getClass() throws NullPointerException if it is.
            root.getClass();
            ComposableWidgets.writeAny(writer, root);
            return;
        }
        writer.beginObject();
        conversationResultAdapter.write(writer, customScalarAdapters, conversationMarkAsDone);
        writer.endArray();
    }
}
