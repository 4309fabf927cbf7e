/*
 * An insets view that converts each inset type and EdgeInsets value to platform form and stores
 * them in the inherited insets builder.
 */
package unnamed;

public class InsetsView extends InsetsViewBase {
    public InsetsView() {
    }

    @Override
    public void applyInsets(int type, EdgeInsets value) {
        int platformType = InsetsTypes.toPlatformType(type);
        android.graphics.Insets platformInsets = value.toPlatform();
        this.insetsBuilder.setInsets(platformType, platformInsets);
    }

    public InsetsView(WindowInsetsData compat) {
        super(compat);
    }
}
