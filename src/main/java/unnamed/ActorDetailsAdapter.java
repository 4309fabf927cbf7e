package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads the AlertActor fragment (`fragment AlertActor on Actor { __typename ... on User { __typename id ...AlertUser }
 * ... on SystemUser { id name initials pictureUrl } }` of the Alerts query) into ActorDetails:
 * after __typename, the reader is rewound for the branch of the actor's type, the User branch read by
 * IdentifiedObjectAdapter2 (OnUserAlert), the SystemUser branch by ContactAdapter6 (OnSystemUser).
 */
public abstract class ActorDetailsAdapter {
    public static final List KEYS = CollectionsKt.listOf("__typename");

    public static ActorDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        while (reader.selectName(KEYS) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        Set falseVariables = customScalarAdapters.falseVariables;
        Set deferredFragmentIds = customScalarAdapters.deferredFragmentIdentifiers;
        OnUserAlert onUserAlert = null;
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("User"), falseVariables, typename, deferredFragmentIds, null)) {
            reader.rewind();
            onUserAlert = IdentifiedObjectAdapter2.fromJson(reader, customScalarAdapters);
        }
        OnSystemUser onSystemUser = null;
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("SystemUser"), falseVariables, typename, deferredFragmentIds, null)) {
            reader.rewind();
            onSystemUser = ContactAdapter6.readOnSystemUser(reader, customScalarAdapters);
        }
        return new ActorDetails(typename, onUserAlert, onSystemUser);
    }
}
