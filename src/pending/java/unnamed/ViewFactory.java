/*
 * Pool factory: kind 0 creates a SizedArrayKey and any other kind an AlternatePoolItem, each bound
 * to this factory.
 */
package unnamed;

public final class ViewFactory extends EmojiPaletteBase {
    public final int kind;

    public ViewFactory(int i) {
        super(1);
        this.kind = i;
    }

    public final PoolItem create() {
        switch (this.kind) {
            case 0:
                return new SizedArrayKey(this);
            default:
                return new AlternatePoolItem(this);
        }
    }
}
