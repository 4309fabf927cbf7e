/*
 * Memberless InstanceSource whose single shared object is INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder3 implements InstanceSource {
    public static final DefaultInstanceHolder3 INSTANCE = new DefaultInstanceHolder3();
}
