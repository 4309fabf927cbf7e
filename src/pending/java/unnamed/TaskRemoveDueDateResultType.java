package unnamed;

public abstract class TaskRemoveDueDateResultType {
  public static final ErrorMessageException TYPE;

  static {
    // read so that these classes are initialized first
    int dueDateMarker = RemoveDueDateSchema.MARKER;
    int taskMarker = TaskSchema.MARKER;
    // TYPE is built only after both schema markers have been read.
    TYPE = new ErrorMessageException("TaskRemoveDueDateResult");
  }
}
