package unnamed;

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
 * Reads a participant whose concrete kind is given by __typename. Every fragment whose type
 * condition passes is read, and the others stay null.
 */
public abstract class ParticipantAdapter2 {
    public static final List RESPONSE_NAME = CollectionsKt.listOf("__typename");

    public static ParticipantShortNameInfo fromJson(JsonReader reader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader2.getClass();
        customScalarAdapters.getClass();
        String typeName = null;
        while (true) {
            // Only __typename is selected here, and any other result ends the field loop.
            switch (reader2.selectName(ParticipantAdapter2.RESPONSE_NAME)) {
                case 0:
                    typeName = (String) Adapters.StringAdapter.fromJson(reader2, customScalarAdapters);
                    break;
                default:
                    // The fragments cannot be chosen without __typename, so its absence raises an
                    // illegal-state error.
                    if (typeName != null) {
                        ContactParticipant contact = null;
                        UserParticipant user = null;
                        PhoneChannelParticipant phoneChannel = null;
                        AnonymousParticipant anonymous = null;
                        SystemUserParticipant systemUser = null;
                        Set allowlist = customScalarAdapters.falseVariables;
                        Set blocklist = customScalarAdapters.deferredFragmentIdentifiers;

                        // shouldAllow checks typeName against each fragment's type name together
                        // with the allowlist and blocklist. More than one fragment can match.
                        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContactParticipant"), allowlist, typeName, blocklist, null)) {
                            // Each matching fragment calls skipValue first and then reads from the
                            // same reader. The order Contact, User, PhoneChannel, Anonymous,
                            // SystemUser is fixed and mirrored in toJson.
                            reader2.skipValue();
                            contact = ContactCodec.readContact(reader2, customScalarAdapters);
                        }
                        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UserParticipant"), allowlist, typeName, blocklist, null)) {
                            reader2.skipValue();
                            user = UserParticipantAdapter.readUserParticipant(reader2, customScalarAdapters);
                        }
                        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PhoneChannelParticipant"), allowlist, typeName, blocklist, null)) {
                            reader2.skipValue();
                            phoneChannel = PhoneChannelAdapter2.readPhoneChannel(reader2, customScalarAdapters);
                        }
                        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AnonymousParticipant"), allowlist, typeName, blocklist, null)) {
                            reader2.skipValue();
                            anonymous = ContactSuggestionAdapter4.readAnonymous(reader2, customScalarAdapters);
                        }
                        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("SystemUserParticipant"), allowlist, typeName, blocklist, null)) {
                            reader2.skipValue();
                            systemUser = SystemUserAdapter2.readSystemUser(reader2, customScalarAdapters);
                        }
                        return new ParticipantShortNameInfo(typeName, contact, user, phoneChannel, anonymous, systemUser);

                    } else {
                        throw new IllegalStateException("__typename was not found");
                    }
            }
        }
    }

    /**
     * Writes __typename and then the fields of each non-null fragment into the same object. It
     * does not begin or end the object itself.
     */
    public static void toJson(JsonWriter writer2, CustomScalarAdapters customScalarAdapters, ParticipantShortNameInfo value) throws IOException {
        writer2.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer2.name("__typename");
        Adapters.StringAdapter.toJson(writer2, customScalarAdapters, value.typeName);
        if (value.contact != null) {
            ContactCodec.writeContact(writer2, customScalarAdapters, value.contact);
        }
        if (value.user != null) {
            UserParticipantAdapter.writeUserParticipant(writer2, customScalarAdapters, value.user);
        }
        if (value.phoneChannel != null) {
            PhoneChannelAdapter2.writePhoneChannel(writer2, customScalarAdapters, value.phoneChannel);
        }
        if (value.anonymous != null) {
            ContactSuggestionAdapter4.write(writer2, customScalarAdapters, value.anonymous);
        }
        if (value.systemUser != null) {
            SystemUserAdapter2.writeSystemUser(writer2, customScalarAdapters, value.systemUser);
        }
    }
}
