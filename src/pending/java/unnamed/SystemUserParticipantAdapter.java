/*
 * Reads and writes a SystemUserParticipant whose only field, systemUser, may be null.
 * readSystemUser reads each systemUser value through SystemUserAdapter, wrapped in buffering,
 * nullable and MultiRoleHolder layers, and treats a GraphQL error on that field as null.
 * writeSystemUser writes JSON null, or writes the user through the buffering layer alone.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SystemUserParticipantAdapter implements JsonAdapter {
   public static final List systemUserFieldNames = CollectionsKt.listOf("systemUser");

   public static SystemUserParticipant readSystemUser(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      SystemUser systemUser = null;

      // A repeated systemUser keeps the last value read; any other selectName result ends the
      // loop, and an absent field leaves the user null.
      while (reader.selectName(SystemUserParticipantAdapter.systemUserFieldNames) == 0) {
         SystemUserAdapter userAdapter = SystemUserAdapter.INSTANCE;
         UniversalAdapter stringAdapter = Adapters.stringAdapter;
         BufferedObjectAdapter bufferedAdapter = new BufferedObjectAdapter(userAdapter, true);
         NullableAdapter nullableAdapter = new NullableAdapter(bufferedAdapter);
         MultiRoleHolder holder = new MultiRoleHolder(nullableAdapter);
         Object result = null;
         try {
            result = holder.read(reader, customScalarAdapters);
         } catch (ApolloGraphQLException e) {
            // a GraphQL error on this field leaves the user null
         }
         // Assigned even after a caught error, so a failed later read replaces an earlier user
         // with null.
         systemUser = (SystemUser) result;
      }

      return new SystemUserParticipant(systemUser);
   }

   public static void writeSystemUser(JsonWriter2 writer, KeyedConfig customScalarAdapters, SystemUserParticipant value) {
      writer.name("systemUser");
      SystemUserAdapter userAdapter = SystemUserAdapter.INSTANCE;
      UniversalAdapter stringAdapter = Adapters.stringAdapter;
      JsonAdapter adapter = new BufferedObjectAdapter(userAdapter, true);
      SystemUser systemUser = value.systemUser;
      if (systemUser == null) {
         writer.nullValue();
      } else {
         adapter.write(writer, customScalarAdapters, systemUser);
      }

   }
}
