/*
 * Disposable tagged with an int kind. dispose calls getClass on the target in all three branches,
 * which has no effect except throwing NullPointerException when target is null.
 */
package unnamed;

public final class TaggedDisposable implements Disposable {
    public final int kind;
    public final StyleConstants target;

    public TaggedDisposable(StyleConstants target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                this.target.getClass();
                return;
            case 1:
                this.target.getClass();
                return;
            default:
                this.target.getClass();
                return;
        }
    }
}
