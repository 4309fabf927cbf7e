package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class ParticipantParser implements Adapter {
   public static final List TYPENAME_LIST = CollectionsKt.listOf("__typename");

   public static ConversationParticipantInfo parseParticipant(JsonReader reader, CustomScalarAdapters config) throws IOException {
      reader.getClass();
      config.getClass();
      String typename = null;
      OnUserParticipant userParticipant = null;

      // The loop ends at the first name that is not __typename. A repeated __typename overwrites
      // the earlier value.
      while(reader.selectName(TYPENAME_LIST) == 0) {
         typename = (String)Adapters.StringAdapter.fromJson(reader, config);
      }

      if (typename != null) {
         BooleanExpression anonymousTypes = BooleanExpressions.possibleTypes("AnonymousParticipant");
         Set allowlist = config.falseVariables;
         Set blocklist = config.deferredFragmentIdentifiers;
         OnAnonymousParticipant anonymousParticipant = null;
         // Each fragment is read only when its type passes the allow and block lists for this
         // typename. skipValue runs before every fragment read.
         if (BooleanExpressions.evaluate(anonymousTypes, allowlist, typename, blocklist, null)) {
            reader.skipValue();
            anonymousParticipant = AnonymousParticipantAdapter.INSTANCE.fromJson(reader, config);
         }

         OnContactParticipant contactParticipant = null;
         if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContactParticipant"), allowlist, typename, blocklist, null)) {
            reader.skipValue();
            contactParticipant = ContactInfoAdapter.INSTANCE.fromJson(reader, config);
         }

         OnPhoneChannelParticipant2 phoneParticipant = null;
         if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PhoneChannelParticipant"), allowlist, typename, blocklist, null)) {
            reader.skipValue();
            phoneParticipant = PhoneInfoAdapter.parsePhoneInfo(reader, config);
         }

         if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UserParticipant"), allowlist, typename, blocklist, null)) {
            reader.skipValue();
            userParticipant = UserResponseAdapter4.fromJson(reader, config);
         }

         // Fragments whose type did not match stay null.
         return new ConversationParticipantInfo(typename, anonymousParticipant, contactParticipant, phoneParticipant, userParticipant);
      } else {
         // A missing __typename is an error, and return null follows only if the helper returns.
         throw new IllegalStateException("__typename was not found");
      }
   }
}
