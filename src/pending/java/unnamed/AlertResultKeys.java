package unnamed;

/**
 * Holds the error key named after the AlertMarkAllAsUnopenedResult type.
 */
public abstract class AlertResultKeys {
    public static final ErrorMessageException ALERT_MARK_ALL_AS_UNOPENED;

    static {
        int defaultIndex = Defaults2.DEFAULT_INDEX;
        int emptyIndex = EmptyIndexDefaults.emptyIndex;
        ALERT_MARK_ALL_AS_UNOPENED = new ErrorMessageException("AlertMarkAllAsUnopenedResult");
    }
}
