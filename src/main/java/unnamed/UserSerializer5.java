/*
 * Converts a user record between JSON and UserData2 through Apollo's Adapter contract, using three
 * string fields: id, firstName and displayName. fromJson matches each incoming name to its
 * position in FIELD_NAMES, stores the value, and builds the record once the names run out,
 * requiring all three fields. toJson writes the same three fields in the same order.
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

public final class UserSerializer5 implements Adapter {
    public static final UserSerializer5 serializer;
    /**
     * The position of each name in this list is the case number that selectName returns in
     * fromJson, so reordering the list changes which variable receives each value.
     */
    public static final List FIELD_NAMES;
    
    static {
        serializer = new UserSerializer5();
        FIELD_NAMES = CollectionsKt.listOf((Object[])new String[] { "id", "firstName", "displayName" });
    }
    
    @Override
    public final Object fromJson(final JsonReader jsonReader2, final CustomScalarAdapters keyedConfig) throws IOException {
        String g = null;
        String g2 = null;
        String g3 = null;
        while (true) {
            // Any result other than 0, 1 or 2 goes to the default branch, which ends the loop. If
            // a name repeats, the later value overwrites the earlier one.
            switch (jsonReader2.selectName(UserSerializer5.FIELD_NAMES)) {
                case 2: {
                    g3 = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
                    continue;
                }
                case 1: {
                    g2 = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
                    continue;
                }
                case 0: {
                    g = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
                    continue;
                }
                // Fields are checked in the order id, firstName, displayName, and only the first
                // missing one is reported through Assertions.missingField. For example, JSON with
                // only id and displayName reports firstName.
                default: {
                    if (g == null) {
                        Assertions.missingField(jsonReader2, "id");
                        throw null;
                    }
                    if (g2 == null) {
                        Assertions.missingField(jsonReader2, "firstName");
                        throw null;
                    }
                    if (g3 != null) {
                        return new UserData2(g, g2, g3);
                    }
                    Assertions.missingField(jsonReader2, "displayName");
                    throw null;
                }
            }
        }
    }
    
    /**
     * Writes only the name/value pairs and never opens or closes an object, so the caller must
     * place them inside one. The value must be a UserData2 or the cast throws ClassCastException.
     */
    @Override
    public final void toJson(final JsonWriter jsonWriter2, final CustomScalarAdapters keyedConfig, final Object o) throws IOException {
        final UserData2 userData2 = (UserData2)o;
        jsonWriter2.name("id");
        final Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(jsonWriter2, keyedConfig, userData2.id);
        jsonWriter2.name("firstName");
        adapter.toJson(jsonWriter2, keyedConfig, userData2.firstName);
        jsonWriter2.name("displayName");
        adapter.toJson(jsonWriter2, keyedConfig, userData2.displayName);
    }
}
