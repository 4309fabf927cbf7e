package unnamed;

public abstract class TaskChangeDueDateResultType {
	public static final ErrorMessageException type;

	static {
        int memberMarker = DueDateResultTypeRef.marker;
        int resultMarker = ResultTypeRef.marker;
        // Single type object named TaskChangeDueDateResult, created once at class initialization.
        type = new ErrorMessageException("TaskChangeDueDateResult");
	}
}
