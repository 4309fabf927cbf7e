package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes ThreadParticipantInfo: a __typename plus one optional fragment per participant
 * type.
 */
public abstract class ParticipantAdapter8 implements ModelAdapter {
    public static final List TYPENAME_FIELDS;

    static {
        TYPENAME_FIELDS = CollectionsKt.listOf("__typename");
    }

    public static void writeParticipant(JsonWriter2 writer, KeyedConfig customScalarAdapters, ThreadParticipantInfo value) {
        // __typename is written first. Each non-null fragment then writes its fields through the
        // same writer.
        writer.name("__typename");
        ScalarAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename);
        OnAnonymousParticipant5 anonymousParticipant = value.anonymousParticipant;
        if (anonymousParticipant != null) {
            OnAnonymousParticipantAdapter.write(writer, customScalarAdapters, anonymousParticipant);
        }

        ContactParticipant3 contactParticipant = value.contactParticipant;
        if (contactParticipant != null) {
            ContactParticipantAdapter.write(writer, customScalarAdapters, contactParticipant);
        }

        OnPhoneChannelParticipant5 phoneChannelParticipant = value.phoneChannelParticipant;
        if (phoneChannelParticipant != null) {
            OnPhoneChannelParticipantAdapter.write(writer, customScalarAdapters, phoneChannelParticipant);
        }

        OnUserParticipant userParticipant = value.userParticipant;
        if (userParticipant != null) {
            OnUserParticipantAdapter.write(writer, customScalarAdapters, userParticipant);
        }

        OnSystemUserParticipant systemUserParticipant = value.systemUserParticipant;
        if (systemUserParticipant != null) {
            OnSystemUserParticipantAdapter.write(writer, customScalarAdapters, systemUserParticipant);
        }

    }

    /**
     * Rebuilds a ThreadParticipantInfo from the reader. Every fragment whose type condition passes
     * is parsed, so more than one can be set.
     */
    public static ThreadParticipantInfo parseParticipant(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String typename = null;

        // Loops while the next name is __typename and stops at the first other name. If __typename
        // repeats, the last value wins.
        while(reader.selectName(TYPENAME_FIELDS) == 0) {
            typename = (String)StringBuilders.readValue(ScalarAdapters.stringAdapter, reader, customScalarAdapters);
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
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("AnonymousParticipant"), customScalarAdapters.allowlist, typename, customScalarAdapters.blocklist)) {
                // Every fragment reads the same object, so the reader is rewound before each
                // parse.
                reader.rewind();
                anonymousParticipant = OnAnonymousParticipantAdapter.parse(reader, customScalarAdapters);
            }

            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactParticipant"), customScalarAdapters.allowlist, typename, customScalarAdapters.blocklist)) {
                reader.rewind();
                contactParticipant = ContactParticipantAdapter.parse(reader, customScalarAdapters);
            }

            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("PhoneChannelParticipant"), customScalarAdapters.allowlist, typename, customScalarAdapters.blocklist)) {
                reader.rewind();
                phoneChannelParticipant = OnPhoneChannelParticipantAdapter.parse(reader, customScalarAdapters);
            }

            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UserParticipant"), customScalarAdapters.allowlist, typename, customScalarAdapters.blocklist)) {
                reader.rewind();
                userParticipant = OnUserParticipantAdapter.parse(reader, customScalarAdapters);
            }

            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("SystemUserParticipant"), customScalarAdapters.allowlist, typename, customScalarAdapters.blocklist)) {
                reader.rewind();
                systemUserParticipant = OnSystemUserParticipantAdapter.parse(reader, customScalarAdapters);
            }

            // Fragments whose condition failed stay null.
            return new ThreadParticipantInfo(typename, anonymousParticipant, contactParticipant, phoneChannelParticipant, userParticipant, systemUserParticipant);
        } else {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
    }
}
