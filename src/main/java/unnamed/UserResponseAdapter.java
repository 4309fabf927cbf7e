/*
 * Reads and writes the optional "user" field of UserResponse as GraphQL JSON. Reading keeps
 * consuming while the next name is "user" and parses each value through a nullable object adapter
 * wrapped in an error-aware adapter. A GraphQL error during that read yields a null user instead
 * of failing. Writing emits the field name, then JSON null or the user object.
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

public abstract class UserResponseAdapter {
   public static final List USER_FIELDS;

   public static UserResponse readUser(JsonReader reader, CustomScalarAdapters config) throws IOException {
      UserSummary2 user = null;

      // The loop stops at the first name that is not "user"; if the field appears twice, the last
      // read wins.
      while (reader.selectName(USER_FIELDS) == 0) {
         UserAdapter3 userAdapter = UserAdapter3.INSTANCE;
         Adapter universal = Adapters.AnyAdapter;
         ObjectAdapter objectAdapter = new ObjectAdapter(userAdapter, false);
         NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
         ErrorAwareAdapter holder = new ErrorAwareAdapter(nullableAdapter);

         Object result = null;
         try {
            result = holder.fromJson(reader, config);
         } catch (ApolloGraphQLException e) {
            // a failed nested read leaves the user null
         }

         // When the read threw, result is still null here, so user is reset to null even if an
         // earlier pass set it.
         user = (UserSummary2)result;
      }

      return new UserResponse(user);
   }

   public static void writeUser(JsonWriter writer, CustomScalarAdapters config, UserResponse value) throws IOException {
      writer.name("user");
      UserAdapter3 userAdapter = UserAdapter3.INSTANCE;
      Adapter universal = Adapters.AnyAdapter;
      Adapter objectAdapter = new ObjectAdapter(userAdapter, false);
      UserSummary2 user = value.user;
      if (user == null) {
         writer.nullValue();
      } else {
         objectAdapter.toJson(writer, config, user);
      }

   }

   static {
      List names = CollectionsKt.listOf("user");
      USER_FIELDS = names;
   }
}
