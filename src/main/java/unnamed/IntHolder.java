package unnamed;

/**
 * Represents a simple [Int] value wrapper.
 */
public final class IntHolder {

    /**
     * Fixed at construction.
     */
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
