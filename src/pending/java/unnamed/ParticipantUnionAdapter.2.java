package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ParticipantUnionAdapter implements JsonAdapter {
   public static final ParticipantUnionAdapter INSTANCE = new ParticipantUnionAdapter();
   public static final List typenameKeys = CollectionsKt.listOf("__typename");

   @Override
   public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      PhoneParticipantEvent onPhoneParticipant = null;
      String typename = null;
      // Reads every leading __typename entry and keeps the last one; reading stops at the first
      // other key.
      while (reader.selectName(typenameKeys) == 0) {
         typename = (String) StringBuilders.readValue(Adapters.STRING, reader, customScalarAdapters);
      }
      if (typename != null) {
         // Only these three typenames, checked against the config's allow and block lists, read
         // the phone-participant fragment; all others keep it null.
         if (AppUtils2.shouldAllow(AppUtils2.createStringSet("AnonymousParticipant", "ContactParticipant", "PhoneChannelParticipant"), customScalarAdapters.allowlist, typename, customScalarAdapters.blocklist)) {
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
   public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
      Participant9 participant = (Participant9) value;
      // Writes __typename first, then the fragment fields only when they are present.
      writer.name("__typename");
      Adapters.STRING.write(writer, customScalarAdapters, participant.typename);
      PhoneParticipantEvent onPhoneParticipant = participant.onPhoneParticipant;
      if (onPhoneParticipant != null) {
         PhoneNumberRequestAdapter.writePhoneNumberRequest(writer, customScalarAdapters, onPhoneParticipant);
      }
   }
}
