/*
 * Holds one shared Apollo union type named ActorParticipant, created once in the static
 * initializer and exposed as a public constant.
 */
package unnamed;

import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.UnionType;

public abstract class ActorParticipants {
    public static final UnionType actorParticipant;
    static {
        final ScalarType type;
        final int desiredCount;
        type = StringScalarType.type;
        desiredCount = EmptyConstants2.DEFAULT_INDEX;
        actorParticipant = new UnionType("ActorParticipant");
    }
}
