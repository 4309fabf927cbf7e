package unnamed;

import com.apollographql.apollo.api.InterfaceType;

import kotlin.collections.CollectionsKt;

/**
 * The schema's Activity interface (the type the AlertActivity fragment stands on, which
 * ConversationActivity and DirectConversationActivity implement).
 */
public abstract class ActivityInterface {
    public static final InterfaceType INSTANCE = new InterfaceType("Activity", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
