package unnamed;

public abstract class AlertDeleteResults {

    /**
     * Built once during class initialization and shared by every reader.
     */
    public static final ErrorMessageException ALERT_DELETE_RESULT;

    static {
        // Both holders are read before the result is created.
        int alertDefault = AlertResultTypes.DEFAULT;
        int resultDefault = ResultTypes.DEFAULT;
        ALERT_DELETE_RESULT = new ErrorMessageException("AlertDeleteResult");
    }
}
