package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserSerializer5 implements JsonAdapter {
    public static final UserSerializer5 serializer;
    public static final List FIELD_NAMES;
    
    static {
        serializer = new UserSerializer5();
        // selectName returns the position in this list, so the order must match cases 0, 1 and 2.
        FIELD_NAMES = CollectionsKt.listOf((Object[])new String[] { "id", "firstName", "displayName" });
    }
    
    @Override
    public final Object read(final JsonReader2 jsonReader2, final KeyedConfig keyedConfig) {
        String g = null;
        String g2 = null;
        String g3 = null;
        while (true) {
            // Any result other than 0 to 2 ends reading and moves on to validation.
            switch (jsonReader2.selectName(UserSerializer5.FIELD_NAMES)) {
                case 2: {
                    // A repeated key overwrites the earlier value.
                    g3 = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader2, keyedConfig);
                    continue;
                }
                case 1: {
                    g2 = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader2, keyedConfig);
                    continue;
                }
                case 0: {
                    g = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader2, keyedConfig);
                    continue;
                }
                default: {
                    // All three fields are required; they are checked in the order id, firstName,
                    // displayName, so only the first missing one is reported.
                    if (g == null) {
                        JsonErrors.missingField(jsonReader2, "id");
                        // Reached only if missingField returns; throw null then raises
                        // NullPointerException.
                        throw null;
                    }
                    if (g2 == null) {
                        JsonErrors.missingField(jsonReader2, "firstName");
                        throw null;
                    }
                    if (g3 != null) {
                        return new UserData2(g, g2, g3);
                    }
                    JsonErrors.missingField(jsonReader2, "displayName");
                    throw null;
                }
            }
        }
    }
    
    @Override
    public final void write(final JsonWriter2 jsonWriter2, final KeyedConfig keyedConfig, final Object o) {
        final UserData2 userData2 = (UserData2)o;
        // All three fields are always written, in the same order as FIELD_NAMES.
        jsonWriter2.name("id");
        final UniversalAdapter adapter = Adapters.stringAdapter;
        adapter.write(jsonWriter2, keyedConfig, userData2.id);
        jsonWriter2.name("firstName");
        adapter.write(jsonWriter2, keyedConfig, userData2.firstName);
        jsonWriter2.name("displayName");
        adapter.write(jsonWriter2, keyedConfig, userData2.displayName);
    }
}
