/*
 * Builds switch lookup tables indexed by enum ordinal. The urgency table maps ordinal 2 to case 1,
 * and the property table maps ordinals 0 to 3 to cases 1 to 4; every unlisted slot stays 0.
 */
package unnamed;

import com.telmelia.featurev2.taskdetail.TaskDetail;
import com.telmelia.featurev2.taskdetail.TaskDetailProperty;

public abstract class TaskDetailSwitchMap {
    public static final int[] $SwitchMap$com$openphone$featurev2$taskdetail$TaskDetail$DueDate$Urgency;

    static {
        int[] urgencyMap = new int[TaskDetail.DueDate.Urgency.values().length];
        try {
            // The slots are fixed ordinals, not read from constants, so reordering either enum
            // changes which constant each case matches.
            urgencyMap[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$openphone$featurev2$taskdetail$TaskDetail$DueDate$Urgency = urgencyMap;
        int[] propertyMap = new int[TaskDetailProperty.values().length];
        try {
            propertyMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            TaskDetailProperty property = TaskDetailProperty.Inbox;
            propertyMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            TaskDetailProperty property = TaskDetailProperty.Inbox;
            propertyMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            TaskDetailProperty property = TaskDetailProperty.Inbox;
            propertyMap[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
