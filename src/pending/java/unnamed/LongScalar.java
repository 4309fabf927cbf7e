package unnamed;

public abstract class LongScalar {
    /**
     * Shared instance built with the scalar name "DateTime".
     */
    public static final CustomMessageException TYPE = new CustomMessageException("DateTime");
}
