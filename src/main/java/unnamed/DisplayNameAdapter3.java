/*
 * Reads and writes a JSON object that holds __typename, displayName and the fields of a user
 * presence fragment, producing OnUser4. Reading walks the object's names once to pick up the two
 * own fields. It then rewinds and hands the same object to UserPresenceAdapter.readPresence.
 * Writing emits the two own fields and lets UserPresenceAdapter.writePresence append its fields
 * into the same open object, so the caller must begin and end that object.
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
import kotlin.jvm.internal.Intrinsics;

public abstract class DisplayNameAdapter3 {

    /**
     * Order matters here: selectName returns 0 for __typename and 1 for displayName, and the read
     * loop's branches depend on those indexes.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(
        new String[]{"__typename", "displayName"}
    );

    public static OnUser4 readDisplayName(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        UserAvatar2 userPresence;
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        String displayName = null;

        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Rewinding lets the fragment adapter read the whole object again, including
                    // the names this loop has already consumed.
                    reader.rewind();
                    userPresence = UserPresenceAdapter.readPresence(reader, customScalarAdapters);
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                        throw null;
                    }
                    break;
                }
                displayName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // displayName is checked only after the fragment has been read, so an object missing both
        // fields reports __typename first.
        if (displayName != null) {
            return new OnUser4(typename, displayName, userPresence);
        }
        Assertions.missingField(reader, "displayName");
        throw null;
    }

    public static void writeDisplayName(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnUser4 value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("displayName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.displayName);
        UserPresenceAdapter.writePresence(writer, customScalarAdapters, value.userAvatar);
    }
}
