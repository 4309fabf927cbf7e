package unnamed;

public abstract class CallStatusHolder {

    public static final ErrorMessageException CALL_STATUS;

    static {
        // These holder indexes are read before CALL_STATUS is built, and their values are not
        // used.
        int statusIndex = StatusDefaultsHolder.DEFAULT_INDEX;
        int defaultsIndex = DefaultsHolder2.DEFAULT_INDEX;
        int callIndex = CallDefaultsHolder.DEFAULT_INDEX;
        int emptyListIndex = EmptyListHolder.DEFAULT_INDEX;
        int thirdDefaultsIndex = Defaults3.DEFAULT_INDEX;
        CALL_STATUS = new ErrorMessageException("CallStatus");
    }
}
