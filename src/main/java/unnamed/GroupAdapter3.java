/*
 * Reads and writes a one-key wrapper around a nullable group object. fromJson decodes the group
 * with IdJsonAdapter inside ObjectAdapter, NullableAdapter and ErrorAwareAdapter, catching a
 * GraphQL error on the field. toJson writes the group with the same ObjectAdapter, or writes a
 * JSON null.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GroupAdapter3 implements Adapter {
   public static final GroupAdapter3 INSTANCE = new GroupAdapter3();
   public static final List FIELD_NAMES = CollectionsKt.listOf("group");

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Group9 group = null;
      // An object with no group key leaves group null, so the result is a UserGroup holding null
      // rather than an error.
      while(reader.selectName(FIELD_NAMES) == 0) {
         IdJsonAdapter groupAdapter = IdJsonAdapter.INSTANCE;
         Adapter stringAdapter = Adapters.StringAdapter;
         ObjectAdapter wrappedAdapter = new ObjectAdapter(groupAdapter, false);
         NullableAdapter optionalAdapter = new NullableAdapter(wrappedAdapter);
         ErrorAwareAdapter catchingAdapter = new ErrorAwareAdapter(optionalAdapter);
         Object value = null;
         // a GraphQL error on this field leaves the group null
         try {
            value = catchingAdapter.fromJson(reader, customScalarAdapters);
         } catch (ApolloGraphQLException e) {
         }
         // value is reset to null on every pass, so a caught error discards a group read earlier
         // from a duplicate key.
         group = (Group9)value;
      }

      return new UserGroup(group);
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      UserGroup userGroup = (UserGroup)value;
      writer.name("group");
      IdJsonAdapter groupAdapter = IdJsonAdapter.INSTANCE;
      Adapter stringAdapter = Adapters.StringAdapter;
      Adapter adapter = new ObjectAdapter(groupAdapter, false);
      Group9 group = userGroup.group;
      // Null is written explicitly, so the group key always appears in the output.
      if(group == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, customScalarAdapters, group);
      }
   }
}
