/*
 * Final subclass that passes one object straight to ValueWrapper2's constructor and adds nothing
 * else.
 */
package unnamed;

public final class ObjectWrapper3 extends ValueWrapper2
{
    public ObjectWrapper3(final Object o) {
        super(o);
    }
}
