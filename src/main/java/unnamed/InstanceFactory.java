/*
 * Declares one no-argument method that returns a newly made object of unspecified type.
 */
package unnamed;

public interface InstanceFactory {
    Object newInstance();
}
