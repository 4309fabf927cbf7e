/*
 * Fluent builder: set a key and a value, then build a PayloadListener.
 */
package unnamed;

public interface RequestBuilder2 {
    RequestBuilder2 setKey(String key);

    RequestBuilder2 setValue(String value);

    PayloadListener build();
}
