/*
 * Parses and writes AssignedByActor, which holds a __typename and an optional User fragment.
 * fromJson first scans for __typename. If AppUtils2.shouldAllow accepts the User type for the
 * current variables and deferred fragments, it rewinds the reader and parses the same object again
 * through TypenameIdAdapter3. toJson writes the typename, and writes the fragment fields only when
 * they are present.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserTypenameAdapter implements Adapter {
    public static final UserTypenameAdapter INSTANCE = new UserTypenameAdapter();
    public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(final JsonReader reader, final CustomScalarAdapters config) throws IOException {
        String typename = null;
        while (true) {
            final int index = reader.selectName(TYPENAME_FIELDS);
            // The scan ends at the first index that is not 0, so only __typename is collected in
            // this loop.
            if (index != 0) {
                break;
            }
            typename = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
        if (typename != null) {
            OnUser2 onUser2 = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("User"), config.falseVariables, typename, config.deferredFragmentIdentifiers)) {
                // Rewinding returns to the start of the object so the fragment parser can read the
                // fields the scan already passed over.
                reader.rewind();
                onUser2 = TypenameIdAdapter3.parse(reader, config);
            }
            return new AssignedByActor(typename, onUser2);
        }
        // A missing __typename is reported through ImageHelper before any result is built.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(final JsonWriter writer, final CustomScalarAdapters config, final Object o) throws IOException {
        final AssignedByActor assignedByActor = (AssignedByActor)o;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, assignedByActor.getTypename());
        // No braces are written here: the caller owns the enclosing object, and the fragment's
        // fields are added into it.
        if (assignedByActor.onUser != null) {
            TypenameIdAdapter3.write(writer, config, assignedByActor.onUser);
        }
    }
}
