package unnamed;

/**
 * Maps an input value to a result.
 */
public interface ValueMapper2 {
    /**
     * Input and result are untyped; callers cast to the types they expect.
     */
    Object apply(Object in);
}
