package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static helpers for a UserResponse object with a single nullable "user" field.
 */
public abstract class UserResponseAdapter implements JsonAdapter {
   public static final List USER_FIELDS;

   public static UserResponse readUser(JsonReader2 reader, KeyedConfig config) {
      UserSummary2 user = null;

      // Loops while the next key is "user", so a repeated key overwrites. Any other key ends the
      // read.
      while (reader.selectIndex(USER_FIELDS) == 0) {
         UserAdapter3 userAdapter = UserAdapter3.INSTANCE;
         UniversalAdapter universal = Adapters.UNIVERSAL;
         NullableAdapter2 objectAdapter = new NullableAdapter2(userAdapter, false);
         NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
         MultiRoleHolder holder = new MultiRoleHolder(nullableAdapter);

         Object result = null;
         try {
            result = holder.read(reader, config);
         } catch (ApolloGraphQLException e) {
            // a failed nested read leaves the user null
         }

         // This is assigned on every pass, so a later failed read clears an earlier user.
         user = (UserSummary2)result;
      }

      return new UserResponse(user);
   }

   public static void writeUser(JsonWriter2 writer, KeyedConfig config, UserResponse value) {
      writer.name("user");
      UserAdapter3 userAdapter = UserAdapter3.INSTANCE;
      UniversalAdapter universal = Adapters.UNIVERSAL;
      JsonAdapter objectAdapter = new NullableAdapter2(userAdapter, false);
      UserSummary2 user = value.user;
      // A null user is written as JSON null.
      if (user == null) {
         writer.nullValue();
      } else {
         objectAdapter.write(writer, config, user);
      }

   }

   static {
      List names = CollectionsKt.listOf("user");
      USER_FIELDS = names;
   }
}
