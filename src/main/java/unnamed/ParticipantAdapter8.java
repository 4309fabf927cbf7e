/*
 * Reads and writes a ThreadParticipantInfo as one JSON object. Writing puts __typename first, then
 * lets each present participant part (anonymous, contact, phone channel, user, system user) add
 * its own fields to that same object. Reading takes __typename from the start of the object, then
 * for each of the five types asks AppUtils2.shouldAllow whether it applies and, if so, rewinds and
 * hands the whole object to that type's adapter. The parts parsed this way are combined into one
 * ThreadParticipantInfo.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ParticipantAdapter8 {
    /**
     * Passed to selectName, which returns 0 when the next key is __typename.
     */
    public static final List TYPENAME_FIELDS;

    static {
        TYPENAME_FIELDS = CollectionsKt.listOf("__typename");
    }

    /**
     * Emits names and values only; the caller opens and closes the enclosing object. A null part
     * is skipped, so only non-null parts add fields.
     */
    public static void writeParticipant(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ThreadParticipantInfo value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        OnAnonymousParticipant5 anonymousParticipant = value.getOnAnonymousParticipant();
        if (anonymousParticipant != null) {
            OnAnonymousParticipant5Adapter.write(writer, customScalarAdapters, anonymousParticipant);
        }

        ContactParticipant3 contactParticipant = value.getOnContactParticipant();
        if (contactParticipant != null) {
            ContactParticipant3Adapter.write(writer, customScalarAdapters, contactParticipant);
        }

        OnPhoneChannelParticipant5 phoneChannelParticipant = value.getOnPhoneChannelParticipant();
        if (phoneChannelParticipant != null) {
            PhoneNumberAdapter3.toJson(writer, customScalarAdapters, phoneChannelParticipant);
        }

        OnUserParticipant5 userParticipant = value.getOnUserParticipant();
        if (userParticipant != null) {
            OnUserParticipant5Adapter.write(writer, customScalarAdapters, userParticipant);
        }

        OnSystemUserParticipant5 systemUserParticipant = value.getOnSystemUserParticipant();
        if (systemUserParticipant != null) {
            OnSystemUserParticipant5Adapter.write(writer, customScalarAdapters, systemUserParticipant);
        }

    }

    public static ThreadParticipantInfo parseParticipant(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;

        // Reads __typename while it is the next key; the first other key ends the loop, so if the
        // object starts with any other key typename stays null and the error branch below is
        // taken.
        while(reader.selectName(TYPENAME_FIELDS) == 0) {
            typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }

        if (typename != null) {
            OnAnonymousParticipant5 anonymousParticipant = null;
            ContactParticipant3 contactParticipant = null;
            OnPhoneChannelParticipant5 phoneChannelParticipant = null;
            OnUserParticipant5 userParticipant = null;
            OnSystemUserParticipant5 systemUserParticipant = null;
            // The checks are independent and differ only in the type set, so more than one part
            // can be filled for one object if shouldAllow passes several.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("AnonymousParticipant"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                // Reading the typename moved the reader past the object start; rewinding lets each
                // fragment adapter read the object from its beginning, and every passing branch
                // rewinds again.
                reader.rewind();
                anonymousParticipant = OnAnonymousParticipant5Adapter.parse(reader, customScalarAdapters);
            }

            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactParticipant"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                reader.rewind();
                contactParticipant = ContactParticipant3Adapter.parse(reader, customScalarAdapters);
            }

            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("PhoneChannelParticipant"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                reader.rewind();
                phoneChannelParticipant = PhoneNumberAdapter3.parse(reader, customScalarAdapters);
            }

            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UserParticipant"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                reader.rewind();
                userParticipant = OnUserParticipant5Adapter.parse(reader, customScalarAdapters);
            }

            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("SystemUserParticipant"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                reader.rewind();
                systemUserParticipant = OnSystemUserParticipant5Adapter.parse(reader, customScalarAdapters);
            }

            // Parts whose check did not pass stay null.
            return new ThreadParticipantInfo(typename, anonymousParticipant, contactParticipant, phoneChannelParticipant, userParticipant, systemUserParticipant);
        } else {
            // Without __typename no participant type can be chosen, so the message goes to
            // ImageHelper.throwIllegalStateMessage.
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
    }
}
