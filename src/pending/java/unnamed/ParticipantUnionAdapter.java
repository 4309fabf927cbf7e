package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a participant union: the __typename plus one optional fragment per concrete
 * participant type.
 */
public final class ParticipantUnionAdapter implements JsonAdapter {
    public static final ParticipantUnionAdapter INSTANCE = new ParticipantUnionAdapter();
    public static final List ROOT_KEYS = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(ResponseReader reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        UserParticipantData userParticipant = null;
        String str = null;
        // Reads only __typename; if it appears more than once, the last value wins.
        while (reader.selectName(ROOT_KEYS) == 0) {
            str = (String) StringBuilders.readValue(ScalarAdapters.stringAdapter, reader, config);
        }
        if (str != null) {
            BooleanCondition condition = AppUtils.createStringSet("ContactParticipant");
            Set allowlist = config.allowlist;
            Set blocklist = config.blocklist;
            ContactParticipantData contactParticipant;
            // Each fragment is decided on its own, so several can be non-null when the allow and
            // block lists admit more than one type.
            if (AppUtils.shouldAllow(condition, allowlist, str, blocklist)) {
                // Rewinding lets each fragment adapter read the fields that the __typename scan
                // already moved past.
                reader.rewind();
                contactParticipant = ContactParticipantAdapter.read(reader, config);
            } else {
                contactParticipant = null;
            }
            AnonymousParticipantData anonymousParticipant;
            if (AppUtils.shouldAllow(AppUtils.createStringSet("AnonymousParticipant"), allowlist, str, blocklist)) {
                reader.rewind();
                anonymousParticipant = AnonymousParticipantAdapter.read(reader, config);
            } else {
                anonymousParticipant = null;
            }
            PhoneChannelParticipantData phoneChannelParticipant;
            if (AppUtils.shouldAllow(AppUtils.createStringSet("PhoneChannelParticipant"), allowlist, str, blocklist)) {
                reader.rewind();
                phoneChannelParticipant = PhoneChannelParticipantAdapter.read(reader, config);
            } else {
                phoneChannelParticipant = null;
            }
            if (AppUtils.shouldAllow(AppUtils.createStringSet("UserParticipant"), allowlist, str, blocklist)) {
                reader.rewind();
                userParticipant = UserParticipantAdapter.read(reader, config);
            }
            return new ParticipantUnion(str, contactParticipant, anonymousParticipant, phoneChannelParticipant, userParticipant);
        }
        // A response without __typename cannot be matched to any fragment.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void write(ResponseWriter writer, KeyedConfig config, Object value) {
        ParticipantUnion participantUnion = (ParticipantUnion) value;
        writer.getClass();
        config.getClass();
        participantUnion.getClass();
        writer.name("__typename");
        ScalarAdapters.stringAdapter.write(writer, config, participantUnion.typename);
        if (participantUnion.onContactParticipant != null) {
            ContactParticipantAdapter.write(writer, config, participantUnion.onContactParticipant);
        }
        if (participantUnion.onAnonymousParticipant != null) {
            AnonymousParticipantAdapter.write(writer, config, participantUnion.onAnonymousParticipant);
        }
        if (participantUnion.onPhoneChannelParticipant != null) {
            PhoneChannelParticipantAdapter.write(writer, config, participantUnion.onPhoneChannelParticipant);
        }
        if (participantUnion.onUserParticipant != null) {
            UserParticipantAdapter.write(writer, config, participantUnion.onUserParticipant);
        }
    }
}
