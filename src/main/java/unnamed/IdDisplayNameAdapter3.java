/*
 * Reads and writes a GraphQL object with the string fields id and displayName as a UserIdentity,
 * through Apollo's JSON reader and writer. fromJson loops over field names matched against
 * FIELD_NAMES, keeping the last value seen for each, and builds the result only when both are
 * present. toJson writes the two fields in the same order, emitting names and values only and no
 * beginObject or endObject.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IdDisplayNameAdapter3 implements Adapter {
    public static final IdDisplayNameAdapter3 INSTANCE;
    /**
     * The position of a name in this list is what selectName returns, so case 0 reads id and case
     * 1 reads displayName; reordering the list swaps which branch reads which field.
     */
    public static final List FIELD_NAMES;

    static {
        INSTANCE = new IdDisplayNameAdapter3();
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName"});
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "");
        Intrinsics.checkNotNullParameter(config, "");
        String id = null;
        String displayName = null;
        while(true) {
            switch(reader.selectName(IdDisplayNameAdapter3.FIELD_NAMES)) {
                case 0: {
                    id = (String)Adapters.StringAdapter.fromJson(reader, config);
                    break;
                }
                case 1: {
                    displayName = (String)Adapters.StringAdapter.fromJson(reader, config);
                    break;
                }
                // Reached once selectName gives neither 0 nor 1. The missing-field checks run in
                // order, id first, so when both fields are absent only id is reported.
                default: {
                    if(id == null) {
                        Assertions.missingField(reader, "id");
                    }
                    else if(displayName == null) {
                        Assertions.missingField(reader, "displayName");
                    }
                    else {
                        return new UserIdentity(id, displayName);
                    }

                    // missingField has Kotlin's Nothing return type, so this throw only gives the
                    // branch a terminating statement.
                    throw new KotlinNothingValueException();
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        // The value is cast before the null checks, so a value that is not a UserIdentity fails
        // with ClassCastException first.
        UserIdentity identity = (UserIdentity)value;
        Intrinsics.checkNotNullParameter(writer, "");
        Intrinsics.checkNotNullParameter(config, "");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, identity.getId());
        writer.name("displayName");
        Adapters.StringAdapter.toJson(writer, config, identity.getDisplayName());
    }
}
