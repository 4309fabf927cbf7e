package unnamed;

public abstract class ClassLoaderHolder {
    public static final int stability = 0;

    static {
        // Runs on class initialisation. The returned class loader is discarded.
        ClassLoaderHolder.class.getClassLoader();
    }
}
