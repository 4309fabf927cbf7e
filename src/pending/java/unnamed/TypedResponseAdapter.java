package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypedResponseAdapter implements JsonAdapter {
  public static final TypedResponseAdapter INSTANCE = new TypedResponseAdapter();
  public static final List KEYS = CollectionsKt.listOf("__typename");

  @Override
  public final Object read(JsonReader2 reader, KeyedConfig config) {
    reader.getClass();
    config.getClass();
    String typename = null;

    while (reader.selectName(KEYS) == 0) {
      typename = (String) StringBuilders.readValue(Adapters.STRING, reader, config);
    }

    // Rewinding lets ChatListViewerAdapter parse the same object from its start.
    reader.rewind();
    ChatListViewer chatListViewer = ChatListViewerAdapter.fromJson(reader, config);

    // Checked only after the fragment parse, so a missing __typename is reported with the reader
    // past the object.
    if (typename == null) {
      JsonErrors.missingField(reader, "__typename");
      throw null;
    }
    return new ConversationActor(typename, chatListViewer);
  }

  @Override
  public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
    ConversationActor actor = (ConversationActor) value;
    writer.getClass();
    config.getClass();
    actor.getClass();

    writer.name("__typename");
    Adapters.STRING.write(writer, config, actor.typename);
    List viewerKeys = ChatListViewerAdapter.KEYS;
    // Viewer fields are written flat into this object after __typename.
    ChatListViewerAdapter.toJson(writer, config, actor.chatListViewer);
  }
}
