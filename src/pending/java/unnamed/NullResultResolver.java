/*
 * A shared resolver that returns null for every image source it is given.
 */
package unnamed;

public final class NullResultResolver extends ImageSourceResolver {
    public static final NullResultResolver INSTANCE = new NullResultResolver();

    @Override
    public final Object get(ImageSource imageSource) {
        return null;
    }
}
