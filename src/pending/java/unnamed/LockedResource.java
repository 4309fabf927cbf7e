/*
 * Wraps a SizedHolder so that release can be put off while the wrapper is locked. Type, value and
 * size are delegated to the wrapped holder. Release frees the wrapped holder and returns this
 * wrapper to the shared RECYCLER only once no lock is held.
 */
package unnamed;

public final class LockedResource implements SizedHolder, BpeSource {

    public static final VariantHolder RECYCLER = UiHelpers5.createPagingFlow(20, new FontResolver(6));

    public SizedHolder resource;
    public final ReleasableGuard stateVerifier = new ReleasableGuard();
    public boolean isLocked;
    public boolean isRecycled;

    @Override
    public final Class getType() {
        return resource.getType();
    }

    @Override
    public final Object get() {
        return resource.get();
    }

    @Override
    public final int size() {
        return resource.size();
    }

    @Override
    public final ReleasableGuard getBpe() {
        return stateVerifier;
    }

    /**
     * Unlocking when not locked throws; a release that was asked for during the lock is carried
     * out now.
     */
    public final synchronized void unlock() {
        stateVerifier.checkNotReleased();
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        isLocked = false;
        if (isRecycled) {
            release();
        }
    }

    @Override
    public final synchronized void release() {
        // isRecycled is set even while locked so a later unlock completes the release; afterwards
        // resource is null, so the delegating getters work only before that point.
        stateVerifier.checkNotReleased();
        isRecycled = true;
        if (!isLocked) {
            resource.release();
            resource = null;
            RECYCLER.release(this);
        }
    }
}
