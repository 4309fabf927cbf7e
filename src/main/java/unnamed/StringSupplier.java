package unnamed;

/**
 * Supplies a string value.
 */
public interface StringSupplier {

    /**
     * Gets a result.
     *
     * @return a result
     */
    String get();
}
