package unnamed;

public abstract class TaskUnassignResultHolder {
    public static final NamedKey TASK_UNASSIGN_USER_RESULT;

    static {
        // these reads only force class initialization
        int taskFlags = TaskResultTypes.stableFlags;
        int defaultsFlags = KeyDefaults.stableFlags;
        // The key name is the fixed string "TaskUnassignUserResult", created once when the class
        // loads.
        TASK_UNASSIGN_USER_RESULT = new NamedKey("TaskUnassignUserResult");
    }
}
