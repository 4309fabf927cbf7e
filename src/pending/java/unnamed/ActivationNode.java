/*
 * Tracks whether one observer of a LiveDataSource counts as active and keeps the source's shared
 * activeCount in step. setActive adds or removes one from that count. The first caller past the
 * changingActiveState guard runs a loop that calls onActive when the count rises from zero and
 * onInactive when it falls to zero, repeating until the count settles. Subclasses supply isReady
 * and may override handle and onStart.
 */
package unnamed;

public abstract class ActivationNode
{
    public final LiveDataSource group;
    public final ValueConsumer2 scheduler;
    public boolean active;
    public int index;

    public ActivationNode(LiveDataSource liveDataSourceGroup, ValueConsumer2 scheduler)
    {
        group = liveDataSourceGroup;
        index = -1;
        this.scheduler = scheduler;
    }

    public boolean handle(LifecycleHost host)
    {
        return false;
    }

    public abstract boolean isReady();

    public void onStart()
    {
    }

    public final void setActive(boolean flag)
    {
        if (flag == active)
        {
            return;
        }
        active = flag;
        int delta;
        if (flag)
        {
            delta = 1;
        }
        else
        {
            delta = -1;
        }
        LiveDataSource source = group;
        int previous = source.activeCount;
        source.activeCount = delta + previous;
        // A nested setActive made from inside onActive or onInactive only changes activeCount, and
        // the outer loop sees the new count on its next pass.
        if (!source.changingActiveState)
        {
            source.changingActiveState = true;
            try
            {
                // Keep notifying until the active count stops changing
                do
                {
                    // Example: with the count at 0, setActive(true) makes it 1. The first pass
                    // sees 0 to 1, calls onActive and sets previous to 1, and the next pass finds
                    // no change and stops. Had onActive dropped the count back to 0, the second
                    // pass would call onInactive.
                    int current = source.activeCount;
                    if (previous == current)
                    {
                        break;
                    }
                    boolean becameInactive = previous > 0 && current == 0;
                    boolean becameActive = previous == 0 && current > 0;
                    if (becameActive)
                    {
                        source.onActive();
                    }
                    else
                    if (becameInactive)
                    {
                        source.onInactive();
                    }
                    previous = current;
                } while (true);
            }
            finally
            {
                // Clears the guard even if a callback throws, so later calls can run the loop
                // again.
                source.changingActiveState = false;
            }
        }
        // A node that ends up active is sent the current value through dispatchValue.
        if (active)
        {
            source.dispatchValue(this);
        }
    }
}
