/*
 * Reads and writes an OnDirectMessage as a JSON object with the four fields id, body, attachments
 * and from, using Apollo's JsonReader, JsonWriter and adapter types. deserialize walks the
 * object's names, matches each against fieldNames, decodes it with a string, list or object
 * adapter, and builds the message only after all four have been seen. serialize writes the same
 * four names in a fixed order and wraps each body item, each attachment and the sender in its own
 * JSON object around the item adapters. The order of fieldNames fixes the indexes 0 to 3 that
 * deserialize tests, so reordering it would send values to the wrong fields.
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
import java.io.IOException;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MessageSerializer2 {
    /**
     * The positions are the indexes selectName hands back: 0 is id, 1 body, 2 attachments, 3 from.
     */
    public static final List fieldNames = CollectionsKt.listOf("id", "body", "attachments", "from");

    /**
     * Names may arrive in any order, and a name repeated in the input overwrites the earlier
     * value. Each local starts as null so the final checks can tell which fields were absent.
     */
    public static OnDirectMessage deserialize(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The getClass calls throw NullPointerException when either argument is null, before
        // anything is read.
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        List list = null;
        List list2 = null;
        String str = null;
        SenderName senderName = null;
        while (true) {
            // Index into fieldNames; any other value ends the object.
            int selectName = jsonReader2.selectName(fieldNames);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            // Reached for any index other than 0 to 3, which ends the loop. The
                            // required fields are checked in the order id, body, attachments,
                            // from, and the first one still null is reported through
                            // Assertions.missingField, so no message is built with a null field.
                            if (str == null) {
                                Assertions.missingField(jsonReader2, "id");
                                throw null;
                            }
                            if (list == null) {
                                Assertions.missingField(jsonReader2, "body");
                                throw null;
                            }
                            if (list2 == null) {
                                Assertions.missingField(jsonReader2, "attachments");
                                throw null;
                            }
                            if (senderName == null) {
                                Assertions.missingField(jsonReader2, "from");
                                throw null;
                            }
                            return new OnDirectMessage(str, list, list2, senderName);
                        }
                        SenderNameAdapter senderNameAdapter = SenderNameAdapter.INSTANCE;
                        Adapter stringAdapter = Adapters.StringAdapter;
                        // ObjectAdapter with buffered set to false reads the nested object in
                        // place and hands its fields straight to SenderNameAdapter.
                        senderName = (SenderName) new ObjectAdapter(senderNameAdapter, false).fromJson(jsonReader2, customScalarAdapters);
                    } else {
                        AttachmentAdapter attachmentAdapter = AttachmentAdapter.INSTANCE;
                        Adapter stringAdapter2 = Adapters.StringAdapter;
                        // ListAdapter reads a JSON array and applies the object adapter to each
                        // element, so an empty array gives an empty list rather than leaving list2
                        // null.
                        list2 = (List) new ListAdapter(new ObjectAdapter(attachmentAdapter, false)).fromJson(jsonReader2, customScalarAdapters);
                    }
                } else {
                    RawTextSerializer bodyItemAdapter = RawTextSerializer.INSTANCE;
                    Adapter stringAdapter3 = Adapters.StringAdapter;
                    // Body uses the same array-of-objects decoding as attachments, with each item
                    // handed to RawTextSerializer.
                    list = (List) new ListAdapter(new ObjectAdapter(bodyItemAdapter, false)).fromJson(jsonReader2, customScalarAdapters);
                }
            } else {
                // Assigning here is what marks id as present for the check made when the object
                // ends.
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            }
        }
    }

    /**
     * Only the name/value pairs are written, with no beginObject or endObject around them, so the
     * caller must already have opened the enclosing object. The order is fixed as id, body,
     * attachments, from.
     */
    public static void serialize(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, OnDirectMessage onDirectMessage) throws IOException {
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        onDirectMessage.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, customScalarAdapters, onDirectMessage.id);
        jsonWriter2.name("body");
        Adapter bodyItemAdapter = RawTextSerializer.INSTANCE;
        List list = onDirectMessage.body;
        // Each body item gets its own beginObject/endObject pair because the item adapter writes
        // only the item's fields. An empty list produces [], and a null body list throws at
        // iterator().
        jsonWriter2.beginArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            jsonWriter2.beginObject();
            bodyItemAdapter.toJson(jsonWriter2, customScalarAdapters, it.next());
            jsonWriter2.endObject();
        }
        jsonWriter2.endArray();
        jsonWriter2.name("attachments");
        Adapter attachmentAdapter = AttachmentAdapter.INSTANCE;
        List list2 = onDirectMessage.attachments;
        // Attachments are wrapped the same way, so two attachments come out as an array of two
        // objects.
        jsonWriter2.beginArray();
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            jsonWriter2.beginObject();
            attachmentAdapter.toJson(jsonWriter2, customScalarAdapters, it2.next());
            jsonWriter2.endObject();
        }
        jsonWriter2.endArray();
        jsonWriter2.name("from");
        Adapter senderNameAdapter = SenderNameAdapter.INSTANCE;
        SenderName senderName = onDirectMessage.from;
        // The sender is written as a nested object, matching the unbuffered ObjectAdapter used
        // when reading.
        jsonWriter2.beginObject();
        senderNameAdapter.toJson(jsonWriter2, customScalarAdapters, senderName);
        jsonWriter2.endObject();
    }
}
