/*
 * Declares the GraphQL interface type DirectConversationActivity, with empty field lists and
 * ActivityInterface as its only implemented interface, built once when the class loads.
 */
package unnamed;

import com.apollographql.apollo.api.InterfaceType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DirectConversationActivityTypes {
    public static final InterfaceType DIRECT_CONVERSATION_ACTIVITY;

    static {
        List emptyList = CollectionsKt.emptyList();
        List embeddedFields = CollectionsKt.emptyList();
        List interfaces = CollectionsKt.listOf(ActivityInterface.INSTANCE);
        interfaces.getClass();
        DIRECT_CONVERSATION_ACTIVITY = new InterfaceType("DirectConversationActivity", emptyList, interfaces, embeddedFields);
    }
}
