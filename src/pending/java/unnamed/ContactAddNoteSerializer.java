package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactAddNoteSerializer implements JsonAdapter {

    public static final ContactAddNoteSerializer INSTANCE = new ContactAddNoteSerializer();
    public static final List requiredKeys = CollectionsKt.listOf("contactAddNote");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig keyedConfig) {
        ContactAddNote contactAddNote = null;
        // Loops while the next name is the single known key. A repeated key keeps the last value
        // read.
        while (reader.selectName(requiredKeys) == 0) {
            Object universal = Adapters.UNIVERSAL;
            contactAddNote = (ContactAddNote) CopyUtils.readWrapped(new NullableAdapter2(ContactAddNoteAction.INSTANCE, true), reader, keyedConfig);
        }
        // A null or absent contactAddNote is reported as a missing field.
        if (contactAddNote != null) {
            return new ContactAddNoteData(contactAddNote);
        }
        JsonErrors.missingField(reader, "contactAddNote");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig keyedConfig, Object obj) {
        ContactAddNoteData value = (ContactAddNoteData) obj;
        writer.name("contactAddNote");
        JsonAdapter adapter = ContactAddNoteAction.INSTANCE;
        Object universal = Adapters.UNIVERSAL;
        ContactAddNote contactAddNote = value.contactAddNote;
        // A writer that is not a BufferedJsonWriter gets the value built in a buffer first. The
        // value is then written as a plain JSON value.
        if (!(writer instanceof BufferedJsonWriter)) {
            BufferedJsonWriter buffer = new BufferedJsonWriter();
            buffer.beginObject();
            adapter.write(buffer, keyedConfig, contactAddNote);
            buffer.endArray();
            Object jsonValue = buffer.toValue();
            jsonValue.getClass();
            ComposableWidgets.writeJsonValue(writer, jsonValue);
            return;
        }
        writer.beginObject();
        adapter.write(writer, keyedConfig, contactAddNote);
        writer.endArray();
    }
}
