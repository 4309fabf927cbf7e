/*
 * Converts one polymorphic actor object between JSON and a TypedActor. Reading takes __typename
 * first, then rewinds the reader so that each fragment adapter whose type check passes reads the
 * same object again, which can fill the system-user part, the user part, both or neither. Writing
 * emits __typename, then lets each non-null part add its own fields to the object the caller has
 * open.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ActorJsonAdapter implements Adapter {
    public static final ActorJsonAdapter INSTANCE = new ActorJsonAdapter();
    public static final List<String> TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        // Together with the typename and the deferred fragment identifiers, this set is what
        // shouldAllow weighs for each fragment.
        Set<String> set = keyedConfig.falseVariables;
        OnUser user = null;
        String typename = null;
        // selectName gives 0 only for __typename, so the loop ends at the first other field; if
        // __typename is not the first field, typename stays null and the error path below runs.
        while (jsonReader.selectName(TYPENAME_FIELDS) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
        }
        if (typename != null) {
            OnSystemUser3 onSystemUser3;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("SystemUser"), set, typename, keyedConfig.deferredFragmentIdentifiers)) {
                // The reader has already passed __typename, so it is rewound before the fragment
                // adapter reads the object.
                jsonReader.rewind();
                onSystemUser3 = ParticipantAdapter10.fromJson(jsonReader, keyedConfig);
            } else {
                onSystemUser3 = null;
            }
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("User"), set, typename, keyedConfig.deferredFragmentIdentifiers)) {
                jsonReader.rewind();
                user = ParticipantJsonAdapter2.readParticipant(jsonReader, keyedConfig);
            }
            return new TypedActor(typename, onSystemUser3, user);
        }
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        TypedActor actor = (TypedActor) obj;
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, actor.typename);
        OnSystemUser3 onSystemUser3 = actor.systemUser;
        if (onSystemUser3 != null) {
            ParticipantAdapter10.toJson(jsonWriter, keyedConfig, onSystemUser3);
        }
        OnUser user = actor.user;
        if (user != null) {
            ParticipantJsonAdapter2.writeParticipant(jsonWriter, keyedConfig, user);
        }
    }
}
