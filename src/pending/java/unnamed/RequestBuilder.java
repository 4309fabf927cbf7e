/*
 * A fluent builder interface: every method except start returns a RequestBuilder so calls can be
 * chained, and start returns a PrimitiveWriter instead.
 */
package unnamed;

public interface RequestBuilder
{
    RequestBuilder putValue(Object p0, String p1);

    RequestBuilder addStep(Cache p0);

    RequestBuilder setName(String p0);

    PrimitiveWriter start();

    RequestBuilder reset2();

    RequestBuilder setTimeoutMillis(long p0);
}
