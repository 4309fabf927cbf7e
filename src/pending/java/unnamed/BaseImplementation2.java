/*
 * Empty abstract base that declares ResultHandler for its subclasses to implement.
 */
package unnamed;

public abstract class BaseImplementation2 implements ResultHandler {}
