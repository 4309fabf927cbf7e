package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SubscriptionConstants {
    /**
     * The three scope keys and the two userId keys have identical arguments, but each is a
     * separate instance.
     */
    public static final TaggedLogger scopeKeyA = new TaggedLogger("scope", 0);
    public static final TaggedLogger scopeKeyB = new TaggedLogger("scope", 0);
    public static final TaggedLogger scopeKeyC = new TaggedLogger("scope", 0);
    public static final TaggedLogger userIdKeyA = new TaggedLogger("userId", 0);
    public static final TaggedLogger userIdKeyB = new TaggedLogger("userId", 0);
    /**
     * The Subscription root type is built with two empty lists.
     */
    public static final GraphQLObjectType subscriptionType;

    static {
        List list = CollectionsKt.emptyList();
        List list1 = CollectionsKt.emptyList();
        subscriptionType = new GraphQLObjectType("Subscription", list, list1);
    }
}
