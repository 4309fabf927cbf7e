/*
 * Reads and writes a GraphQL object made of a __typename plus a call-user-info fragment, held in a
 * TypenameFragmentsHolder. Reading takes the type name, rewinds, and lets UserResponseAdapter2
 * read the fragment from the same object. Writing emits the type name, then the fragment's fields
 * into that object.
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

public final class TypenameFragmentsAdapter implements Adapter {
  public static final TypenameFragmentsAdapter INSTANCE = new TypenameFragmentsAdapter();

  public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
    reader.getClass();
    keyedConfig.getClass();
    String typeName = null;
    // Index 0 is __typename and any other result ends the loop; if __typename repeats, the last
    // value is kept.
    while (reader.selectName(TypenameFragmentsAdapter.RESPONSE_NAMES) == 0) {
      typeName = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
    }
    // The fragment adapter must see the whole object, so the reader goes back to its start.
    reader.rewind();
    CallUserInfo callUserInfoResponse_callUserInfoAdapter = UserResponseAdapter2.fromJson(reader, keyedConfig);
    // A missing __typename is reported only after the fragment has been read.
    if (typeName != null) {
      return new TypenameFragmentsHolder(typeName, callUserInfoResponse_callUserInfoAdapter);
    }
    Assertions.missingField(reader, "__typename");
    throw null;
  }

  @Override
  public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
    TypenameFragmentsHolder typenameFragmentsHolder = (TypenameFragmentsHolder) obj;
    jsonWriter.getClass();
    keyedConfig.getClass();
    typenameFragmentsHolder.getClass();
    jsonWriter.name("__typename");
    Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, typenameFragmentsHolder.typeName);
    List list = UserResponseAdapter2.RESPONSE_NAMES;
    UserResponseAdapter2.toJson(jsonWriter, keyedConfig, typenameFragmentsHolder.callUserInfo);
  }
}
