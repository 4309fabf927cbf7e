package unnamed;

public abstract class TaskUpdateInfoResults {
    /**
     * Set once in the static block, after both type classes have loaded.
     */
    public static final ErrorMessageException TASK_UPDATE_INFO_RESULT;

    static {
        // the reads make both classes initialize first
        int memberTypesInitialized = TaskUpdateInfoMemberTypes.initialized;
        int linkedTypesInitialized = TaskUpdateInfoLinkedTypes.initialized;
        TASK_UPDATE_INFO_RESULT = new ErrorMessageException("TaskUpdateInfoResult");
    }
}
