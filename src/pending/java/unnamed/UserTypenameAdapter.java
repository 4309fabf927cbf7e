package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads a union object keyed on "__typename"; the User fields are present only for allowed types.
 */
public final class UserTypenameAdapter implements JsonAdapter {
    public static final UserTypenameAdapter INSTANCE = new UserTypenameAdapter();
    public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(final JsonReader2 reader, final KeyedConfig config) {
        String typename = null;
        // The loop consumes only "__typename" and stops at the first other name; a repeated name
        // overwrites the earlier value.
        while (true) {
            final int index = reader.selectName(TYPENAME_FIELDS);
            if (index != 0) {
                break;
            }
            typename = (String) StringBuilders.readField(Adapters.STRING, reader, config);
        }
        if (typename != null) {
            OnUser2 onUser2 = null;
            // onUser stays null unless the allowlist and blocklist admit "User" for this typename.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("User"), config.allowlist, typename, config.blocklist)) {
                reader.skipValue();
                onUser2 = TypenameIdAdapter3.parse(reader, config);
            }
            return new AssignedByActor(typename, onUser2);
        }
        // A missing typename fails here; the return below is not reached.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void write(final JsonWriter2 writer, final KeyedConfig config, final Object o) {
        final AssignedByActor assignedByActor = (AssignedByActor)o;
        writer.name("__typename");
        Adapters.STRING.write(writer, config, assignedByActor.typename);
        // User fields are written in the same object, after the typename.
        if (assignedByActor.onUser != null) {
            TypenameIdAdapter3.write(writer, config, assignedByActor.onUser);
        }
    }
}
