package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MessageSerializer2 implements JsonAdapter {
    public static final List fieldNames = CollectionsKt.listOf("id", "body", "attachments", "from");

    public static OnDirectMessage deserialize(JsonReader2 jsonReader2, CustomScalarAdapters customScalarAdapters) {
        // A null reader or adapters argument throws NullPointerException before any input is read.
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        List list = null;
        List list2 = null;
        String str = null;
        SenderName senderName = null;
        while (true) {
            // Index into fieldNames; any other value ends the object.
            int selectName = jsonReader2.selectName(fieldNames);
            // Names may arrive in any order. A repeated name overwrites the value read earlier.
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            // Required fields are checked in the order id, body, attachments,
                            // from, so only the first absent one is reported.
                            if (str == null) {
                                MissingFieldThrower.missingField(jsonReader2, "id");
                                // If missingField returns, throw null raises NullPointerException,
                                // so no partly filled OnDirectMessage is ever returned.
                                throw null;
                            }
                            if (list == null) {
                                MissingFieldThrower.missingField(jsonReader2, "body");
                                throw null;
                            }
                            if (list2 == null) {
                                MissingFieldThrower.missingField(jsonReader2, "attachments");
                                throw null;
                            }
                            if (senderName == null) {
                                MissingFieldThrower.missingField(jsonReader2, "from");
                                throw null;
                            }
                            // Constructor arguments follow the fieldNames order.
                            return new OnDirectMessage(str, list, list2, senderName);
                        }
                        SenderNameAdapter senderNameAdapter = SenderNameAdapter.INSTANCE;
                        StringJsonAdapter stringAdapter = Adapters.STRING_ADAPTER;
                        senderName = (SenderName) StringBuilderHelper.readValue(new NullableSerializer(senderNameAdapter, false), jsonReader2, customScalarAdapters);
                    } else {
                        AttachmentAdapter attachmentAdapter = AttachmentAdapter.INSTANCE;
                        StringJsonAdapter stringAdapter2 = Adapters.STRING_ADAPTER;
                        list2 = (List) ConcatFormatter.collectWithDelegate(new TypedDelegate(new NullableSerializer(attachmentAdapter, false), 0), jsonReader2, customScalarAdapters);
                    }
                } else {
                    BodyItemAdapter bodyItemAdapter = BodyItemAdapter.INSTANCE;
                    StringJsonAdapter stringAdapter3 = Adapters.STRING_ADAPTER;
                    list = (List) ConcatFormatter.collectWithDelegate(new TypedDelegate(new NullableSerializer(bodyItemAdapter, false), 0), jsonReader2, customScalarAdapters);
                }
            } else {
                str = (String) StringBuilderHelper.readStringValue(Adapters.STRING_ADAPTER, jsonReader2, customScalarAdapters);
            }
        }
    }

    public static void serialize(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, OnDirectMessage onDirectMessage) {
        // Each of the three arguments is null-checked here before anything is written.
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        onDirectMessage.getClass();
        // Names are written in the same order as fieldNames, which is the order deserialize checks
        // them.
        jsonWriter2.name("id");
        Adapters.STRING_ADAPTER.write(jsonWriter2, customScalarAdapters, onDirectMessage.id);
        jsonWriter2.name("body");
        JsonAdapter bodyItemAdapter = BodyItemAdapter.INSTANCE;
        List list = onDirectMessage.body;
        jsonWriter2.endObject();
        // A null body list throws NullPointerException here, after id and body have already been
        // written.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            jsonWriter2.beginObject();
            bodyItemAdapter.write(jsonWriter2, customScalarAdapters, it.next());
            jsonWriter2.endArray();
        }
        jsonWriter2.beginArray();
        jsonWriter2.name("attachments");
        JsonAdapter attachmentAdapter = AttachmentAdapter.INSTANCE;
        List list2 = onDirectMessage.attachments;
        jsonWriter2.endObject();
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            jsonWriter2.beginObject();
            attachmentAdapter.write(jsonWriter2, customScalarAdapters, it2.next());
            jsonWriter2.endArray();
        }
        jsonWriter2.beginArray();
        jsonWriter2.name("from");
        JsonAdapter senderNameAdapter = SenderNameAdapter.INSTANCE;
        SenderName senderName = onDirectMessage.from;
        jsonWriter2.beginObject();
        senderNameAdapter.write(jsonWriter2, customScalarAdapters, senderName);
        jsonWriter2.endArray();
    }
}
