package unnamed;

public interface ConfigInterface extends UseCase2 {

    /**
     * As an interface field, this is the same TimeoutConstants.INSTANCE for every implementer.
     */
    TimeoutConstants TIMEOUTS = TimeoutConstants.INSTANCE;

}
