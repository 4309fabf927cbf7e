/*
 * Empty base that makes its subclasses Cloneable, so Object.clone accepts them.
 */
package unnamed;

public abstract class CloneableBase implements Cloneable
{
}
