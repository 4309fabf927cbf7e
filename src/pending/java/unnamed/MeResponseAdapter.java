package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MeResponseAdapter implements JsonAdapter {
   public static final MeResponseAdapter INSTANCE = new MeResponseAdapter();
   public static final List ME_FIELD_PATH;

   @Override
   public Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      Object currentUser = null;

      // The loop continues only while selectName returns index 0, the "me" name. It stops at the
      // first other result. A repeated "me" key overwrites the earlier value.
      while(reader.selectName(ME_FIELD_PATH) == 0) {
         UserOrganizationSerializer userSerializer = UserOrganizationSerializer.INSTANCE;
         UniversalAdapter adapter = Adapters.adapter;
         NullableAdapter2 nullableAdapter = new NullableAdapter2(userSerializer, false);
         currentUser = (CurrentUserInfo2)StringBuilders.read(nullableAdapter, reader, customScalarAdapters);
      }

      // An absent "me" key and an explicit null both end here.
      if (currentUser == null) {
         JsonErrors.missingField(reader, "me");
         // If missingField returns instead of throwing, throw null raises a NullPointerException.
         throw null;
      } else {
         return new MeResponse((CurrentUserInfo2)currentUser);
      }
   }

   @Override
   public void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
      MeResponse meResponse = (MeResponse)value;
      jsonWriter.name("me");
      JsonAdapter userSerializer = UserOrganizationSerializer.INSTANCE;
      UniversalAdapter adapter = Adapters.adapter;
      CurrentUserInfo2 currentUser = meResponse.currentUser;
      // The user is written as a nested object under the "me" name.
      jsonWriter.beginObject();
      userSerializer.write(jsonWriter, customScalarAdapters, currentUser);
      jsonWriter.endObject();
   }

   static {
      List path = CollectionsKt.listOf((Object)"me");
      ME_FIELD_PATH = path;
   }
}
