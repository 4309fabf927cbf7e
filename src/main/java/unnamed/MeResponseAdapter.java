/*
 * Reads and writes the data of a response whose only field is me, holding a CurrentUserInfo2 that
 * UserOrganizationSerializer handles. Name lookup during reads relies on ME_FIELD_PATH, which the
 * static block sets.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MeResponseAdapter implements Adapter {
   public static final MeResponseAdapter INSTANCE = new MeResponseAdapter();
   public static final List ME_FIELD_PATH;

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Object currentUser = null;

      // selectName returns the position of the matching name in ME_FIELD_PATH, so 0 means the me
      // field; any other result ends the loop.
      while(reader.selectName(ME_FIELD_PATH) == 0) {
         UserOrganizationSerializer userSerializer = UserOrganizationSerializer.INSTANCE;
         Adapter adapter = Adapters.StringAdapter;
         // ObjectAdapter wraps the serializer so it reads the nested JSON object for me; a
         // repeated me key overwrites the earlier value.
         ObjectAdapter nullableAdapter = new ObjectAdapter(userSerializer, false);
         currentUser = (CurrentUserInfo2)nullableAdapter.fromJson(reader, customScalarAdapters);
      }

      // A missing me field leaves currentUser null and Assertions.missingField then throws, so
      // this method never returns a MeResponse with a null user.
      if (currentUser == null) {
         Assertions.missingField(reader, "me");
         throw null;
      } else {
         return new MeResponse((CurrentUserInfo2)currentUser);
      }
   }

   @Override
   public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      MeResponse meResponse = (MeResponse)value;
      jsonWriter.name("me");
      Adapter userSerializer = UserOrganizationSerializer.INSTANCE;
      Adapter adapter = Adapters.StringAdapter;
      CurrentUserInfo2 currentUser = meResponse.currentUser;
      // The user object is opened and closed here around the serializer call, matching the
      // ObjectAdapter used on the read side; the enclosing response object is not opened in this
      // method.
      jsonWriter.beginObject();
      userSerializer.toJson(jsonWriter, customScalarAdapters, currentUser);
      jsonWriter.endObject();
   }

   static {
      List path = CollectionsKt.listOf((Object)"me");
      ME_FIELD_PATH = path;
   }
}
