/*
 * Converts a user object between JSON and UserShortName, with a required id and optional
 * displayName and firstName strings. fromJson maps each known name to its slot and reads the two
 * optional names through an ErrorAwareAdapter, where a caught ApolloGraphQLException leaves the
 * value null. It fails only when id is missing. toJson writes all three names in the same order,
 * emitting JSON null for absent optional strings.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserAdapter9 implements Adapter {
  public static final UserAdapter9 INSTANCE = new UserAdapter9();
  public static final List fieldNames = CollectionsKt.listOf("id", "displayName", "firstName");

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String str = null;
    String str2 = null;
    String str3 = null;
    while (true) {
      // Indexes follow fieldNames: 0 is id, 1 is displayName and 2 is firstName. Any other result
      // ends the loop, and a repeated name overwrites the earlier value.
      int selectName = reader.selectName(fieldNames);
      if (selectName != 0) {
        if (selectName != 1) {
          if (selectName != 2) {
            break;
          }
          // A new wrapper is created for each occurrence, and both optional fields use the same
          // nullable string adapter.
          ErrorAwareAdapter holder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
          Object result = null;
          try {
            result = holder.fromJson(reader, customScalarAdapters);
          } catch (ApolloGraphQLException e) {
            // a field error leaves the value null
          }
          str3 = (String) result;
        } else {
          ErrorAwareAdapter holder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
          Object result = null;
          try {
            result = holder.fromJson(reader, customScalarAdapters);
          } catch (ApolloGraphQLException e) {
            // a field error leaves the value null
          }
          str2 = (String) result;
        }
      } else {
        str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
    }
    // Only id decides success; for example, a response with id "u1" and no name fields yields
    // UserShortName("u1", null, null).
    if (str != null) {
      return new UserShortName(str, str2, str3);
    }
    Assertions.missingField(reader, "id");
    throw null;
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    UserShortName value2 = (UserShortName) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value2, "value");
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value2.id);
    writer.name("displayName");
    Adapter stringAdapter = Adapters.NullableStringAdapter;
    // displayName is written through the ErrorAwareAdapter wrapper, while firstName below uses the
    // nullable string adapter directly. Both write null themselves when the value is absent.
    ErrorAwareAdapter holder = new ErrorAwareAdapter(stringAdapter);
    String displayName = value2.displayName;
    if (displayName == null) {
      writer.nullValue();
    } else {
      holder.toJson(writer, customScalarAdapters, displayName);
    }
    writer.name("firstName");
    String firstName = value2.firstName;
    if (firstName == null) {
      writer.nullValue();
    } else {
      stringAdapter.toJson(writer, customScalarAdapters, firstName);
    }
  }
}
