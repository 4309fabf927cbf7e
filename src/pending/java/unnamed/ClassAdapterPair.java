/*
 * Immutable holder pairing a Class with an EncodeStrategyProvider, both set once in the
 * constructor.
 */
package unnamed;

public final class ClassAdapterPair {
    public final EncodeStrategyProvider adapter;
    public final Class clazz;
    public ClassAdapterPair(Class clazz, EncodeStrategyProvider encodeStrategyProvider) {
        this.clazz = clazz;
        this.adapter = encodeStrategyProvider;
    }
}
