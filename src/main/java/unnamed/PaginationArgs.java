/*
 * Shared Apollo argument definitions for the four connection paging arguments, after, before,
 * first and last, each built from its name alone, plus an object type named ActivityThread.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PaginationArgs {
    public static final ObjectType activityThreadInfo;
    public static final CompiledArgumentDefinition afterArg = new CompiledArgumentDefinition.Builder("after").build();
    public static final CompiledArgumentDefinition beforeArg = new CompiledArgumentDefinition.Builder("before").build();
    public static final CompiledArgumentDefinition firstArg = new CompiledArgumentDefinition.Builder("first").build();
    public static final CompiledArgumentDefinition lastArg = new CompiledArgumentDefinition.Builder("last").build();

    static {
        // The three empty lists give ActivityThread no key fields, no implemented interfaces and
        // no embedded fields.
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        activityThreadInfo = new ObjectType("ActivityThread", emptyList, emptyList2, CollectionsKt.emptyList());
    }
}
