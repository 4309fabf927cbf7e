/*
 * Converts a user summary between GraphQL JSON and UserSummary3 through Apollo's Adapter
 * interface. fromJson matches each incoming name against fieldNames, whose order fixes the switch
 * cases, and stores the value. When no further matching name comes, it checks all three fields and
 * builds the result. toJson writes the same three names in the same order. The static block
 * creates the single shared INSTANCE together with the name list.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.telmelia.graphql.api.type.UserStatus;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserSerializer implements Adapter {
    public static final UserSerializer INSTANCE;
    public static final List fieldNames;

    @Override
    public final Object fromJson(final JsonReader reader, final CustomScalarAdapters config) throws IOException {
        String id = null;
        String displayName = null;
        UserStatus status = null;
        while (true) {
            // selectName returns the position of the current name within fieldNames, so index 0 is
            // id, 1 is displayName and 2 is status; the list and these cases must stay in the same
            // order.
            switch (reader.selectName(UserSerializer.fieldNames)) {
                case 0: {
                    id = (String)Adapters.StringAdapter.fromJson(reader, config);
                    continue;
                }
                case 1: {
                    displayName = (String)Adapters.StringAdapter.fromJson(reader, config);
                    continue;
                }
                case 2: {
                    status = (UserStatus)new ErrorAwareAdapter(KindedAdapter.USER_STATUS_SERIALIZER).fromJson(reader, config);
                    continue;
                }
                // Any other result ends the object. Each required field is then checked in turn,
                // and Assertions.missingField throws for the first absent one, so a null id is
                // reported before a null displayName.
                default: {
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (displayName == null) {
                        Assertions.missingField(reader, "displayName");
                        throw null;
                    }
                    if (status != null) {
                        return new UserSummary3(id, displayName, status);
                    }
                    Assertions.missingField(reader, "status");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void toJson(final JsonWriter writer, final CustomScalarAdapters config, final Object o) throws IOException {
        final UserSummary3 user = (UserSummary3)o;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, user.id);
        writer.name("displayName");
        Adapters.StringAdapter.toJson(writer, config, user.displayName);
        writer.name("status");
        writer.value(user.status.getRawValue());
    }

    static {
        INSTANCE = new UserSerializer();
        fieldNames = CollectionsKt.listOf(new String[] { "id", "displayName", "status" });
    }
}
