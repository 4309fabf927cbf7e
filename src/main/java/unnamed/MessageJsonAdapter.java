/*
 * Reads and writes a message event object with required id, conversation and body fields, as
 * static helpers rather than an Adapter instance. fromJson accepts the three keys in any order and
 * keeps the last value of each. It stops at the first other key or at the end of the object, then
 * checks that all three were seen, reporting the first missing one in the order id, conversation,
 * body. toJson writes the fields in that fixed order, with conversation as a nested object and
 * body as an array of objects.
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
import java.io.IOException;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageJsonAdapter {
  /**
   * The position in this list picks the branch in fromJson: 0 is id, 1 is conversation and 2 is
   * body.
   */
  public static final List FIELD_NAMES = CollectionsKt.listOf("id", "conversation", "body");

  public static OnMessageEvent fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String id = null;
    ConversationId conversation = null;
    List body = null;
    while (true) {
      int index = reader.selectName(FIELD_NAMES);
      if (index == 0) {
        id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      } else if (index == 1) {
        conversation = (ConversationId) new ObjectAdapter(IdSerializer.INSTANCE, false).fromJson(reader, customScalarAdapters);
      } else if (index != 2) {
        if (id == null) {
          // Assertions.missingField throws, so the statement after it is not reached. The same
          // holds for the other two missing-field checks.
          Assertions.missingField(reader, "id");
          throw null;
        } else if (conversation == null) {
          Assertions.missingField(reader, "conversation");
          throw null;
        } else if (body != null) {
          return new OnMessageEvent(id, conversation, body);
        } else {
          Assertions.missingField(reader, "body");
          throw null;
        }
      } else {
        // The true flag makes ObjectAdapter buffer each body item before handing it to
        // TypenameAdapter5.
        body = (List) new ListAdapter(new ObjectAdapter(TypenameAdapter5.INSTANCE, true)).fromJson(reader, customScalarAdapters);
      }
    }
  }

  public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnMessageEvent value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value, "value");
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    writer.name("conversation");
    // IdSerializer writes only the inner fields, so the beginObject/endObject pair around it is
    // what makes conversation a nested JSON object.
    Adapter conversationAdapter = IdSerializer.INSTANCE;
    ConversationId conversation = value.getConversation();
    writer.beginObject();
    conversationAdapter.toJson(writer, customScalarAdapters, conversation);
    writer.endObject();
    writer.name("body");
    Adapter node3Adapter = TypenameAdapter5.INSTANCE;
    // body is not null-checked here, so value must carry a list, or iterator() fails.
    List items = (List) value.body;
    writer.beginArray();
    Iterator it = items.iterator();
    while (it.hasNext()) {
      Object item = it.next();
      if (!(writer instanceof MapJsonWriter)) {
        // Writers other than o2a receive each item as an already built value.
        MapJsonWriter delegate = new MapJsonWriter();
        delegate.beginObject();
        node3Adapter.toJson(delegate, customScalarAdapters, item);
        delegate.endObject();
        Object jsonValue = delegate.root();
        // root() must have produced a value after the object was closed; checkNotNull throws
        // otherwise.
        Intrinsics.checkNotNull(jsonValue);
        JsonWriters.writeAny(writer, jsonValue);
      } else {
        // A MapJsonWriter takes the item directly, with the object brackets written around the
        // adapter's fields, as in the conversation case.
        writer.beginObject();
        node3Adapter.toJson(writer, customScalarAdapters, item);
        writer.endObject();
      }
    }
    writer.endArray();
  }
}
