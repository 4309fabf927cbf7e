/*
 * Maps a user JSON object with six fields to an OwnerProfile2 and back, using Apollo's adapters
 * for each field. fromJson loops over selectName with FIELD_NAMES, whose positions match the
 * switch cases. It builds the result only when selectName returns something outside 0 to 5, and
 * only after checking that every required field arrived. pictureUrl is read through an
 * ErrorAwareAdapter and may end up null, and presence is read as a nested object through
 * SnoozeStatusV2Adapter. toJson writes the same six names in list order.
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
import kotlin.jvm.internal.Intrinsics;

public final class UserJsonAdapter2 implements Adapter {

    public static final UserJsonAdapter2 INSTANCE = new UserJsonAdapter2();

    public static final List<String> FIELD_NAMES;

    static {
        // Each name's position in this list is the case number the fromJson switch handles, so
        // adding or reordering names means renumbering the cases.
        FIELD_NAMES = CollectionsKt.listOf("id", "firstName", "displayName", "initials", "pictureUrl", "presence");
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Locals start null and hold the last value read for each name, so a duplicated key keeps
        // its later value; null also marks a field as not yet seen.
        String id = null;
        String firstName = null;
        String displayName = null;
        String initials = null;
        String pictureUrl = null;
        SnoozeStatusV2 presence = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    firstName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    displayName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    initials = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4: {
                    // A new ErrorAwareAdapter wraps the nullable string adapter on each read. An
                    // ApolloGraphQLException from it is caught, so a field-level GraphQL error
                    // gives a null pictureUrl instead of failing the whole user.
                    ErrorAwareAdapter pictureUrlAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object pictureUrlValue = null;
                    try {
                        pictureUrlValue = pictureUrlAdapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // a GraphQL error on this field leaves it null
                    }
                    pictureUrl = (String) pictureUrlValue;
                    break;
                }
                case 5:
                    // The ObjectAdapter wrapper reads presence as a nested JSON object and
                    // delegates its contents to SnoozeStatusV2Adapter.
                    presence = (SnoozeStatusV2) new ObjectAdapter(SnoozeStatusV2Adapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                // Reached for any selectName result other than 0 to 5, such as the end of the
                // object. The checks run in this order, so if both id and presence are absent the
                // error names id; pictureUrl is the only field allowed to stay null.
                default:
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (firstName == null) {
                        Assertions.missingField(reader, "firstName");
                        throw null;
                    }
                    if (displayName == null) {
                        Assertions.missingField(reader, "displayName");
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
                    return new OwnerProfile2(id, firstName, displayName, initials, pictureUrl, presence);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        OwnerProfile2 value = (OwnerProfile2) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("firstName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.firstName);
        writer.name("displayName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.displayName);
        writer.name("initials");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.initials);
        writer.name("pictureUrl");
        ErrorAwareAdapter pictureUrlAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        // A null pictureUrl is written as JSON null directly; only a non-null value goes through
        // the error-aware wrapper.
        if (value.pictureUrl == null) {
            writer.nullValue();
        } else {
            pictureUrlAdapter.toJson(writer, customScalarAdapters, value.pictureUrl);
        }
        writer.name("presence");
        Adapter presenceAdapter = SnoozeStatusV2Adapter.INSTANCE;
        // presence is wrapped in beginObject and endObject here, matching the nested object that
        // fromJson reads through ObjectAdapter.
        writer.beginObject();
        presenceAdapter.toJson(writer, customScalarAdapters, value.presence);
        writer.endObject();
    }
}
