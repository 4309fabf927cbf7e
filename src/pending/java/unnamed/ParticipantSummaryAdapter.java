package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps a ParticipantSummary. id, displayName, initials and presence are required; pictureUrl may
 * be null.
 */
public final class ParticipantSummaryAdapter implements JsonAdapter {
    public static final ParticipantSummaryAdapter INSTANCE = new ParticipantSummaryAdapter();
    /**
     * The positions in this list are the indices tested in read: 0 to 3 in the first branches, and
     * 4 for presence in the final else.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName", "initials", "pictureUrl", "presence"});

    @Override
    public final Object read(JsonReader2 reader, AdapterContext context) {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        PresenceInfo presenceInfo = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                str = (String) AdapterSupport.readRequired(BuiltInAdapters.STRING_ADAPTER, reader, context);
            } else if (selectName == 1) {
                str2 = (String) AdapterSupport.readRequired(BuiltInAdapters.STRING_ADAPTER, reader, context);
            } else if (selectName == 2) {
                str3 = (String) AdapterSupport.readRequired(BuiltInAdapters.STRING_ADAPTER, reader, context);
            } else if (selectName == 3) {
                // pictureUrl is nullable, and a field error leaves it null instead of failing the
                // summary.
                MultiRoleHolder multiRoleHolder = BuiltInAdapters.nullable(BuiltInAdapters.OPTIONAL_STRING);
                Object value = null;
                try {
                    value = multiRoleHolder.read(reader, context);
                } catch (ApolloGraphQLException e) {
                    // a field error leaves the value null
                }
                str4 = (String) value;
            } else if (selectName != 4) {
                break;
            } else {
                PresenceAdapter presenceAdapter = PresenceAdapter.INSTANCE;
                UniversalAdapter universalAdapter = BuiltInAdapters.STRING_ADAPTER;
                presenceInfo = (PresenceInfo) AdapterSupport.readObject(new NullableAdapter2(presenceAdapter, false), reader, context);
            }
        }
        // Required fields are checked in list order, and the first missing one is reported.
        // presence is checked last.
        if (str == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        } else if (str2 == null) {
            JsonErrors.missingField(reader, "displayName");
            throw null;
        } else if (str3 == null) {
            JsonErrors.missingField(reader, "initials");
            throw null;
        } else if (presenceInfo != null) {
            return new ParticipantSummary(str, str2, str3, str4, presenceInfo);
        } else {
            JsonErrors.missingField(reader, "presence");
            throw null;
        }
    }

    @Override
    public final void write(JsonWriter2 writer, AdapterContext context, Object obj) {
        ParticipantSummary participantSummary = (ParticipantSummary) obj;
        writer.name("id");
        UniversalAdapter universalAdapter = BuiltInAdapters.STRING_ADAPTER;
        universalAdapter.write(writer, context, participantSummary.id);
        writer.name("displayName");
        universalAdapter.write(writer, context, participantSummary.displayName);
        writer.name("initials");
        universalAdapter.write(writer, context, participantSummary.initials);
        // The key is always written, with an explicit null when there is no picture.
        writer.name("pictureUrl");
        MultiRoleHolder multiRoleHolder = BuiltInAdapters.nullable(BuiltInAdapters.OPTIONAL_STRING);
        String str = participantSummary.pictureUrl;
        if (str == null) {
            writer.nullValue();
        } else {
            multiRoleHolder.write(writer, context, str);
        }
        writer.name("presence");
        JsonAdapter presenceAdapter = PresenceAdapter.INSTANCE;
        PresenceInfo presence = participantSummary.presence;
        // The adapter writes only the members, so the braces for presence are added here.
        writer.beginObject();
        presenceAdapter.write(writer, context, presence);
        writer.endObject();
    }
}
