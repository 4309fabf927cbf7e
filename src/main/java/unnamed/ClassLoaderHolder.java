/*
 * Singleton holder whose static block only fetches this class's own class loader.
 */
package unnamed;

public final class ClassLoaderHolder {
    public static final ClassLoaderHolder INSTANCE = new ClassLoaderHolder();
    public static final int stability = 0;

    static {
        ClassLoaderHolder.class.getClassLoader();
    }
}
