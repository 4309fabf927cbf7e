/*
 * Parses a participant whose concrete kind is chosen by __typename. readParticipant first scans
 * only for __typename. For each of five fragment types, AppUtils2.shouldAllow then decides from
 * that name and the config's variable sets whether the fragment applies. Each chosen fragment
 * parser re-reads the same object. The result keeps the typename plus one nullable slot per
 * fragment. writeParticipant writes __typename and then appends the fields of every non-null
 * fragment into the same object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class ParticipantAdapter5 {
    /**
     * Only __typename is selected in the first pass; every other field is left for the fragment
     * parsers after rewind.
     */
    public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    public static ParticipantInfo readParticipant(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        while (true) {
            int iSelectName = jsonReader2.selectName(TYPENAME_FIELDS);
            // The loop keeps reading while __typename matches, so the last value seen wins. The
            // first non-match moves on to fragment selection.
            if (iSelectName == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else {
                // Without a typename no fragment can be chosen, so the missing name is reported
                // through ImageHelper and no ParticipantInfo is built.
                if (str == null) {
                    ImageHelper.throwIllegalStateMessage("__typename was not found");
                    return null;
                }
                // Each check passes the fragment's type condition, the typename, falseVariables
                // and deferredFragmentIdentifiers to shouldAllow. A fragment that is not allowed
                // keeps a null slot.
                BooleanExpression elementCreateStringSet = AppUtils2.createStringSet("AnonymousParticipant");
                Set set = keyedConfig.falseVariables;
                Set set2 = keyedConfig.deferredFragmentIdentifiers;
                OnAnonymousParticipant4 onAnonymousParticipant4FromJson;
                if (AppUtils2.shouldAllow(elementCreateStringSet, set, str, set2)) {
                    // Each parse is preceded by rewind and reads from the same reader as the
                    // typename.
                    jsonReader2.rewind();
                    onAnonymousParticipant4FromJson = PhoneNumberSuggestionAdapter.fromJson(jsonReader2, keyedConfig);
                } else {
                    onAnonymousParticipant4FromJson = null;
                }
                OnContactParticipant3 phoneContact;
                if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactParticipant"), set, str, set2)) {
                    jsonReader2.rewind();
                    phoneContact = PhoneContactAdapter2.parsePhoneContact(jsonReader2, keyedConfig);
                } else {
                    phoneContact = null;
                }
                OnPhoneChannelParticipant4 onPhoneChannelParticipant4Decode;
                if (AppUtils2.shouldAllow(AppUtils2.createStringSet("PhoneChannelParticipant"), set, str, set2)) {
                    jsonReader2.rewind();
                    onPhoneChannelParticipant4Decode = PhoneNumberAltAdapter.fromJson(jsonReader2, keyedConfig);
                } else {
                    onPhoneChannelParticipant4Decode = null;
                }
                OnUserParticipant onUserParticipant;
                if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UserParticipant"), set, str, set2)) {
                    jsonReader2.rewind();
                    onUserParticipant = ChannelResponseAdapter.fromJson(jsonReader2, keyedConfig);
                } else {
                    onUserParticipant = null;
                }
                // The system-user fragment is parsed by TypenameOnlyAdapter2, and that check is
                // the last one made.
                OnSystemUserParticipant systemUser = null;
                if (AppUtils2.shouldAllow(AppUtils2.createStringSet("SystemUserParticipant"), set, str, set2)) {
                    jsonReader2.rewind();
                    systemUser = TypenameOnlyAdapter2.fromJson(jsonReader2, keyedConfig);
                }
                return new ParticipantInfo(str, onAnonymousParticipant4FromJson, phoneContact, onPhoneChannelParticipant4Decode, onUserParticipant, systemUser);
            }
        }
    }

    public static void writeParticipant(JsonWriter writer, CustomScalarAdapters keyedConfig, ParticipantInfo value) throws IOException {
        writer.getClass();
        keyedConfig.getClass();
        value.getClass();
        writer.name("__typename");
        Adapter universalAdapter = Adapters.StringAdapter;
        // __typename is written first. Every fragment writer then appends its fields to the same
        // open object, in the same order readParticipant tries the fragments.
        universalAdapter.toJson(writer, keyedConfig, value.typename);
        OnAnonymousParticipant4 anonymous = value.anonymous;
        if (anonymous != null) {
            PhoneNumberSuggestionAdapter.toJson(writer, keyedConfig, anonymous);
        }
        OnContactParticipant3 contact = value.contact;
        if (contact != null) {
            PhoneContactAdapter2.writePhoneContact(writer, keyedConfig, contact);
        }
        OnPhoneChannelParticipant4 phoneChannel = value.phoneChannel;
        if (phoneChannel != null) {
            PhoneNumberAltAdapter.toJson(writer, keyedConfig, phoneChannel);
        }
        OnUserParticipant user = value.user;
        if (user != null) {
            ChannelResponseAdapter.toJson(writer, keyedConfig, user);
        }
        OnSystemUserParticipant systemUser = value.systemUser;
        if (systemUser != null) {
            List list = TypenameOnlyAdapter2.RESPONSE_NAMES;
            writer.name("__typename");
            // The system-user fragment contributes only its own __typename, which is written
            // inline here instead of through a fragment writer.
            universalAdapter.toJson(writer, keyedConfig, systemUser.get__typename());
        }
    }
}
