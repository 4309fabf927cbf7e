/*
 * Converts a user node's JSON to and from Node4, which has the fields id, displayName, initials,
 * email, pictureUrl and isDeleted. fromJson accepts fields in any order by their index in
 * FIELD_NAMES. It then checks that each field except pictureUrl was present before building Node4.
 * toJson writes all six fields in FIELD_NAMES order and writes null for a missing picture URL.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserAdapter11 implements Adapter {
    public static final UserAdapter11 INSTANCE;
    /**
     * The order here sets the case numbers in fromJson, from id at 0 through isDeleted at 5.
     */
    public static final List FIELD_NAMES;

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // All start null so the default branch can tell which fields never appeared; a repeated
        // name overwrites the earlier value.
        String __id = null, __displayName = null, __initials = null, __email = null;
        String __pictureUrl = null;
        Boolean __isDeleted = null;
        while (true) {
            // Any index outside 0 to 5 goes to default, where the required fields are checked and
            // the node is built.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    __id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    __displayName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    __initials = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    __email = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    // pictureUrl may be JSON null, which NullableAdapter turns into a Java null.
                    NullableAdapter optType = new NullableAdapter(Adapters.StringAdapter);
                    Object result = null;
                    // An ApolloGraphQLException while reading pictureUrl leaves it null, so that
                    // one field does not fail the whole user; other exceptions still propagate.
                    try {
                        result = optType.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException ignored) {
                    }
                    __pictureUrl = (String) result;
                    break;
                case 5:
                    // The boxed Boolean stays null until isDeleted is read, which is what the
                    // check below relies on.
                    __isDeleted = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Checks run in FIELD_NAMES order, so if both id and email are absent only id
                    // is reported; pictureUrl is never checked and may stay null.
                    if (__id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }

                    if (__displayName == null) {
                        Assertions.missingField(reader, "displayName");
                        throw null;
                    }

                    if (__initials == null) {
                        Assertions.missingField(reader, "initials");
                        throw null;
                    }

                    if (__email == null) {
                        Assertions.missingField(reader, "email");
                        throw null;
                    }

                    if (__isDeleted == null) {
                        Assertions.missingField(reader, "isDeleted");
                        throw null;
                    }

                    // Every argument except pictureUrl is non-null by this point.
                    return new Node4(__id, __displayName, __initials, __email, __pictureUrl, __isDeleted);
            }
        }

    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Anything other than a Node4 fails this cast with ClassCastException.
        Node4 data = (Node4) value;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, data.id);
        writer.name("displayName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, data.displayName);
        writer.name("initials");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, data.initials);
        writer.name("email");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, data.email);
        writer.name("pictureUrl");
        NullableAdapter optAdapter = new NullableAdapter(Adapters.StringAdapter);
        // A null pictureUrl is written as JSON null here, so the pictureUrl key is present in
        // every output.
        if (data.pictureUrl == null) {
            writer.nullValue();
        } else {
            optAdapter.toJson(writer, customScalarAdapters, data.pictureUrl);
        }
        writer.name("isDeleted");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, data.isDeleted);
    }

    static {
        UserAdapter11 instance = new UserAdapter11();
        INSTANCE = instance;
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName", "initials", "email", "pictureUrl", "isDeleted"});
    }
}
