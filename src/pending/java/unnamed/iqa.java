package unnamed;

/**
 * Holds three jh5 values built from four floats each. The other instances created in the static
 * block are not kept, and c is built with the same four arguments as the first of those.
 */
public abstract class iqa {
    public static final jh5 a;
    public static final jh5 b;
    public static final jh5 c;

    static {
        new jh5(0.2F, 0.0F, 0.0F, 1.0F);
        a = new jh5(0.3F, 0.0F, 0.8F, 0.15F);
        b = new jh5(0.05F, 0.7F, 0.1F, 1.0F);
        new jh5(0.4F, 0.0F, 0.2F, 1.0F);
        new jh5(0.4F, 0.0F, 1.0F, 1.0F);
        new jh5(0.0F, 0.0F, 0.2F, 1.0F);
        new jh5(0.0F, 0.0F, 1.0F, 1.0F);
        c = new jh5(0.2F, 0.0F, 0.0F, 1.0F);
        new jh5(0.3F, 0.0F, 1.0F, 1.0F);
        new jh5(0.0F, 0.0F, 0.0F, 1.0F);
    }
}
