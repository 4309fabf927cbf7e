/*
 * Builds a ConversationParticipantInfo from a single participant object. It first reads
 * "__typename", then tries four type fragments: anonymous, contact, phone channel and user. A
 * fragment is read only when AppUtils2.shouldAllow accepts it for that typename. Before each read
 * the reader is rewound, so every fragment adapter starts from the beginning of the same object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class ParticipantParser {
   public static final List TYPENAME_LIST = CollectionsKt.listOf("__typename");

   public static ConversationParticipantInfo parseParticipant(JsonReader reader, CustomScalarAdapters config) throws IOException {
      reader.getClass();
      config.getClass();
      String typename = null;
      ParticipantUserResponse userParticipant = null;

      // Reads values while selectName reports __typename; if the name repeats, the last value read
      // wins.
      while(reader.selectName(TYPENAME_LIST) == 0) {
         typename = (String)Adapters.StringAdapter.fromJson(reader, config);
      }

      if (typename != null) {
         BooleanExpression anonymousTypes = AppUtils2.createStringSet("AnonymousParticipant");
         // The same two sets from config go to every shouldAllow check, with config.falseVariables
         // as the allowlist and config.deferredFragmentIdentifiers as the blocklist.
         Set allowlist = config.falseVariables;
         Set blocklist = config.deferredFragmentIdentifiers;
         OnAnonymousParticipant anonymousParticipant = null;
         // Each fragment is read only when its type passes the allow and block lists for this
         // typename. rewind runs before every fragment read.
         if (AppUtils2.shouldAllow(anonymousTypes, allowlist, typename, blocklist)) {
            reader.rewind();
            anonymousParticipant = OnAnonymousParticipantAdapter.fromJson(reader, config);
         }

         OnContactParticipant contactParticipant = null;
         if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactParticipant"), allowlist, typename, blocklist)) {
            reader.rewind();
            contactParticipant = OnContactParticipantAdapter.fromJson(reader, config);
         }

         OnPhoneChannelParticipant2 phoneParticipant = null;
         if (AppUtils2.shouldAllow(AppUtils2.createStringSet("PhoneChannelParticipant"), allowlist, typename, blocklist)) {
            reader.rewind();
            phoneParticipant = PhoneInfoAdapter.parsePhoneInfo(reader, config);
         }

         if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UserParticipant"), allowlist, typename, blocklist)) {
            reader.rewind();
            userParticipant = UserResponseAdapter4.fromJson(reader, config);
         }

         // A fragment that was not admitted stays null, so one object can fill any mix of the four
         // fragment slots.
         return new ConversationParticipantInfo(typename, anonymousParticipant, contactParticipant, phoneParticipant, userParticipant);
      } else {
         // Without a typename no fragment is read. The null return is reached only if this call
         // returns.
         ImageHelper.throwIllegalStateMessage("__typename was not found");
         return null;
      }
   }
}
