/*
 * Holds shared schema constants built once at class load: five argument definitions, three keyed
 * scope and two keyed userId, and the Subscription object type.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SubscriptionConstants {
    /**
     * Each definition is a distinct object even where the names repeat.
     */
    public static final CompiledArgumentDefinition scopeKeyA = new CompiledArgumentDefinition.Builder("scope").build();
    public static final CompiledArgumentDefinition scopeKeyB = new CompiledArgumentDefinition.Builder("scope").build();
    public static final CompiledArgumentDefinition scopeKeyC = new CompiledArgumentDefinition.Builder("scope").build();
    public static final CompiledArgumentDefinition userIdKeyA = new CompiledArgumentDefinition.Builder("userId").build();
    public static final CompiledArgumentDefinition userIdKeyB = new CompiledArgumentDefinition.Builder("userId").build();
    public static final ObjectType subscriptionType;

    static {
        List list = CollectionsKt.emptyList();
        List list1 = CollectionsKt.emptyList();
        subscriptionType = new ObjectType("Subscription", list, list1, CollectionsKt.emptyList());
    }
}
