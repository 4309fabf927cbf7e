/*
 * Reads and writes a participant JSON object as ParticipantShortNameInfo: a __typename plus up to
 * five type-specific fragments. fromJson scans only for __typename. Then, for each fragment whose
 * check passes, it rewinds the reader and lets that fragment's adapter parse the whole object
 * again. toJson writes __typename and then every non-null fragment into the same open object, in
 * the same Contact, User, PhoneChannel, Anonymous, SystemUser order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class ParticipantAdapter2 {
    /**
     * Only __typename is selected here; every other key is left to the fragment adapters after the
     * rewind.
     */
    public static final List RESPONSE_NAME = CollectionsKt.listOf("__typename");

    public static ParticipantShortNameInfo fromJson(JsonReader reader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader2.getClass();
        customScalarAdapters.getClass();
        String typeName = null;
        // The default case is reached whenever selectName returns anything but 0, and it always
        // returns or fails.
        while (true) {
            switch (reader2.selectName(ParticipantAdapter2.RESPONSE_NAME)) {
                case 0:
                    typeName = (String) Adapters.StringAdapter.fromJson(reader2, customScalarAdapters);
                    break;
                default:
                    if (typeName != null) {
                        ContactPayload contact = null;
                        UserFieldWrapper user = null;
                        PhoneChannelParticipantData phoneChannel = null;
                        ContactSuggestionResult anonymous = null;
                        SystemUserResult systemUser = null;
                        // Both sets come from the scalar adapters and are passed, with the
                        // typename just read, to every shouldAllow check below.
                        Set allowlist = customScalarAdapters.falseVariables;
                        Set blocklist = customScalarAdapters.deferredFragmentIdentifiers;

                        // Each check gets a one-element set naming the fragment's type, so a
                        // fragment is parsed only when AppUtils2.shouldAllow accepts it for this
                        // typename.
                        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactParticipant"), allowlist, typeName, blocklist)) {
                            // Each matching fragment rewinds first and then reads from the
                            // same reader. The order Contact, User, PhoneChannel, Anonymous,
                            // SystemUser is fixed and mirrored in toJson.
                            reader2.rewind();
                            contact = ContactCodec.readContact(reader2, customScalarAdapters);
                        }
                        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UserParticipant"), allowlist, typeName, blocklist)) {
                            reader2.rewind();
                            user = UserFieldAdapter3.read(reader2, customScalarAdapters);
                        }
                        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("PhoneChannelParticipant"), allowlist, typeName, blocklist)) {
                            reader2.rewind();
                            phoneChannel = PhoneChannelAdapter2.readPhoneChannel(reader2, customScalarAdapters);
                        }
                        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("AnonymousParticipant"), allowlist, typeName, blocklist)) {
                            reader2.rewind();
                            anonymous = ContactSuggestionAdapter4.fromJson(reader2, customScalarAdapters);
                        }
                        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("SystemUserParticipant"), allowlist, typeName, blocklist)) {
                            reader2.rewind();
                            systemUser = SystemUserAdapter2.read(reader2, customScalarAdapters);
                        }
                        // Fragments whose check did not pass stay null, and toJson relies on that
                        // to skip them.
                        return new ParticipantShortNameInfo(typeName, contact, user, phoneChannel, anonymous, systemUser);

                    } else {
                        // Without __typename no fragment can be chosen, so parsing stops through
                        // ImageHelper.throwIllegalStateMessage instead of building a partial
                        // result.
                        ImageHelper.throwIllegalStateMessage("__typename was not found");
                        return null;
                    }
            }
        }
    }

    public static void toJson(JsonWriter writer2, CustomScalarAdapters customScalarAdapters, ParticipantShortNameInfo value) throws IOException {
        writer2.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer2.name("__typename");
        Adapters.StringAdapter.toJson(writer2, customScalarAdapters, value.typeName);
        // Each fragment writes its fields directly into the current object rather than under a
        // nested name.
        if (value.contact != null) {
            ContactCodec.writeContact(writer2, customScalarAdapters, value.contact);
        }
        if (value.user != null) {
            UserFieldAdapter3.write(writer2, customScalarAdapters, value.user);
        }
        if (value.phoneChannel != null) {
            PhoneChannelAdapter2.writePhoneChannel(writer2, customScalarAdapters, value.phoneChannel);
        }
        if (value.anonymous != null) {
            ContactSuggestionAdapter4.write(writer2, customScalarAdapters, value.anonymous);
        }
        if (value.systemUser != null) {
            SystemUserAdapter2.write(writer2, customScalarAdapters, value.systemUser);
        }
    }
}
