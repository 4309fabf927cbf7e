package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactDeleteNoteAdapter implements JsonAdapter {
    public static final ContactDeleteNoteAdapter instance = new ContactDeleteNoteAdapter();
    public static final List fieldNames;
    @Override
    public final Object read(JsonResponseReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        ContactDeleteNote contactDeleteNote = null;
        // Only "contactDeleteNote" is read; a repeated key keeps the last value.
        while (reader.selectName(fieldNames) == 0) {
            ContactUnexpectedErrorAdapter2 adapter = ContactUnexpectedErrorAdapter2.INSTANCE;
            UniversalAdapter universalAdapter = Adapters.stringAdapter;
            contactDeleteNote = (ContactDeleteNote) StringBuilders.readObject(new NullableAdapter2(adapter, true), reader, customScalarAdapters);
        }
        // throw null is reached only if missingField returns, and then raises a
        // NullPointerException.
        if (contactDeleteNote==null) {
            JsonErrors.missingField(reader,"contactDeleteNote");
            throw null;
        }
        else {return new ContactDeleteNoteData(contactDeleteNote);}}
    @Override
    public final void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object oi) {
        ContactDeleteNoteData data = (ContactDeleteNoteData) oi;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("contactDeleteNote");
        JsonAdapter adapter = ContactUnexpectedErrorAdapter2.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.stringAdapter;
        ContactDeleteNote contactDeleteNote = data.contactDeleteNote;
        // other writers get the object built in a buffered writer first
        if (!(writer instanceof BufferedJsonWriter)) {
            BufferedJsonWriter bufferedWriter = new BufferedJsonWriter();
            bufferedWriter.beginObject();
            adapter.write(bufferedWriter, customScalarAdapters, contactDeleteNote);
            bufferedWriter.endObject();
            // The buffered tree is replayed into the real writer as one value; root() must not be
            // null.
            Object value = bufferedWriter.root();
            value.getClass();
            ComposableWidgets.writeJsonValue(writer, value);
        }
        else {
            // A BufferedJsonWriter takes the fields directly, with no intermediate tree.
            writer.beginObject();
            adapter.write(writer, customScalarAdapters, contactDeleteNote);
            writer.endObject();
        }
    }
    static {
        // Set after instance is created; read() looks it up only when called.
        fieldNames = CollectionsKt.listOf("contactDeleteNote");
    }
}
