/*
 * Reads and writes a SystemUserFragment: the __typename and name strings, plus an avatar fragment
 * whose fields sit in the same JSON object. parse reads the two strings, then rewinds and hands
 * the whole object to AvatarAdapter. write emits the two strings and lets AvatarAdapter append its
 * fields to the same object. write never opens or closes the object itself, so the caller does
 * that around it.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NamedTypeAdapter implements Adapter {
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"__typename", "name"});

    public static SystemUserFragment parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        String name = null;
        while (true) {
            // Index 0 is __typename and index 1 is name; any other index means both have been read
            // and the avatar comes next.
            int index = reader.selectName(NamedTypeAdapter.fieldNames);
            if (index != 0) {
                if (index != 1) {
                    // The avatar fragment is read from the same object.
                    reader.rewind();
                    SystemUserAvatar fromJson = AvatarAdapter.fromJson(reader, customScalarAdapters);
                    // The required-field checks run after the avatar has been read, so a missing
                    // __typename is reported only after AvatarAdapter has returned.
                    if (str == null) {
                        Assertions.missingField(reader, "__typename");
                        throw null;
                    }
                    if (name == null) {
                        Assertions.missingField(reader, "name");
                        throw null;
                    }
                    return new SystemUserFragment(str, name, fromJson);
                }
                name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SystemUserFragment value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, customScalarAdapters, value.typename);
        writer.name("name");
        universalAdapter.toJson(writer, customScalarAdapters, value.name);
        // No nested object is opened; the avatar fields are written flat, directly after name.
        AvatarAdapter.toJson(writer, customScalarAdapters, value.systemUserAvatar);
    }
}
