/*
 * A callback that receives a single untyped value through accept.
 */
package unnamed;

public interface ValueConsumer2 {
    void accept(Object value);
}
