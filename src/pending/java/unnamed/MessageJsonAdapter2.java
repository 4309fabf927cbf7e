package unnamed;

import com.telmelia.graphql.api.type.MessageStatus;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes OnMessage3 field by field. Every field is required, and parse fails on the
 * first one still missing.
 */
public abstract class MessageJsonAdapter2 implements JsonAdapter {
    /**
     * The position of each name here is its case number in parse, so reordering entries means
     * renumbering the switch.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "messageStatus", "from", "isAutoResponse", "body", "attachments"});

    /**
     * Fields may arrive in any order, and a repeated name overwrites the earlier value. Any index
     * outside 0 to 5 ends the loop and checks that all six fields were set.
     */
    public static OnMessage3 parse(JsonReader2 t, CustomScalarAdapters di) {
        Boolean isAutoResponse = null;
        String id = null;
        MessageStatus status = null;
        ConversationParticipantFrom from = null;
        List body = null;
        List attachments = null;

        while (true) {
            int index = t.selectName(MessageJsonAdapter2.fieldNames);
            switch (index) {
                case 0:
                    id = (String) StringBuilders.readNullable(Adapters.stringAdapter, t, di);
                    break;
                case 1:
                    ConversationUseCase messageStatusAdapter = ConversationUseCase.messageStatusAdapter;
                    UniversalAdapter adapter = Adapters.stringAdapter;
                    status = (MessageStatus) new MultiRoleHolder(messageStatusAdapter).read(t, di);
                    break;
                case 2:
                    ConversationParticipantFromAdapter serializer = ConversationParticipantFromAdapter.INSTANCE;
                    UniversalAdapter adapter2 = Adapters.stringAdapter;
                    JsonAdapter nullable = new NullableAdapter2(serializer, true);
                    from = (ConversationParticipantFrom) StringBuilders.readNullableFrom(nullable, t, di);
                    break;
                case 3:
                    isAutoResponse = (Boolean) StringBuilders.readNullableWith(Adapters.booleanAdapter, t, di);
                    break;
                case 4:
                    RawTextSerializer serializer2 = RawTextSerializer.INSTANCE;
                    UniversalAdapter adapter3 = Adapters.stringAdapter;
                    JsonAdapter nullable2 = new NullableAdapter2(serializer2, false);
                    // Body is read as a list, and each item goes through RawTextSerializer.
                    body = (List) StringBuilders2.readWith(new TypedDelegate(nullable2, 0), t, di);
                    break;
                case 5:
                    MimeTypeUrlSerializer serializer3 = MimeTypeUrlSerializer.INSTANCE;
                    UniversalAdapter adapter4 = Adapters.stringAdapter;
                    JsonAdapter nullable3 = new NullableAdapter2(serializer3, false);
                    attachments = (List) StringBuilders2.readWith(new TypedDelegate(nullable3, 0), t, di);
                    break;
                default:
                    // Checks run in fieldNames order, so when several fields are absent the error
                    // names the earliest one.
                    if (id == null) {
                        MissingFieldThrower.missingField(t, "id");
                        throw null;
                    }
                    if (status == null) {
                        MissingFieldThrower.missingField(t, "messageStatus");
                        throw null;
                    }
                    if (from == null) {
                        MissingFieldThrower.missingField(t, "from");
                        throw null;
                    }
                    if (isAutoResponse == null) {
                        MissingFieldThrower.missingField(t, "isAutoResponse");
                        throw null;
                    }
                    // Unboxed here because OnMessage3 takes a primitive boolean.
                    boolean autoResponse = ((Boolean) isAutoResponse).booleanValue();
                    if (body == null) {
                        MissingFieldThrower.missingField(t, "body");
                        throw null;
                    }
                    // Attachments is checked last. The object is built only once it too is
                    // present.
                    if (attachments != null) {
                        return new OnMessage3(id, (MessageStatus) status, (ConversationParticipantFrom) from, autoResponse, (List) body, (List) attachments);
                    }
                    MissingFieldThrower.missingField(t, "attachments");
                    throw null;
            }
        }
    }

    /**
     * Fields are written in fieldNames order. messageStatus, body and attachments are dereferenced
     * directly, so a null in any of them throws.
     */
    public static void write(JsonWriter2 b, CustomScalarAdapters di, OnMessage3 ru) {
        b.name("id");
        Adapters.stringAdapter.write(b, di, ru.id);
        b.name("messageStatus");
        b.valueString(ru.messageStatus.rawValue);
        b.name("from");
        JsonAdapter fromAdapter = ConversationParticipantFromAdapter.INSTANCE;
        ConversationParticipantFrom fromValue = ru.from;
        // A BufferedJsonWriter takes the nested object directly. Any other writer first gets it
        // built in a fresh buffer, and the buffer's root is then copied into b as one value.
        if (b instanceof BufferedJsonWriter) {
            b.beginObject();
            fromAdapter.write(b, di, fromValue);
            b.endObject();
        } else {
            BufferedJsonWriter bufferedWriter = new BufferedJsonWriter();
            bufferedWriter.beginObject();
            fromAdapter.write(bufferedWriter, di, fromValue);
            bufferedWriter.endObject();
            Object o = bufferedWriter.root();
            // The buffer has just closed a complete object, so a null root stops here instead of
            // being written.
            Objects.requireNonNull(o);
            ColorTokens.writeValue(b, o);
        }
        b.name("isAutoResponse");
        RequestHelpers.writeNullableField(ru.isAutoResponse, Adapters.booleanAdapter, b, di, "body");
        JsonAdapter bodyAdapter = RawTextSerializer.INSTANCE;
        List bodyList = (List) ru.body;
        // Each body item becomes its own JSON object in the array, and an empty list gives [].
        b.beginArray();
        for (Object bodyItem : bodyList) {
            b.beginObject();
            bodyAdapter.write(b, di, bodyItem);
            b.endObject();
        }
        b.endArray();
        b.name("attachments");
        JsonAdapter attachmentAdapter = MimeTypeUrlSerializer.INSTANCE;
        List attachmentList = (List) ru.attachments;
        b.beginArray();
        for (Object attachmentItem : attachmentList) {
            b.beginObject();
            attachmentAdapter.write(b, di, attachmentItem);
            b.endObject();
        }
        b.endArray();
    }
}
