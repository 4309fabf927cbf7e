package unnamed;

public abstract class DeregisterDeviceResults {
    /**
     * Created once during class initialization, with the result name as its message.
     */
    public static final ErrorMessageException RESULT;

    static {
        int deregisterTypeValue = DeregisterTypeInfo.VALUE;
        int baseTypeValue = BaseTypeInfo.VALUE;
        ErrorMessageException fastHashCode;
        fastHashCode = new ErrorMessageException("VoicePushTokenDeregisterDeviceMobileResult");
        RESULT = fastHashCode;
    }
}
