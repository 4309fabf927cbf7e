/*
 * Exposes the shared DefaultColorSource instance as the Default constant.
 */
package unnamed;

public interface ColorConstants {
    public static final DefaultColorSource Default = DefaultColorSource.INSTANCE;
}
