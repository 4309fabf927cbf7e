/*
 * Supplies a singleton chosen by variant: 0 returns EmptyCodec.INSTANCE, and every other value
 * returns ConfigHolder.INSTANCE.
 */
package unnamed;

public final class ObjectProvider2 implements ValueProvider {
    public final int variant;

    public ObjectProvider2(int i) {
        this.variant = i;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return EmptyCodec.INSTANCE;
            default:
                return ConfigHolder.INSTANCE;
        }
    }
}
