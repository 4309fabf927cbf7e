/*
 * Decodes and encodes a polymorphic user search result into ChatListViewer. Reading first takes
 * __typename. For each type condition it matches ("User" or "SystemUser"), it rewinds the reader
 * and lets that fragment adapter parse the same object again. Writing emits __typename, then the
 * fields of each non-null fragment into the same JSON object.
 */
package unnamed;


import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class UserSearchResultAdapter {
    public static final List TYPENAME_FIELDS;


    public static ChatListViewer readUserSearchResult(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // customScalarAdapters.falseVariables and the deferred fragment identifiers are passed to
        // BooleanExpressions.evaluate for each type condition.
        Set allowlist = customScalarAdapters.falseVariables;
        SystemUserFragment parse = null;
        String typename = null;
        // The loop stops at the first name that is not __typename, so __typename must come before
        // the other fields. Otherwise typename stays null and the method throws.
        while (reader.selectName(TYPENAME_FIELDS) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }

        if (typename != null) {
            OnUser4 displayName;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("User"), allowlist, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The rewind lets DisplayNameAdapter3 read the object from its first field,
                // including fields already skipped while looking for __typename.
                reader.rewind();
                displayName = DisplayNameAdapter3.readDisplayName(reader, customScalarAdapters);
            } else {
                displayName = null;
            }

            // The two conditions are checked independently, so either fragment, both or neither
            // can be filled.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("SystemUser"), allowlist, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                parse = NamedTypeAdapter.parse(reader, customScalarAdapters);
            }

            return new ChatListViewer(typename, displayName, parse);
        }

        throw new IllegalStateException("__typename was not found");
    }

    public static void writeUserSearchResult(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ChatListViewer value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName);
        OnUser4 displayName = value.onUser;
        if (displayName != null) {
            DisplayNameAdapter3.writeDisplayName(writer, customScalarAdapters, displayName);
        }

        SystemUserFragment parse = value.onSystemUser;
        if (parse != null) {
            NamedTypeAdapter.write(writer, customScalarAdapters, parse);
        }

    }

    static {
        TYPENAME_FIELDS = CollectionsKt.listOf("__typename");
    }
}
