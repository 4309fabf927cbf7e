/*
 * Serves three roles, chosen by constructor, with owner, state, limit and offset meaning different
 * things in each. From a CacheOwner, it is a map in access order: offset caches the total entry
 * size (-1 when stale), and trimToSize hands evicted entries to the owner's registry. From a
 * ValueProvider and ElapsedMillis, the try methods forward movement to the owner and keep the last
 * accepted value in limit. From a FrameTiming and RepeatMode, it repeats the timing, with limit as
 * the cycle length and offset as the start. Each method casts fields to one constructor's types.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class LruCache
        implements SelectionTracker, BoundsMapper {
    public final Object owner;
    public final Object state;
    public long limit;
    public long offset;

    public LruCache(CacheOwner owner, long limit) {
        this.owner = owner;
        // Access order makes iteration start at the least recently used entry, which trimToSize
        // removes first; the map starts empty.
        state = new LinkedHashMap<>(0, 0.75F, true);
        this.limit = limit;
        // A limit of zero or below is rejected with an illegal-argument error.
        if (limit <= 0L) {
            ImageHelper.throwIllegalArgument("maxSize <= 0");
            throw null;
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void notifyClosed() {
        // The owner's onCleared callback is optional and runs only when set.
        androidx.compose.foundation.text.selection.g onCleared = ((ElapsedMillis) this.owner).onCleared;
        if (onCleared != null) {
            onCleared.invoke();
        }
    }

    @Override
    public long measure(FloatSeries axis, FloatSeries a, FloatSeries p) {
        return Long.MAX_VALUE;
    }

    @Override
    public boolean tryScroll(long available, SelectionAdjuster onSnappedHelper, int resetDelayMs) {
        // Returns false when the state yields no node or a detached one. Otherwise, offset is read
        // before the callback runs, limit takes available, and the result is isAllowedAt on the
        // owner with that earlier offset.
        VectorNode snappedTo = (VectorNode) ((ValueProvider) this.state).invoke();
        if (snappedTo != null) {
            ElapsedMillis velocityDecayHelper = (ElapsedMillis) this.owner;
            long selectableId = this.offset;
            if (snappedTo.isAttached()) {
                DispatchFunction4 onChanged = velocityDecayHelper.onChanged;
                if (onChanged != null) {
                    onChanged.invoke(Boolean.FALSE, snappedTo, new PackedOffset(available), onSnappedHelper);
                }

                this.limit = available;
                return TimeCheckUtils.isAllowedAt(velocityDecayHelper, selectableId);
            }
        }
        return false;
    }

    /**
     * Hands the evicted key and its entry's first, second and size to the owner's registry.
     */
    public void onEntryRemoved(Object key, Object oldValue, SizedEntry newValue) {
        PointerKey pointerKey = (PointerKey) key;
        SizedEntry entry = (SizedEntry) oldValue;
        ((WeakReferenceCache) ((CacheOwner) this.owner).registry).register(pointerKey, entry.first, entry.second, entry.size);
    }

    @Override
    public boolean tryDrag(long available, SelectionAdjuster onSnappedHelper) {
        // Unlike tryScroll, a missing node returns true, while a detached node or a time that
        // isAllowedAt rejects returns false. advance gets the previous value from limit, and limit
        // is replaced only when advance accepts.
        VectorNode snappedTo = (VectorNode) ((ValueProvider) this.state).invoke();
        if (snappedTo != null) {
            ElapsedMillis velocityDecayHelper = (ElapsedMillis) this.owner;
            long selectableId = this.offset;
            if (!snappedTo.isAttached() || !TimeCheckUtils.isAllowedAt(velocityDecayHelper, selectableId)) {
                return false;
            }

            if (velocityDecayHelper.advance(snappedTo, available, this.limit, onSnappedHelper, false)) {
                this.limit = available;
            }
        }

        return true;
    }

    // Total size of all entries, recomputed when marked stale with -1.
    public long size() {
        if (this.offset == -1L) {
            long sum = 0L;
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.state).entrySet()) {
                // Entries of sizes 10 and 20 give a total of 30, which stays cached in offset
                // until it is marked stale again.
                sum += this.sizeOf(entry.getKey(), entry.getValue());
            }

            this.offset = sum;
        }

        return this.offset;
    }

    @Override
    public boolean tryFlingTo(long pixelsPerSecond) {
        // Same flow as tryDrag, with SIZE_SMALL in place of the caller's helper.
        VectorNode snappedTo = (VectorNode) ((ValueProvider) this.state).invoke();
        if (snappedTo != null) {
            ElapsedMillis velocityDecayHelper = (ElapsedMillis) this.owner;
            long selectableId = this.offset;
            if (!snappedTo.isAttached() || !TimeCheckUtils.isAllowedAt(velocityDecayHelper, selectableId)) {
                return false;
            }

            if (velocityDecayHelper.advance(snappedTo, pixelsPerSecond, this.limit, UniversalAdapter.SIZE_SMALL, false)) {
                this.limit = pixelsPerSecond;
            }
        }

        return true;
    }

    @Override
    public boolean tryScrollTo(long available) {
        VectorNode snappedTo = (VectorNode) ((ValueProvider) this.state).invoke();
        if (snappedTo != null) {
            ElapsedMillis velocityDecayHelper = (ElapsedMillis) this.owner;
            long selectableId = this.offset;
            if (snappedTo.isAttached()) {
                // Advances only for an attached node, then reports isAllowedAt for the offset read
                // before advancing; a missing or detached node returns false.
                if (velocityDecayHelper.advance(snappedTo, available, this.limit, UniversalAdapter.SIZE_SMALL, false)) {
                    this.limit = available;
                }

                return TimeCheckUtils.isAllowedAt(velocityDecayHelper, selectableId);
            }
        }
        return false;
    }

    /**
     * Folds a position into one cycle of length limit after adding the start offset; sums at or
     * below zero give 0. With limit 100 and a sum of 130, Restart gives 130 - 100 = 30, while any
     * other mode runs this odd cycle backwards: 2*100 - 130 = 70. A limit of 0 makes the division
     * throw ArithmeticException.
     */
    public long computeRepeatedOffset(long position) {
        long startOffset = this.offset;
        if (position + startOffset <= 0L) {
            return 0L;
        }
        long positions = position + startOffset;
        long duration = this.limit;
        long cycles = positions / duration;
        return ((RepeatMode) this.owner) != RepeatMode.Restart && cycles % 2L != 0L ? (cycles + 1L) * duration - positions : positions - cycles * duration;
    }

    public FloatSeries computeEnd(long position, FloatSeries series, FloatSeries fallback, FloatSeries axis2) {
        long startOffset = this.offset;
        long duration = this.limit;
        // Once past the first cycle, the end value is the timing composed at the end of a cycle
        // (limit minus offset); before that, the fallback passes through.
        if (position + startOffset > duration) {
            return ((FrameTiming) this.state).compose(duration - startOffset, series, axis2, fallback);
        } else {
            return fallback;
        }
    }

    @Override
    public FloatSeries compose(long position, FloatSeries series, FloatSeries source, FloatSeries axis2) {
        // Both compose and decompose hand the timing the folded position and the end value from
        // computeEnd.
        return ((FrameTiming) this.state).compose(this.computeRepeatedOffset(position), series, source, this.computeEnd(position, series, axis2, source));
    }

    @Override
    public FloatSeries decompose(long position, FloatSeries data, FloatSeries offset, FloatSeries axis2) {
        return ((FrameTiming) this.state).decompose(this.computeRepeatedOffset(position), data, offset, this.computeEnd(position, data, axis2, offset));
    }

    /**
     * A negative size is an error. Any failure here marks the cached total stale (-1) before
     * rethrowing, so size() recomputes it on the next call.
     */
    public long sizeOf(Object key, Object value) {
        try {
            PointerKey pointerKey = (PointerKey) key;
            long size = ((SizedEntry) value).size;
            if (size < 0L) {
                throw new IllegalStateException("sizeOf(" + key + ", " + value + ") returned a negative value: " + size);
            }
            return size;
        } catch (Exception e) {
            this.offset = -1L;
            throw e;
        }
    }

    public void trimToSize(long maxSize) {
        LinkedHashMap entries = (LinkedHashMap) this.state;
        while (this.size() > maxSize) {
            if (!entries.isEmpty()) {
                // Takes the first entry in access order, which is the least recently used.
                Map.Entry eldest = (Map.Entry) CollectionsKt.first((Iterable) entries.entrySet());
                Object key = eldest.getKey();
                Object value = eldest.getValue();
                entries.remove(key);
                // size() still returns the cached total that includes the removed entry, so
                // subtracting that entry's size keeps the total current: 30 minus an eldest entry
                // of 10 leaves 20.
                this.offset = this.size() - this.sizeOf(key, value);
                this.onEntryRemoved(key, value, null);
                continue;
            }
            // An empty map with a nonzero total means sizes changed after they were summed, which
            // is reported as an illegal-state error.
            if (this.size() != 0L) {
                ImageHelper.throwIllegalState("sizeOf() is returning inconsistent values");
                return;
            }
            break;
        }
    }

    public LruCache(ValueProvider state, ElapsedMillis owner, long offset) {
        this.state = state;
        this.owner = owner;
        // limit starts at 0 and becomes the last value accepted by the try methods.
        this.offset = offset;
        limit = 0L;
    }

    public LruCache(FrameTiming state, RepeatMode owner) {
        this.state = state;
        this.owner = owner;
        int delayFrames = state.getDelayFrames();
        // The cycle length is duration plus delay frames, times 1,000,000: 10 and 2 frames give
        // 12,000,000.
        limit = (state.getDurationFrames() + delayFrames) * 1000000L;
        offset = 0L;
    }

}
