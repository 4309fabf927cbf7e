package unnamed;

/**
 * A pool of objects.
 */
public interface ObjectPool2 {

    /**
     * @return an object from this pool
     */
    Object acquire();

    /**
     * Offers the given instance to this pool.
     *
     * @param instance The instance to be added
     * @return whether the instance was accepted
     */
    boolean release(Object instance);
}
