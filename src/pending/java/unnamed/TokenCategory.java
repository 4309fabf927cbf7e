/*
 * Base for named categories. Three fixed groups of singleton instances, and their concatenation,
 * are built once when the class loads.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TokenCategory {

    public static final List firstGroup;
    public static final List secondGroup;
    public static final List thirdGroup;
    public static final List allCategories;
    public final String name;

    static {
        firstGroup = CollectionsKt.listOf(new TokenCategory[]{MentionInActivityType.instance, MentionInActivityComment2.MENTION_IN_ACTIVITY_COMMENT, ActivityCommentType.INSTANCE, ActivityNoteType.INSTANCE, ActivityEventType.INSTANCE, ActivityUpdateType.INSTANCE, ActivityChangeType.INSTANCE, ActivityResolvedEvent.ACTIVITY_RESOLVED, ActivityUnresolvedError.ACTIVITY_UNRESOLVED});
        secondGroup = CollectionsKt.listOf(new TokenCategory[]{MentionInContactNote2.MENTION_IN_CONTACT_NOTE, ContactEventType.INSTANCE});
        thirdGroup = CollectionsKt.listOf(new TokenCategory[]{PortRequestEventType.INSTANCE, PortRequestCompletedEvent.INSTANCE, SystemEventType.INSTANCE, AccountEventType.INSTANCE, TaskAssigned.TASK_ASSIGNED, TaskEventType.INSTANCE});

        // Joins the groups in the order first, second, third, so allCategories holds the 9, 2 and
        // 6 entries in that order, 17 in all; plus keeps duplicates.
        allCategories = CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) firstGroup, (Iterable) secondGroup), (Iterable) thirdGroup);
    }

    public TokenCategory(String name) {
        this.name = name;
    }
}
