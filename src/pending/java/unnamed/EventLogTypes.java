package unnamed;

public abstract class EventLogTypes {
    /**
     * Created once at class load and shared; it is not thrown here.
     */
    public static final ErrorMessageException taskEventLogEntry = new ErrorMessageException("TaskEventLogEntry");
}
