/*
 * Wraps a ViewportMetrics so that size, map and formatter queries pass straight through to the
 * wrapped result. invalidate first restores a saved count on a layout state object and then
 * invalidates the previous result. id chooses between two invalidate flows: id 0 also prunes a
 * cache of slots against a node list, and any other id writes the count to a different field and
 * calls g only under a condition.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SwitchableMeasureResult implements ViewportMetrics {
    public final int id;
    public final androidx.compose.ui.layout.g state;
    public final int previousOverscrollCount;
    public final ViewportMetrics prevMeasureResult;
    public final ViewportMetrics measureResult;

    /**
     * Mind the argument order: the first argument becomes measureResult and the fourth
     * prevMeasureResult, while i is the saved count and i2 the id.
     */
    public SwitchableMeasureResult(ViewportMetrics viewportMetrics, androidx.compose.ui.layout.g gVar, int i, ViewportMetrics viewportMetrics2, int i2) {
        this.id = i2;
        this.state = gVar;
        this.previousOverscrollCount = i;
        this.prevMeasureResult = viewportMetrics2;
        this.measureResult = viewportMetrics;
    }

    @Override
    public final Map toMap() {
        switch (this.id) {
            case 0:
                return this.measureResult.toMap();
            default:
                return this.measureResult.toMap();
        }
    }

    @Override
    public final void invalidate() {
        int i = this.id;
        ViewportMetrics viewportMetrics = this.prevMeasureResult;
        int i2 = this.previousOverscrollCount;
        androidx.compose.ui.layout.g gVar = this.state;
        switch (i) {
            case 0:
                // The count is restored and the previous result invalidated before pruning, so the
                // indices below are compared against the restored count.
                gVar.v = i2;
                viewportMetrics.invalidate();
                NodeList nodeList = gVar.j0;
                CacheStore cacheStore = gVar.Z;
                long[] jArr = cacheStore.metadata;
                // Group bounds: with a metadata array of 4 longs, length is 2 and groups 0 to 2
                // are scanned.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i3 = 0;
                    // Walks the packed metadata groups, visiting each occupied slot
                    while (true) {
                        long j = jArr[i3];
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Gives 8 slots per group, except the group where i3 equals length,
                            // which scans 7; the outer loop stops after that partial group.
                            int i4 = 8 - ((~(i3 - length)) >>> 31);
                            for (int i5 = 0; i5 < i4; i5++) {
                                if ((255 & j) < 128) {
                                    // Slot index is the group number times 8 plus the position, so
                                    // group 1, byte 3 gives slot 11.
                                    int i6 = (i3 << 3) + i5;
                                    Object obj = cacheStore.keys[i6];
                                    DisposableSlot slot = (DisposableSlot) cacheStore.values[i6];
                                    int indexOf = nodeList.indexOf(obj);
                                    // An entry whose key is missing from nodeList, or sits at or
                                    // beyond the restored count, is evicted: its node entry is
                                    // overwritten, the slot is disposed when X.a accepts the key,
                                    // and the cache entry is removed.
                                    if (indexOf < 0 || indexOf >= gVar.v) {
                                        if (indexOf >= 0) {
                                            nodeList.content[indexOf] = androidx.compose.ui.layout.e.b_2;
                                        }
                                        if (gVar.X.a(obj)) {
                                            slot.dispose();
                                        }
                                        cacheStore.remove(i6);
                                    }
                                }
                                // Moves the next control byte into the low 8 bits.
                                j >>= 8;
                            }
                            if (i4 != 8) {
                                break;
                            }
                        }
                        if (i3 == length) {
                            break;
                        } else {
                            i3++;
                        }
                    }
                }
                gVar.g(gVar.n);
                return;
            default:
                gVar.n = i2;
                viewportMetrics.invalidate();
                // g is called only when c_2.y is null; otherwise the method returns after the
                // invalidation alone.
                if (gVar.c_2.y == null) {
                    gVar.g(gVar.n);
                    return;
                }
                return;
        }
    }

    @Override
    public final Function1 getFormatter() {
        switch (this.id) {
            case 0:
                return this.measureResult.getFormatter();
            default:
                return this.measureResult.getFormatter();
        }
    }

    @Override
    public final int getHeight() {
        switch (this.id) {
            case 0:
                return this.measureResult.getHeight();
            default:
                return this.measureResult.getHeight();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.id) {
            case 0:
                return this.measureResult.getWidth();
            default:
                return this.measureResult.getWidth();
        }
    }
}
