/*
 * Exposes DefaultStyleSource.typeAdapterNineteen as the shared Default style constant.
 */
package unnamed;

public interface StyleConstants {
    public static final DefaultStyleSource Default = DefaultStyleSource.typeAdapterNineteen;
}
