/*
 * Declares the ConversationViewersEvent interface type once at class load, with no key fields, no
 * implemented interfaces and an empty final list.
 */
package unnamed;

import com.apollographql.apollo.api.InterfaceType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationViewersEventSchema {
    public static final InterfaceType type;

    static {
        List keyFields = CollectionsKt.emptyList();
        List implementedTypes = CollectionsKt.emptyList();
        type = new InterfaceType("ConversationViewersEvent", keyFields, implementedTypes, CollectionsKt.emptyList());
    }
}
