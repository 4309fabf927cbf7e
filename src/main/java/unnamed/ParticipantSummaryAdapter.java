/*
 * Reads and writes a shortened participant object as a ParticipantSummary. id, displayName and
 * initials are required strings, presence is a required object parsed by PresenceAdapter, and
 * pictureUrl is optional. fromJson fills locals from selectName's index until an unlisted index
 * ends the loop, then checks the required fields in list order. toJson writes the five fields in
 * the same order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ParticipantSummaryAdapter implements Adapter {
    public static final ParticipantSummaryAdapter INSTANCE = new ParticipantSummaryAdapter();
    /**
     * The positions here drive fromJson's if chain; there is no firstName, so pictureUrl is index
     * 3 and presence is index 4.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName", "initials", "pictureUrl", "presence"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters context) throws IOException {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Presence8 presenceInfo = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                str = (String) Adapters.StringAdapter.fromJson(reader, context);
            } else if (selectName == 1) {
                str2 = (String) Adapters.StringAdapter.fromJson(reader, context);
            } else if (selectName == 2) {
                str3 = (String) Adapters.StringAdapter.fromJson(reader, context);
            } else if (selectName == 3) {
                // pictureUrl may be JSON null, and a caught ApolloGraphQLException also leaves it
                // null; it is the only field not checked after the loop.
                ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object value = null;
                try {
                    value = multiRoleHolder.fromJson(reader, context);
                } catch (ApolloGraphQLException e) {
                    // a field error leaves the value null
                }
                str4 = (String) value;
            } else if (selectName != 4) {
                break;
            } else {
                PresenceAdapter presenceAdapter = PresenceAdapter.INSTANCE;
                Adapter universalAdapter = Adapters.StringAdapter;
                // presence is read as an unbuffered object into a Presence8.
                presenceInfo = (Presence8) new ObjectAdapter(presenceAdapter, false).fromJson(reader, context);
            }
        }
        // The checks run in list order, so with displayName and presence both absent only
        // displayName is reported.
        if (str == null) {
            Assertions.missingField(reader, "id");
            throw null;
        } else if (str2 == null) {
            Assertions.missingField(reader, "displayName");
            throw null;
        } else if (str3 == null) {
            Assertions.missingField(reader, "initials");
            throw null;
        } else if (presenceInfo != null) {
            return new ParticipantSummary(str, str2, str3, str4, presenceInfo);
        } else {
            Assertions.missingField(reader, "presence");
            throw null;
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters context, Object obj) throws IOException {
        ParticipantSummary participantSummary = (ParticipantSummary) obj;
        writer.name("id");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, context, participantSummary.id);
        writer.name("displayName");
        universalAdapter.toJson(writer, context, participantSummary.displayName);
        writer.name("initials");
        universalAdapter.toJson(writer, context, participantSummary.initials);
        writer.name("pictureUrl");
        ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String str = participantSummary.pictureUrl;
        // A null pictureUrl is written as an explicit JSON null; only a non-null value goes
        // through the error-aware adapter.
        if (str == null) {
            writer.nullValue();
        } else {
            multiRoleHolder.toJson(writer, context, str);
        }
        writer.name("presence");
        Adapter presenceAdapter = PresenceAdapter.INSTANCE;
        Presence8 presence = participantSummary.presence;
        // PresenceAdapter is called directly, so the braces around the presence object are written
        // here.
        writer.beginObject();
        presenceAdapter.toJson(writer, context, presence);
        writer.endObject();
    }
}
