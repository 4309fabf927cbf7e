/*
 * Converts OnMessage3, a message with a status, a sender, an auto-response flag, body parts and
 * attachments, to and from Apollo's streaming JSON. parse collects the six fields in whatever
 * order they arrive and builds the result only once every one is present, reporting the first
 * missing field in declared order. write emits the fields in a fixed order. It nests the sender
 * through a map-backed writer where needed and wraps each body and attachment item in its own JSON
 * object. No state is kept between calls.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import com.telmelia.graphql.api.type.MessageStatus;
import java.io.IOException;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public abstract class MessageJsonAdapter2 {
    /**
     * Positions in this list are the case numbers in parse; reordering the names without
     * reordering the cases would store fields under the wrong variables.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "messageStatus", "from", "isAutoResponse", "body", "attachments"});

    public static OnMessage3 parse(JsonReader t, CustomScalarAdapters di) throws IOException {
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
                    id = (String) Adapters.StringAdapter.fromJson(t, di);
                    break;
                case 1:
                    ConversationUseCase messageStatusAdapter = ConversationUseCase.messageStatusAdapter;
                    Adapter adapter = Adapters.StringAdapter;
                    // The status is decoded by ConversationUseCase.messageStatusAdapter wrapped in
                    // ErrorAwareAdapter. Unlike in CustomFieldAdapter, no exception is caught
                    // here, so a failure aborts the whole parse.
                    status = (MessageStatus) new ErrorAwareAdapter(messageStatusAdapter).fromJson(t, di);
                    break;
                case 2:
                    ConversationParticipantFromAdapter serializer = ConversationParticipantFromAdapter.INSTANCE;
                    Adapter adapter2 = Adapters.StringAdapter;
                    // The second ObjectAdapter argument is true only for the sender; the body and
                    // attachment items below pass false.
                    Adapter nullable = new ObjectAdapter(serializer, true);
                    from = (ConversationParticipantFrom) nullable.fromJson(t, di);
                    break;
                case 3:
                    isAutoResponse = (Boolean) Adapters.BooleanAdapter.fromJson(t, di);
                    break;
                case 4:
                    RawTextSerializer serializer2 = RawTextSerializer.INSTANCE;
                    Adapter adapter3 = Adapters.StringAdapter;
                    Adapter nullable2 = new ObjectAdapter(serializer2, false);
                    body = (List) new ListAdapter(nullable2).fromJson(t, di);
                    break;
                case 5:
                    MimeTypeUrlSerializer serializer3 = MimeTypeUrlSerializer.INSTANCE;
                    Adapter adapter4 = Adapters.StringAdapter;
                    Adapter nullable3 = new ObjectAdapter(serializer3, false);
                    attachments = (List) new ListAdapter(nullable3).fromJson(t, di);
                    break;
                // All six fields are required. The checks run in declared order, so if both from
                // and body are absent, only from is reported. isAutoResponse is unboxed only after
                // its null check passes.
                default:
                    if (id == null) {
                        Assertions.missingField(t, "id");
                        throw null;
                    }
                    if (status == null) {
                        Assertions.missingField(t, "messageStatus");
                        throw null;
                    }
                    if (from == null) {
                        Assertions.missingField(t, "from");
                        throw null;
                    }
                    if (isAutoResponse == null) {
                        Assertions.missingField(t, "isAutoResponse");
                        throw null;
                    }
                    boolean autoResponse = ((Boolean) isAutoResponse).booleanValue();
                    if (body == null) {
                        Assertions.missingField(t, "body");
                        throw null;
                    }
                    if (attachments != null) {
                        return new OnMessage3(id, (MessageStatus) status, (ConversationParticipantFrom) from, autoResponse, (List) body, (List) attachments);
                    }
                    Assertions.missingField(t, "attachments");
                    throw null;
            }
        }
    }

    /**
     * Assumes every field of ru is non-null, as parse guarantees; messageStatus in particular is
     * dereferenced to get its raw string.
     */
    public static void write(JsonWriter b, CustomScalarAdapters di, OnMessage3 ru) throws IOException {
        b.name("id");
        Adapters.StringAdapter.toJson(b, di, ru.id);
        b.name("messageStatus");
        b.value(ru.messageStatus.getRawValue());
        b.name("from");
        Adapter fromAdapter = ConversationParticipantFromAdapter.INSTANCE;
        ConversationParticipantFrom fromValue = ru.from;
        // Either way the sender appears as one nested JSON object. A MapJsonWriter receives it
        // directly; any other writer gets it through a temporary MapJsonWriter whose root map is
        // then copied with JsonWriters.writeAny.
        if (b instanceof MapJsonWriter) {
            b.beginObject();
            fromAdapter.toJson(b, di, fromValue);
            b.endObject();
        } else {
            MapJsonWriter bufferedWriter = new MapJsonWriter();
            bufferedWriter.beginObject();
            fromAdapter.toJson(bufferedWriter, di, fromValue);
            bufferedWriter.endObject();
            Object o = bufferedWriter.root();
            Objects.requireNonNull(o);
            JsonWriters.writeAny(b, o);
        }
        b.name("isAutoResponse");
        Adapters.BooleanAdapter.toJson(b, di, ru.isAutoResponse); b.name("body");
        Adapter bodyAdapter = RawTextSerializer.INSTANCE;
        List bodyList = (List) ru.body;
        // Each list element is written as its own object inside the array, so two body parts give
        // [{...},{...}] and an empty list writes [].
        b.beginArray();
        for (Object bodyItem : bodyList) {
            b.beginObject();
            bodyAdapter.toJson(b, di, bodyItem);
            b.endObject();
        }
        b.endArray();
        b.name("attachments");
        Adapter attachmentAdapter = MimeTypeUrlSerializer.INSTANCE;
        List attachmentList = (List) ru.attachments;
        b.beginArray();
        for (Object attachmentItem : attachmentList) {
            b.beginObject();
            attachmentAdapter.toJson(b, di, attachmentItem);
            b.endObject();
        }
        b.endArray();
    }
}
