/*
 * Reads a channel owner's JSON object into OwnerInfo and writes one back as the same six fields.
 * fromJson matches each name against RESPONSE_NAMES and keeps its value by its position in that
 * list. It then requires every field except pictureUrl before building the model. The nested
 * presence goes through PresenceAdapter, wrapped in an ObjectAdapter. toJson emits the fields in
 * the list's order and neither opens nor closes the enclosing object.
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
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The reader ChannelAdapter calls for a phone channel's `owner`, into OwnerInfo, which it
 * builds (its fields in order: id, displayName, firstName, initials, pictureUrl and the presence PresenceAdapter reads),
 * in Apollo's generated form.
 */
public final class OwnerInfoAdapter implements Adapter {
    public static final OwnerInfoAdapter INSTANCE = new OwnerInfoAdapter();
    /**
     * fromJson branches on each name's position in this list, so reordering the list without
     * reordering the branches puts values into the wrong fields.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName", "firstName", "initials", "pictureUrl", "presence"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String displayName = null;
        String firstName = null;
        String initials = null;
        String pictureUrl = null;
        Presence8 presence = null;
        // A repeated name overwrites the earlier value, and the loop stops on any index outside 0
        // to 5.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                displayName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                firstName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 3) {
                initials = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 4) {
                // Only pictureUrl accepts a JSON null, so an owner without a picture parses with a
                // null url.
                pictureUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 5) {
                // ObjectAdapter with false opens and closes the nested presence object around
                // PresenceAdapter, which reads only the fields inside it.
                presence = (Presence8) new ObjectAdapter(PresenceAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // A required field left null, whether absent or never reached, fails the read through
        // missingField, which throws, so the throw null after it is never reached.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (displayName == null) {
            Assertions.missingField(reader, "displayName");
            throw null;
        }
        if (firstName == null) {
            Assertions.missingField(reader, "firstName");
            throw null;
        }
        if (initials == null) {
            Assertions.missingField(reader, "initials");
            throw null;
        }
        if (presence == null) {
            Assertions.missingField(reader, "presence");
            throw null;
        }
        return new OwnerInfo(id, displayName, firstName, initials, pictureUrl, presence);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        OwnerInfo owner = (OwnerInfo) value;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, owner.getId());
        writer.name("displayName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, owner.getDisplayName());
        writer.name("firstName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, owner.getFirstName());
        writer.name("initials");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, owner.getInitials());
        writer.name("pictureUrl");
        // A null url is written as an explicit JSON null rather than left out.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, owner.getPictureUrl());
        writer.name("presence");
        // This is wrapped as in fromJson, so the presence is written as its own nested object.
        new ObjectAdapter(PresenceAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, owner.getPresence());
    }
}
