package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageJsonAdapter implements dj {
  public static final List FIELD_NAMES = CollectionsKt.listOf("id", "conversation", "body");

  /**
   * Fields may arrive in any order and repeat, with the last value kept. Any index other than 0, 1
   * or 2 ends the loop, and all three fields are then required.
   */
  public static OnMessageEvent fromJson(t49 reader, di5 customScalarAdapters) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String id = null;
    ConversationId conversation = null;
    List body = null;
    while (true) {
      int index = reader.U0(FIELD_NAMES);
      if (index == 0) {
        id = (String) StringBuilderHelper.readValue(oj.a, reader, customScalarAdapters);
      } else if (index == 1) {
        conversation = (ConversationId) StringBuilderHelper.readObject(new sh7(IdSerializer.INSTANCE, false), reader, customScalarAdapters);
      } else if (index != 2) {
        // Missing fields are reported in the order id, conversation, body. If qt7.r ever returns,
        // the throw null after it still ends the read with an exception.
        if (id == null) {
          qt7.r(reader, "id");
          throw null;
        } else if (conversation == null) {
          qt7.r(reader, "conversation");
          throw null;
        } else if (body != null) {
          return new OnMessageEvent(id, conversation, body);
        } else {
          qt7.r(reader, "body");
          throw null;
        }
      } else {
        body = (List) ConcatFormatter.readList(new bj9(new sh7(TypenameAdapter5.INSTANCE, true), 0), reader, customScalarAdapters);
      }
    }
  }

  public static void toJson(b59 writer, di5 customScalarAdapters, OnMessageEvent value) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value, "value");
    writer.h0("id");
    oj.a.z(writer, customScalarAdapters, value.id);
    writer.h0("conversation");
    dj conversationAdapter = IdSerializer.INSTANCE;
    ConversationId conversation = value.conversation;
    // The conversation adapter runs between g() and p(), the same pair that brackets each body
    // item below.
    writer.g();
    conversationAdapter.z(writer, customScalarAdapters, conversation);
    writer.p();
    writer.h0("body");
    dj node3Adapter = TypenameAdapter5.INSTANCE;
    List items = (List) value.body;
    writer.i();
    Iterator it = items.iterator();
    while (it.hasNext()) {
      Object item = it.next();
      if (!(writer instanceof o2a)) {
        // Writers other than o2a receive each item as an already built value.
        o2a delegate = new o2a();
        delegate.g();
        node3Adapter.z(delegate, customScalarAdapters, item);
        delegate.p();
        // checkNotNull fails if the delegate produced no value for the item.
        Object jsonValue = delegate.l();
        Intrinsics.checkNotNull(jsonValue);
        pt7.L(writer, jsonValue);
      } else {
        writer.g();
        node3Adapter.z(writer, customScalarAdapters, item);
        writer.p();
      }
    }
    writer.h();
  }
}
