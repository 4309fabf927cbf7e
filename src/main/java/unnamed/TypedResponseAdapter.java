/*
 * Converts between Apollo JSON and Actor2, which pairs a required __typename with a ChatListViewer
 * that UserSearchResultAdapter reads from the same JSON object. fromJson scans for __typename,
 * rewinds, and lets the nested reader parse the whole object. toJson writes __typename and then
 * hands the rest to the nested writer.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypedResponseAdapter implements Adapter {
  public static final TypedResponseAdapter INSTANCE = new TypedResponseAdapter();
  public static final List KEYS = CollectionsKt.listOf("__typename");

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
    reader.getClass();
    config.getClass();
    String typename = null;

    // The loop ends at the first name that is not __typename, so only a leading __typename is
    // captured.
    while (reader.selectName(KEYS) == 0) {
      typename = (String) Adapters.StringAdapter.fromJson(reader, config);
    }

    // Rewinding before the nested read lets UserSearchResultAdapter see the object from its first
    // field, including __typename.
    reader.rewind();
    ChatListViewer chatListViewer = UserSearchResultAdapter.readUserSearchResult(reader, config);

    // The typename check comes after the nested read, so a missing __typename is reported only
    // after UserSearchResultAdapter has consumed the object.
    if (typename == null) {
      Assertions.missingField(reader, "__typename");
      throw null;
    }
    return new Actor2(typename, chatListViewer);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
    Actor2 actor = (Actor2) value;
    writer.getClass();
    config.getClass();
    actor.getClass();

    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, config, actor.getTypename());
    List viewerKeys = UserSearchResultAdapter.TYPENAME_FIELDS;
    // The viewer's fields are written into the same object after __typename, mirroring the
    // rewind-based read.
    UserSearchResultAdapter.writeUserSearchResult(writer, config, actor.getChatListViewer());
  }
}
