/*
 * Reads and writes a call participant as GraphQL JSON, where one object may carry the fields of
 * several type-specific fragments. Reading first takes __typename. Then, for each fragment whose
 * type condition passes, it rewinds the reader and lets that fragment's adapter parse the same
 * object again. Finally it rewinds once more to read the shared fields. Writing emits __typename,
 * then the fields of every non-null fragment and the shared fields into the same writer,
 * flattening them back into one object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ParticipantAdapter {

    /**
     * One-entry name list, so selectName returns 0 only for a __typename key.
     */
    public static final List<String> TYPENAME_KEYS = CollectionsKt.listOf("__typename");

    public static CallParticipantInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        // __typename must be the first key: if another key comes first, the loop ends at once and
        // the typename stays null. A repeated __typename key overwrites the earlier value.
        while (reader.selectName(TYPENAME_KEYS) == 0) {
            __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Without a typename no fragment can be chosen, so reading stops here instead of building
        // a participant.
        if (__typename == null) {
            CoroutineErrors.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        AnonymousParticipant5 anonymousParticipant = null;
        ContactWrapper2 contactParticipant = null;
        CallPhoneChannelParticipant phoneChannelParticipant = null;
        IdentifiedUserResponse userParticipant = null;
        OnPhoneParticipant onPhoneParticipant = null;
        // each fragment is read only when the __typename matches it, rewinding the reader before each pass
        boolean __anonymousParticipant = AppUtils2.shouldAllow(AppUtils2.createStringSet("AnonymousParticipant"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers);
        if (__anonymousParticipant) {
            reader.rewind();
            anonymousParticipant = ContactSuggestionAdapter.fromJson(reader, customScalarAdapters);
        }
        boolean __contactParticipant = AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactParticipant"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers);
        if (__contactParticipant) {
            reader.rewind();
            contactParticipant = ContactSerializer.readContact(reader, customScalarAdapters);
        }
        boolean __phoneChannelParticipant = AppUtils2.shouldAllow(AppUtils2.createStringSet("PhoneChannelParticipant"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers);
        if (__phoneChannelParticipant) {
            reader.rewind();
            phoneChannelParticipant = PhoneChannelParticipantAdapter.fromJson(reader, customScalarAdapters);
        }
        boolean __userParticipant = AppUtils2.shouldAllow(AppUtils2.createStringSet("UserParticipant"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers);
        if (__userParticipant) {
            reader.rewind();
            userParticipant = UserResponseAdapter3.readUser(reader, customScalarAdapters);
        }
        // This fragment has a wider type condition and is read for any of three participant types,
        // so its fields come from the same object that the matching fragment above already read.
        boolean __onPhoneParticipant = AppUtils2.shouldAllow(AppUtils2.createStringSet("AnonymousParticipant", "ContactParticipant", "PhoneChannelParticipant"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers);
        if (__onPhoneParticipant) {
            reader.rewind();
            onPhoneParticipant = PhoneNumberAdapter.deserialize(reader, customScalarAdapters);
        }
        // Each fragment read leaves the reader past the fields it consumed, so rewinding here lets
        // the shared fields be read from the object's start, whichever fragments ran.
        reader.rewind();
        ParticipantDisplayNameInfo otherFields = OtherFieldsAdapter.readOtherFields(reader, customScalarAdapters);
        return new CallParticipantInfo(__typename, anonymousParticipant, contactParticipant, phoneChannelParticipant, userParticipant, onPhoneParticipant, otherFields);
    }

    /**
     * Writes names straight into the writer, so the enclosing object must already be open; nothing
     * here begins or ends it.
     */
    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CallParticipantInfo value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        AnonymousParticipant5 anonymousParticipant = value.anonymousParticipant;
        if (anonymousParticipant != null) {
            ContactSuggestionAdapter.toJson(writer, customScalarAdapters, anonymousParticipant);
        }
        ContactWrapper2 contactParticipant = value.contactParticipant;
        if (contactParticipant != null) {
            ContactSerializer.writeContact(writer, customScalarAdapters, contactParticipant);
        }
        CallPhoneChannelParticipant phoneChannelParticipant = value.phoneChannelParticipant;
        if (phoneChannelParticipant != null) {
            PhoneChannelParticipantAdapter.toJson(writer, customScalarAdapters, phoneChannelParticipant);
        }
        IdentifiedUserResponse userParticipant = value.userParticipant;
        if (userParticipant != null) {
            UserResponseAdapter3.writeUser(writer, customScalarAdapters, userParticipant);
        }
        OnPhoneParticipant onPhoneParticipant = value.onPhoneParticipant;
        if (onPhoneParticipant != null) {
            PhoneNumberAdapter.serialize(writer, customScalarAdapters, onPhoneParticipant);
        }
        ParticipantDisplayNameInfo otherFields = value.otherFields;
        // Shared fields are written even when every fragment is null.
        OtherFieldsAdapter.writeOtherFields(writer, customScalarAdapters, otherFields);
    }
}
