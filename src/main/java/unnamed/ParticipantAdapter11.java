/*
 * Reads and writes a participant object as a ParticipantUser. Four strings (id, displayName,
 * firstName, initials) and a presence object parsed by SnoozeStatusAdapter are required.
 * pictureUrl is optional. fromJson fills locals from an if chain keyed on selectName's index until
 * an unlisted index ends the loop, then checks the required fields in list order. toJson writes
 * all six fields in the same order.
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

public final class ParticipantAdapter11 implements Adapter {
    public static final ParticipantAdapter11 INSTANCE = new ParticipantAdapter11();
    /**
     * Each name's position is the index tested in fromJson's if chain: 0 is id and 5 is presence.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName", "firstName", "initials", "pictureUrl", "presence"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters context) throws IOException {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        Presence7 presence7 = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                str = (String) Adapters.StringAdapter.fromJson(reader, context);
            } else if (selectName == 1) {
                str2 = (String) Adapters.StringAdapter.fromJson(reader, context);
            } else if (selectName == 2) {
                str3 = (String) Adapters.StringAdapter.fromJson(reader, context);
            } else if (selectName == 3) {
                str4 = (String) Adapters.StringAdapter.fromJson(reader, context);
            } else if (selectName == 4) {
                // pictureUrl goes through a nullable string adapter inside ErrorAwareAdapter, so
                // both a JSON null and a caught ApolloGraphQLException leave it null.
                ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object value = null;
                try {
                    value = multiRoleHolder.fromJson(reader, context);
                } catch (ApolloGraphQLException e) {
                    // a field error leaves the value null
                }
                // pictureUrl is the only field not checked after the loop, so a null here reaches
                // the ParticipantUser.
                str5 = (String) value;
            } else if (selectName != 5) {
                break;
            } else {
                SnoozeStatusAdapter snoozeStatusAdapter = SnoozeStatusAdapter.INSTANCE;
                Adapter universalAdapter = Adapters.StringAdapter;
                // presence is read as an unbuffered object and is required.
                presence7 = (Presence7) new ObjectAdapter(snoozeStatusAdapter, false).fromJson(reader, context);
            }
        }
        // The checks run in list order, so a participant missing both firstName and presence is
        // reported as missing firstName.
        if (str == null) {
            Assertions.missingField(reader, "id");
            throw null;
        } else if (str2 == null) {
            Assertions.missingField(reader, "displayName");
            throw null;
        } else if (str3 == null) {
            Assertions.missingField(reader, "firstName");
            throw null;
        } else if (str4 == null) {
            Assertions.missingField(reader, "initials");
            throw null;
        } else if (presence7 != null) {
            return new ParticipantUser(str, str2, str3, str4, str5, presence7);
        } else {
            Assertions.missingField(reader, "presence");
            throw null;
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters context, Object obj) throws IOException {
        ParticipantUser participant = (ParticipantUser) obj;
        writer.name("id");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, context, participant.id);
        writer.name("displayName");
        universalAdapter.toJson(writer, context, participant.displayName);
        writer.name("firstName");
        universalAdapter.toJson(writer, context, participant.firstName);
        writer.name("initials");
        universalAdapter.toJson(writer, context, participant.initials);
        writer.name("pictureUrl");
        // A null pictureUrl is written as an explicit JSON null, and only a non-null value goes
        // through the error-aware adapter.
        ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String str = participant.pictureUrl;
        if (str == null) {
            writer.nullValue();
        } else {
            multiRoleHolder.toJson(writer, context, str);
        }
        writer.name("presence");
        Adapter snoozeStatusAdapter = SnoozeStatusAdapter.INSTANCE;
        Presence7 presence = participant.presence;
        // SnoozeStatusAdapter is called directly rather than through ObjectAdapter, so the
        // presence object's braces are written here.
        writer.beginObject();
        snoozeStatusAdapter.toJson(writer, context, presence);
        writer.endObject();
    }
}
