/*
 * Adapter for AlertActor that reads the object twice: first to pick out __typename, then, after
 * rewinding, to parse the whole object again as ActorDetails. Serialization writes the outer
 * __typename and then inlines the ActorDetails fields into the same object, including whichever of
 * its OnUserAlert and OnSystemUser parts is non-null.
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

public final class TypenameAdapter15 implements Adapter {
    public static final TypenameAdapter15 INSTANCE;
    public static final List KEYS;

    static {
        INSTANCE = new TypenameAdapter15();
        KEYS = CollectionsKt.listOf("__typename");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String typename = null;
        // KEYS holds only __typename, so this loop ends only when the object is used up. The
        // rewind is what lets ActorDetailsAdapter see the fields again from the start.
        while(reader.selectName(TypenameAdapter15.KEYS) == 0) {
            typename = (String)Adapters.StringAdapter.fromJson(reader, config);
        }
        reader.rewind();
        ActorDetails actorDetails = ActorDetailsAdapter.fromJson(reader, config);
        // This check runs after the fragment is parsed, so a missing __typename fails only once
        // ActorDetailsAdapter has read the object.
        if(typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        return new AlertActor(typename, actorDetails);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        AlertActor actor = (AlertActor)value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, actor.typename);
        ActorDetails actorDetails = actor.actor;
        List actorKeys = ActorDetailsAdapter.KEYS;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, actorDetails.typename);
        OnUserAlert onUserAlert = actorDetails.onUserAlert;
        if(onUserAlert != null) {
            IdentifiedObjectAdapter2.toJson(writer, config, onUserAlert);
        }
        OnSystemUser onSystemUser = actorDetails.onSystemUser;
        if(onSystemUser != null) {
            ContactAdapter6.writeOnSystemUser(writer, config, onSystemUser);
        }
    }
}
