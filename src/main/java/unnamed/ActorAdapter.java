package unnamed;

import com.apollographql.apollo.api.UnionType;

/**
 * The schema type holder of the `Actor` union (a comment's `actor`, whose members the Alerts document's AlertActor
 * fragment selects: User and SystemUser), under the name ShopQueries reads it by (the build's UserSchema
 * builds the same union inline).
 */
public final class ActorAdapter {

    public static final UnionType type = new UnionType("Actor", UserType.INSTANCE, SystemUserTypes.SYSTEM_USER_TYPE);
    /** The same type, under the name the notes' and comments' selections read it by. */
    public static final UnionType actorType = type;

    private ActorAdapter() {
    }
}
