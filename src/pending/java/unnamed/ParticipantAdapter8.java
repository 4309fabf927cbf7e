package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes ThreadParticipantInfo: a __typename plus one optional fragment per participant
 * type.
 */
public abstract class ParticipantAdapter8 implements Adapter {
    public static final List TYPENAME_FIELDS;

    static {
        TYPENAME_FIELDS = CollectionsKt.listOf("__typename");
    }

    public static void writeParticipant(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ThreadParticipantInfo value) throws IOException {
        // __typename is written first. Each non-null fragment then writes its fields through the
        // same writer.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        OnAnonymousParticipant5 anonymousParticipant = value.anonymousParticipant;
        if (anonymousParticipant != null) {
            OnAnonymousParticipantAdapter.toJson(writer, customScalarAdapters, anonymousParticipant);
        }

        ContactParticipant3 contactParticipant = value.contactParticipant;
        if (contactParticipant != null) {
            ContactParticipantAdapter.INSTANCE.toJson(writer, customScalarAdapters, contactParticipant);
        }

        OnPhoneChannelParticipant5 phoneChannelParticipant = value.phoneChannelParticipant;
        if (phoneChannelParticipant != null) {
            OnPhoneChannelParticipantAdapter.toJson(writer, customScalarAdapters, phoneChannelParticipant);
        }

        OnUserParticipant userParticipant = value.userParticipant;
        if (userParticipant != null) {
            OnUserParticipantAdapter.toJson(writer, customScalarAdapters, userParticipant);
        }

        OnSystemUserParticipant systemUserParticipant = value.systemUserParticipant;
        if (systemUserParticipant != null) {
            OnSystemUserParticipantAdapter.toJson(writer, customScalarAdapters, systemUserParticipant);
        }

    }

    /**
     * Rebuilds a ThreadParticipantInfo from the reader. Every fragment whose type condition passes
     * is parsed, so more than one can be set.
     */
    public static ThreadParticipantInfo parseParticipant(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;

        // Loops while the next name is __typename and stops at the first other name. If __typename
        // repeats, the last value wins.
        while(reader.selectName(TYPENAME_FIELDS) == 0) {
            typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }

        // Without a __typename no fragment can be chosen.
        if (typename != null) {
            OnAnonymousParticipant5 anonymousParticipant = null;
            ContactParticipant3 contactParticipant = null;
            OnPhoneChannelParticipant5 phoneChannelParticipant = null;
            OnUserParticipant userParticipant = null;
            OnSystemUserParticipant systemUserParticipant = null;
            // A fragment is parsed only if its type passes for typename under the allowlist and
            // blocklist.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AnonymousParticipant"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Every fragment reads the same object, so the reader is rewound before each
                // parse.
                reader.rewind();
                anonymousParticipant = OnAnonymousParticipantAdapter.parse(reader, customScalarAdapters);
            }

            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContactParticipant"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                contactParticipant = ContactParticipantAdapter.parse(reader, customScalarAdapters);
            }

            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PhoneChannelParticipant"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                phoneChannelParticipant = OnPhoneChannelParticipantAdapter.parse(reader, customScalarAdapters);
            }

            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UserParticipant"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                userParticipant = OnUserParticipantAdapter.parse(reader, customScalarAdapters);
            }

            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("SystemUserParticipant"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                systemUserParticipant = OnSystemUserParticipantAdapter.parse(reader, customScalarAdapters);
            }

            // Fragments whose condition failed stay null.
            return new ThreadParticipantInfo(typename, anonymousParticipant, contactParticipant, phoneChannelParticipant, userParticipant, systemUserParticipant);
        } else {
            throw new IllegalStateException("__typename was not found");
        }
    }
}
