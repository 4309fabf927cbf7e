/*
 * A PathDataHolder with no additions, built empty or from another holder.
 */
package unnamed;

public final class BaseExtension extends PathDataHolder {
    public BaseExtension() {
    }

    public BaseExtension(PathDataHolder pathDataHolder) {
        super(pathDataHolder);
    }
}
