package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PostSerializer implements JsonAdapter {
    /**
     * The order is relied on: the read switch maps indices 0 to 3 to these names.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "actor", "activity", "body");

    public static AlertComment4 readPost(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String id = null;
        AlertActor actor = null;
        ActivityAlert2 activity = null;
        List body = null;
        while (true) {
            // Reads until selectName returns a name outside the list, then validates.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) StringBuilders.readString(Adapters.STRING, reader, customScalarAdapters);
                    break;
                case 1:
                    // actor is optional. A GraphQL field error while reading it is caught and
                    // leaves actor null.
                    NullableAdapter adapter = new NullableAdapter(new NullableAdapter2(TypenameAdapter15.INSTANCE, true));
                    MultiRoleHolder actorAdapter = new MultiRoleHolder(adapter);
                    Object actorValue = null;
                    try {
                        actorValue = actorAdapter.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A field error leaves the actor null.
                    }
                    actor = (AlertActor) actorValue;
                    break;
                case 2:
                    // activity is read as a single nested object. A missing key is rejected below.
                    activity = (ActivityAlert2) StringBuilders.readObject(new NullableAdapter2(TypenameIdAdapter6.INSTANCE, true), reader, customScalarAdapters);
                    break;
                case 3:
                    body = (List) AdapterCalls.readList(new TypedDelegate(new NullableAdapter2(AlertAdapter.INSTANCE, true), 0), reader, customScalarAdapters);
                    break;
                default:
                    // id, activity and body are required, while actor may be null.
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }
                    if (activity == null) {
                        JsonErrors.missingField(reader, "activity");
                        throw null;
                    }
                    if (body == null) {
                        JsonErrors.missingField(reader, "body");
                        throw null;
                    }
                    return new AlertComment4(id, actor, activity, body);
            }
        }
    }

    public static void writePost(JsonWriter2 writer, KeyedConfig customScalarAdapters, AlertComment4 value) {
        writer.name("id");
        Adapters.STRING.write(writer, customScalarAdapters, value.id);
        writer.name("actor");
        JsonAdapter actorAdapter = new NullableAdapter2(TypenameAdapter15.INSTANCE, true);
        AlertActor actor = value.actor;
        // A null actor is written as an explicit JSON null, so the "actor" key is always present.
        if (actor == null) {
            writer.nullValue();
        } else {
            actorAdapter.write(writer, customScalarAdapters, actor);
        }
        writer.name("activity");
        Object activity = value.activity;
        // Written without a null check, so this field relies on activity being set, as reading
        // requires.
        new NullableAdapter2(TypenameIdAdapter6.INSTANCE, true).write(writer, customScalarAdapters, activity);
        writer.name("body");
        // Each body element is written through AlertAdapter wrapped in NullableAdapter2.
        new TypedDelegate(new NullableAdapter2(AlertAdapter.INSTANCE, true), 0).write(writer, customScalarAdapters, value.body);
    }
}
