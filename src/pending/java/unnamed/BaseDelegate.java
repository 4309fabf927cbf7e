/*
 * An empty abstract base that implements Delegate, adding no members and no behavior of its own.
 */
package unnamed;

public abstract class BaseDelegate implements Delegate
{
}
