/*
 * Holds only static constants: four groups of TaggedLogger objects tagged last, before, first and
 * after, each built with 0, and an ObjectType for the type named Contact. The class is abstract
 * and declares no instance members.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConnectionArguments {
    /**
     * The four groups are separate objects built from identical arguments, so each field refers to
     * its own instance.
     */
    public static final TaggedLogger lastSet1 = new TaggedLogger("last", 0);
    public static final TaggedLogger beforeSet1 = new TaggedLogger("before", 0);
    public static final TaggedLogger firstSet1 = new TaggedLogger("first", 0);
    public static final TaggedLogger afterSet1 = new TaggedLogger("after", 0);
    public static final TaggedLogger lastSet2 = new TaggedLogger("last", 0);
    public static final TaggedLogger beforeSet2 = new TaggedLogger("before", 0);
    public static final TaggedLogger firstSet2 = new TaggedLogger("first", 0);
    public static final TaggedLogger afterSet2 = new TaggedLogger("after", 0);
    public static final TaggedLogger lastSet3 = new TaggedLogger("last", 0);
    public static final TaggedLogger beforeSet3 = new TaggedLogger("before", 0);
    public static final TaggedLogger firstSet3 = new TaggedLogger("first", 0);
    public static final TaggedLogger afterSet3 = new TaggedLogger("after", 0);
    public static final TaggedLogger lastSet4 = new TaggedLogger("last", 0);
    public static final TaggedLogger beforeSet4 = new TaggedLogger("before", 0);
    public static final TaggedLogger firstSet4 = new TaggedLogger("first", 0);
    public static final TaggedLogger afterSet4 = new TaggedLogger("after", 0);
    public static final ObjectType contactType;

    static {
        List list = CollectionsKt.emptyList();
        List list1 = CollectionsKt.emptyList();
        // Contact is declared with empty lists for every remaining constructor parameter, so this
        // type object carries no further type metadata.
        contactType = new ObjectType("Contact", list, list1, CollectionsKt.emptyList());
    }
}
