/*
 * Sets insets per type mask, converting the mask and values to platform forms before passing them
 * to the platform builder.
 */
package unnamed;

public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
    public InsetsBuilderApi30() {
    }

    public InsetsBuilderApi30(WindowInsetsState source) {
        super(source);
    }

    @Override
    public void setInsets(int typeMask, InsetValues insets) {
        this.platformBuilder.setInsets(InsetTypes.toPlatformType(typeMask), insets.toPlatformInsets());
    }
}
