/*
 * Shared Encoder2 whose accept always throws an exception built from its first argument; loading
 * the class also creates a clsId field descriptor.
 */
package unnamed;

public final class UnsupportedBiConsumer implements Encoder2 {

    public static final UnsupportedBiConsumer INSTANCE = new UnsupportedBiConsumer();

    static {
        FieldDescriptor.of("clsId");
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw TextHelpers.newClassCastException(obj);
    }
}
