package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactNoteAddReactionAdapter implements JsonAdapter {
    public static final ContactNoteAddReactionAdapter INSTANCE = new ContactNoteAddReactionAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("contactNoteAddReaction");

    @Override
    public Object read(JsonReader2 reader, KeyedConfig config) {
        ContactNoteReaction4 contactNoteAddReaction = null;

        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while(reader.selectName(FIELD_NAMES) == 0) {
            contactNoteAddReaction = (ContactNoteReaction4)StringBuilders.readObject(new NullableAdapter2(ReactionResultAdapter.INSTANCE, true), reader, config);
        }

        // Absence is reported as a missing field rather than building data with a null member.
        if (contactNoteAddReaction == null) {
            JsonErrors.missingField(reader, "contactNoteAddReaction");
            throw null;
        } else {
            return new ContactNoteAddReactionData(contactNoteAddReaction);
        }
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        ContactNoteAddReactionData data = (ContactNoteAddReactionData)value;
        writer.name("contactNoteAddReaction");
        JsonAdapter reactionAdapter = ReactionResultAdapter.INSTANCE;

        // A BufferedJsonWriter receives the reaction written in place without an intermediate
        // copy.
        if (writer instanceof BufferedJsonWriter) {
            writer.beginObject();
            reactionAdapter.write(writer, config, data.contactNoteAddReaction);
            writer.endArray();
        } else {
            // other writers get the object built in memory first
            BufferedJsonWriter bufferedWriter = new BufferedJsonWriter();
            bufferedWriter.beginObject();
            reactionAdapter.write(bufferedWriter, config, data.contactNoteAddReaction);
            bufferedWriter.endArray();
            // root() returns the value the buffered writer built in memory.
            Object fakeDeserializedJson = bufferedWriter.root();
            // getClass() throws NullPointerException if root() returned null, before anything
            // reaches the target writer.
            fakeDeserializedJson.getClass();
            ComposableWidgets.writeJsonValue(writer, fakeDeserializedJson);
        }
    }
}
