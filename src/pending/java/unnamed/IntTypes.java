package unnamed;

public abstract class IntTypes {
    /**
     * A single shared instance, created at class load, whose message is "Int".
     */
    public static final CustomMessageException INT_TYPE = new CustomMessageException("Int");
}
