/*
 * Apollo adapter that turns a JSON object with entireOrganization, groups and users into a
 * SharedWithV2 and back. fromJson accepts the fields in any order, dispatching on their position
 * in FIELD_NAMES, and requires all three before it builds the result. Each list element is read
 * through CatchToNullAdapter, ErrorAwareAdapter and NullableAdapter layers around an
 * ObjectAdapter, using IdPayloadSerializer for groups and IdAdapter2 for users. toJson writes the
 * three fields in a fixed order and writes null list elements as JSON null.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OrganizationAccessSerializer implements Adapter {
    public static final OrganizationAccessSerializer INSTANCE = new OrganizationAccessSerializer();

    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"entireOrganization", "groups", "users"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List groups = null;
        List users = null;

        Boolean entireOrganization = null;
        while (true) {
            // selectName gives the matched name's position in FIELD_NAMES, so 0, 1 and 2 map to
            // entireOrganization, groups and users. Any other result goes to default, which
            // validates and returns.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    entireOrganization = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    groups = (List) new ListAdapter(new CatchToNullAdapter(new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(IdPayloadSerializer.INSTANCE, false))))).fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    users = (List) new ListAdapter(new CatchToNullAdapter(new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(IdAdapter2.INSTANCE, false))))).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // The fields are checked in the order entireOrganization, groups, users, so
                    // when several are absent, the first of these is the one passed to
                    // Assertions.missingField.
                    if (entireOrganization == null) {
                        Assertions.missingField(reader, "entireOrganization");
                        throw null;
                    }
                    // Unboxing happens only after the null check, so a missing flag is reported as
                    // a missing field rather than as a NullPointerException.
                    boolean entireOrganizationValue = entireOrganization;
                    if (groups == null) {
                        Assertions.missingField(reader, "groups");
                        throw null;
                    }
                    if (users == null) {
                        Assertions.missingField(reader, "users");
                        throw null;
                    }
                    return new SharedWithV2(entireOrganizationValue, groups, users);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        SharedWithV2 sharedWithState = (SharedWithV2) obj;

        writer.name("entireOrganization");
        // writes the flag, then the name of the following field
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, sharedWithState.entireOrganization); writer.name("groups");

        // One ObjectAdapter per list is built outside the loop and reused for every element.
        // groups and users must both be non-null, because they are iterated directly.
        Adapter itemAdapter = new ObjectAdapter(IdPayloadSerializer.INSTANCE, false);

        writer.beginArray();
        for (Object next : (List) sharedWithState.groups) {
            if (next == null) {
                writer.nullValue();
            } else {
                itemAdapter.toJson(writer, customScalarAdapters, next);
            }
        }
        writer.endArray();

        writer.name("users");
        // Same array pattern as for groups, now with IdAdapter2 for each user element.
        itemAdapter = new ObjectAdapter(IdAdapter2.INSTANCE, false);

        writer.beginArray();
        for (Object next : (List) sharedWithState.users) {
            if (next == null) {
                writer.nullValue();
            } else {
                itemAdapter.toJson(writer, customScalarAdapters, next);
            }
        }
        writer.endArray();
    }
}
