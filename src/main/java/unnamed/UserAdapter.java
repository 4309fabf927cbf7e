/*
 * Converts a user record with four required string fields between GraphQL JSON and
 * PhoneChannelOwner. Reading collects each field by the index selectName reports. Once no further
 * listed key remains, it checks that all four are present before building the object. Writing
 * emits the four fields in a fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserAdapter implements Adapter<PhoneChannelOwner> {

    /**
     * Shared instance; the adapter keeps no per-call state.
     */
    public static final UserAdapter INSTANCE = new UserAdapter();

    /**
     * Order matters: selectName returns a position in this list, and the switch maps 0 to id, 1 to
     * displayName, 2 to firstName and 3 to initials.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "displayName", "firstName", "initials");

    @Override
    public PhoneChannelOwner fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String displayName = null;
        String firstName = null;
        String initials = null;
        while (true) {
            // A key seen twice overwrites the earlier value; any result outside 0..3 ends the
            // loop.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    displayName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    firstName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    initials = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Presence is checked in a fixed order, so with both id and initials missing
                    // the error names id.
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
                    // Only reached once all four fields are non-null.
                    return new PhoneChannelOwner(id, displayName, firstName, initials);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PhoneChannelOwner value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("displayName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.displayName);
        writer.name("firstName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.firstName);
        writer.name("initials");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.initials);
    }
}
