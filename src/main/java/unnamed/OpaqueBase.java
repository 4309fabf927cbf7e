/*
 * Empty abstract base class that declares no fields or methods.
 */
package unnamed;

public abstract class OpaqueBase {}
