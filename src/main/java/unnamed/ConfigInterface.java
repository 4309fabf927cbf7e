package unnamed;

public interface ConfigInterface extends UseCase {

    /**
     * As an interface field, this is the same TimeoutConstants.INSTANCE for every implementer.
     */
    TimeoutConstants TIMEOUTS = TimeoutConstants.INSTANCE;

}
