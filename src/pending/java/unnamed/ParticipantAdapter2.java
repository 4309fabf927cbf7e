package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads a participant whose concrete kind is given by __typename. Every fragment whose type
 * condition passes is read, and the others stay null.
 */
public abstract class ParticipantAdapter2 implements JsonAdapter {
    public static final List RESPONSE_NAME = CollectionsKt.listOf("__typename");

    public static ParticipantShortNameInfo fromJson(JsonReader2 reader2, KeyedConfig customScalarAdapters) {
        reader2.getClass();
        customScalarAdapters.getClass();
        String typeName = null;
        while (true) {
            // Only __typename is selected here, and any other result ends the field loop.
            switch (reader2.selectName(ParticipantAdapter2.RESPONSE_NAME)) {
                case 0:
                    typeName = (String) StringBuilders.readValue(Adapters.STRING_ADAPTER, reader2, customScalarAdapters);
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
                        Set allowlist = customScalarAdapters.allowlist;
                        Set blocklist = customScalarAdapters.blocklist;

                        // shouldAllow checks typeName against each fragment's type name together
                        // with the allowlist and blocklist. More than one fragment can match.
                        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactParticipant"), allowlist, typeName, blocklist)) {
                            // Each matching fragment calls skipValue first and then reads from the
                            // same reader. The order Contact, User, PhoneChannel, Anonymous,
                            // SystemUser is fixed and mirrored in toJson.
                            reader2.skipValue();
                            contact = ContactCodec.readContact(reader2, customScalarAdapters);
                        }
                        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UserParticipant"), allowlist, typeName, blocklist)) {
                            reader2.skipValue();
                            user = UserParticipantAdapter.readUserParticipant(reader2, customScalarAdapters);
                        }
                        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("PhoneChannelParticipant"), allowlist, typeName, blocklist)) {
                            reader2.skipValue();
                            phoneChannel = PhoneChannelAdapter2.readPhoneChannel(reader2, customScalarAdapters);
                        }
                        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("AnonymousParticipant"), allowlist, typeName, blocklist)) {
                            reader2.skipValue();
                            anonymous = ContactSuggestionAdapter4.readAnonymous(reader2, customScalarAdapters);
                        }
                        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("SystemUserParticipant"), allowlist, typeName, blocklist)) {
                            reader2.skipValue();
                            systemUser = SystemUserAdapter2.readSystemUser(reader2, customScalarAdapters);
                        }
                        return new ParticipantShortNameInfo(typeName, contact, user, phoneChannel, anonymous, systemUser);

                    } else {
                        ImageHelper.throwIllegalStateMessage("__typename was not found");
                        return null;
                    }
            }
        }
    }

    /**
     * Writes __typename and then the fields of each non-null fragment into the same object. It
     * does not begin or end the object itself.
     */
    public static void toJson(JsonWriter2 writer2, KeyedConfig customScalarAdapters, ParticipantShortNameInfo value) {
        writer2.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer2.name("__typename");
        Adapters.STRING_ADAPTER.write(writer2, customScalarAdapters, value.typeName);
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
