package unnamed;

import java.util.List;

/** The TaskDetailFields fragment's compiled selections (TaskSelections.conversationActivityFields), under the name TaskQueryFields reads them by. */
public abstract class TaskFragments {
    public static final List task = TaskSelections.conversationActivityFields;
}
