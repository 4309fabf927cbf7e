/*
 * Density implementation with both density and font scale fixed at 1.0; the type field only picks
 * a switch case, and every case returns the same value.
 */
package unnamed;

public final class FixedScale implements Density {
    public final int type;

    public FixedScale(int type) {
        this.type = type;
    }

    @Override
    public final float getDensity() {
        switch (this.type) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.type) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }
}
