/*
 * Converts a GraphQL participant between JSON and GlobalSearchParticipantInfo. Reading first
 * collects __typename; then, for each of four participant kinds whose possible type matches it,
 * the reader is rewound and that kind's adapter reads the whole object again. The result carries
 * the type name plus one nullable fragment per kind. Writing emits __typename and then each
 * non-null fragment in the same order, all into the object the caller has already opened.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import unnamed.GlobalSearchParticipantInfo.ContactParticipant;
import unnamed.GlobalSearchParticipantInfo.OnPhoneChannelParticipant;
import unnamed.GlobalSearchParticipantInfo.UserParticipant;

import kotlin.collections.CollectionsKt;

public abstract class ParticipantAdapter4 {
    /**
     * The only field name the first pass selects.
     */
    public static final List<String> typeNameFields = CollectionsKt.listOf("__typename");

    public static GlobalSearchParticipantInfo readParticipant(JsonReader t, CustomScalarAdapters di) throws IOException {
        // getClass acts as a null check on both arguments.
        t.getClass();
        di.getClass();
        OnPhoneChannelParticipant phoneChannel;
        UserParticipant user = null;
        String string2 = null;
        // selectName returns 0 for __typename; the loop keeps the last value read and stops at the
        // first other name.
        while (t.selectName(typeNameFields) == 0) {
            string2 = (String)Adapters.StringAdapter.fromJson(t, di);
        }
        if (string2 == null) {
            // Without a type name no fragment can be chosen, so the missing field is reported and
            // the method returns null.
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        ContactParticipant contact = null;
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContactParticipant"), di.falseVariables, string2, di.deferredFragmentIdentifiers, null)) {
            // The type-name pass and any earlier fragment read have consumed fields, so the reader
            // goes back to the start of the object before each fragment read.
            t.rewind();
            contact = ContactParticipantAdapter2.readContact(t, di);
        }
        AnonymousParticipant anonymous2 = null;
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AnonymousParticipant"), di.falseVariables, string2, di.deferredFragmentIdentifiers, null)) {
            t.rewind();
            anonymous2 = ContactPhoneNumberAdapter2.readPhoneNumber(t, di);
        }
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PhoneChannelParticipant"), di.falseVariables, string2, di.deferredFragmentIdentifiers, null)) {
            t.rewind();
            phoneChannel = GlobalSearchPhoneChannelParticipantAdapter.readPhoneChannel(t, di);
        } else {
            phoneChannel = null;
        }
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UserParticipant"), di.falseVariables, string2, di.deferredFragmentIdentifiers, null)) {
            t.rewind();
            user = UserParticipantAdapter.readUser(t, di);
        }
        // Kinds whose type test was false stay null; for a type name that only the
        // "UserParticipant" test accepts, only user is set.
        return new GlobalSearchParticipantInfo(string2, contact, anonymous2, phoneChannel, user);
    }

    public static void write(JsonWriter t, CustomScalarAdapters di, GlobalSearchParticipantInfo value) throws IOException {
        t.getClass();
        di.getClass();
        value.getClass();
        t.name("__typename");
        Adapters.StringAdapter.toJson(t, di, value.typename);
        ContactParticipant contact = value.contact;
        if (contact != null) {
            ContactParticipantAdapter2.writeContact(t, di, contact);
        }
        AnonymousParticipant anonymous2 = value.anonymous;
        if (anonymous2 != null) {
            ContactPhoneNumberAdapter2.writePhoneNumber(t, di, anonymous2);
        }
        OnPhoneChannelParticipant phoneChannel = value.phoneChannel;
        if (phoneChannel != null) {
            GlobalSearchPhoneChannelParticipantAdapter.writePhoneChannel(t, di, phoneChannel);
        }
        UserParticipant user = value.user;
        if (user != null) {
            UserParticipantAdapter.writeUser(t, di, user);
        }
    }
}
