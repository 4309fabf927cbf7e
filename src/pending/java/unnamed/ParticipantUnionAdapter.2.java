package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ParticipantUnionAdapter implements Adapter {
   public static final ParticipantUnionAdapter INSTANCE = new ParticipantUnionAdapter();
   public static final List typenameKeys = CollectionsKt.listOf("__typename");

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      PhoneParticipantEvent onPhoneParticipant = null;
      String typename = null;
      // Reads every leading __typename entry and keeps the last one; reading stops at the first
      // other key.
      while (reader.selectName(typenameKeys) == 0) {
         typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      if (typename != null) {
         // Only these three typenames, checked against the config's allow and block lists, read
         // the phone-participant fragment; all others keep it null.
         if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AnonymousParticipant", "ContactParticipant", "PhoneChannelParticipant"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.skipValue();
            onPhoneParticipant = PhoneNumberRequestAdapter.readPhoneNumberRequest(reader, customScalarAdapters);
         }
         return new Participant9(typename, onPhoneParticipant);
      }
      // A response without __typename cannot be mapped to a participant and is rejected.
      ImageHelper.throwIllegalStateMessage("__typename was not found");
      return null;
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      Participant9 participant = (Participant9) value;
      // Writes __typename first, then the fragment fields only when they are present.
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, participant.typename);
      PhoneParticipantEvent onPhoneParticipant = participant.onPhoneParticipant;
      if (onPhoneParticipant != null) {
         PhoneNumberRequestAdapter.writePhoneNumberRequest(writer, customScalarAdapters, onPhoneParticipant);
      }
   }
}
