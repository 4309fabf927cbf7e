/*
 * Holds one shared ComposeStateProducer, built once at class initialization from a LazyFactory2.
 */
package unnamed;

public abstract class ConverterHolder {
    public static final ComposeStateProducer converter = new ComposeStateProducer(new LazyFactory2(27));
}
