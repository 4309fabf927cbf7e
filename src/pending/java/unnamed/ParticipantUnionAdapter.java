package unnamed;

import com.apollographql.apollo.api.CompiledType;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a participant union: the __typename plus one optional fragment per concrete
 * participant type.
 */
public final class ParticipantUnionAdapter implements Adapter {
    public static final ParticipantUnionAdapter INSTANCE = new ParticipantUnionAdapter();
    public static final List ROOT_KEYS = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        UserParticipantData userParticipant = null;
        String str = null;
        // Reads only __typename; if it appears more than once, the last value wins.
        while (reader.selectName(ROOT_KEYS) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
        if (str != null) {
            BooleanCondition condition = BooleanExpressions.possibleTypes("ContactParticipant");
            Set allowlist = config.falseVariables;
            Set blocklist = config.deferredFragmentIdentifiers;
            ContactParticipantData contactParticipant;
            // Each fragment is decided on its own, so several can be non-null when the allow and
            // block lists admit more than one type.
            if (BooleanExpressions.evaluate(condition, allowlist, str, blocklist, null)) {
                // Rewinding lets each fragment adapter read the fields that the __typename scan
                // already moved past.
                reader.rewind();
                contactParticipant = ContactParticipantAdapter.INSTANCE.fromJson(reader, config);
            } else {
                contactParticipant = null;
            }
            AnonymousParticipantData anonymousParticipant;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AnonymousParticipant"), allowlist, str, blocklist, null)) {
                reader.rewind();
                anonymousParticipant = AnonymousParticipantAdapter.INSTANCE.fromJson(reader, config);
            } else {
                anonymousParticipant = null;
            }
            PhoneChannelParticipantData phoneChannelParticipant;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PhoneChannelParticipant"), allowlist, str, blocklist, null)) {
                reader.rewind();
                phoneChannelParticipant = PhoneChannelParticipantAdapter.fromJson(reader, config);
            } else {
                phoneChannelParticipant = null;
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UserParticipant"), allowlist, str, blocklist, null)) {
                reader.rewind();
                userParticipant = UserParticipantAdapter.fromJson(reader, config);
            }
            return new ParticipantUnion(str, contactParticipant, anonymousParticipant, phoneChannelParticipant, userParticipant);
        }
        // A response without __typename cannot be matched to any fragment.
        throw new IllegalStateException("__typename was not found");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        ParticipantUnion participantUnion = (ParticipantUnion) value;
        writer.getClass();
        config.getClass();
        participantUnion.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, participantUnion.typename);
        if (participantUnion.onContactParticipant != null) {
            ContactParticipantAdapter.INSTANCE.toJson(writer, config, participantUnion.onContactParticipant);
        }
        if (participantUnion.onAnonymousParticipant != null) {
            AnonymousParticipantAdapter.INSTANCE.toJson(writer, config, participantUnion.onAnonymousParticipant);
        }
        if (participantUnion.onPhoneChannelParticipant != null) {
            PhoneChannelParticipantAdapter.toJson(writer, config, participantUnion.onPhoneChannelParticipant);
        }
        if (participantUnion.onUserParticipant != null) {
            UserParticipantAdapter.toJson(writer, config, participantUnion.onUserParticipant);
        }
    }

   public static final List typenameKeys = CollectionsKt.listOf("__typename");

   @Override
   public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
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
         if (CompiledType.shouldAllow(CompiledType.createStringSet("AnonymousParticipant", "ContactParticipant", "PhoneChannelParticipant"), customScalarAdapters.allowlist, typename, customScalarAdapters.blocklist)) {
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
   public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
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
