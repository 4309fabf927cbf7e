package unnamed;

public final class ValueWithFlag {
    public final ActivityPage value;

    public final boolean flag;

    public ValueWithFlag(ActivityPage value, boolean flag) {
        // A null value fails here with a NullPointerException.
        value.getClass();
        this.value = value;
        this.flag = flag;
    }
}
