package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SystemUserParticipantAdapter implements Adapter {
   public static final List systemUserFieldNames = CollectionsKt.listOf("systemUser");

   public static SystemUserParticipant readSystemUser(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      SystemUser systemUser = null;

      // A repeated "systemUser" field overwrites the earlier value.
      while (reader.selectName(SystemUserParticipantAdapter.systemUserFieldNames) == 0) {
         SystemUserAdapter userAdapter = SystemUserAdapter.INSTANCE;
         Adapter stringAdapter = Adapters.StringAdapter;
         BufferedObjectAdapter bufferedAdapter = new BufferedObjectAdapter(userAdapter, true);
         // The nullable wrapper lets an explicit JSON null read as a null user.
         NullableAdapter nullableAdapter = new NullableAdapter(bufferedAdapter);
         Adapter holder = new CatchToNullAdapter(nullableAdapter);
         Object result = null;
         try {
            result = holder.fromJson(reader, customScalarAdapters);
         } catch (ApolloGraphQLException e) {
            // a GraphQL error on this field leaves the user null
         }
         systemUser = (SystemUser) result;
      }

      // A participant is always built, with a null user when the field never appears.
      return new SystemUserParticipant(systemUser);
   }

   public static void writeSystemUser(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SystemUserParticipant value) throws IOException {
      writer.name("systemUser");
      SystemUserAdapter userAdapter = SystemUserAdapter.INSTANCE;
      Adapter stringAdapter = Adapters.StringAdapter;
      Adapter adapter = new BufferedObjectAdapter(userAdapter, true);
      SystemUser systemUser = value.systemUser;
      // A null user is written as an explicit JSON null, so the "systemUser" key is always
      // present.
      if (systemUser == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, customScalarAdapters, systemUser);
      }

   }
}
