/*
 * Receives frame timestamps as a Long and advances an animation's pending frames. With kind 0 it
 * only records the timestamp in j0. With any other kind it measures the time since j0, stores the
 * new time, scales the delta by n0, steps every frame in k0 and the frame in l0 by that amount,
 * then compacts k0. Both kinds overwrite j0, so each call measures from the previous one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class AnimationFrameCallback implements Function1 {
    /**
     * 0 records the time only; any other value runs the full step.
     */
    public final int kind;
    public final androidx.compose.animation.core.e animation;

    public AnimationFrameCallback(androidx.compose.animation.core.e eVar, int i) {
        this.kind = i;
        this.animation = eVar;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        androidx.compose.animation.core.e eVar = this.animation;
        Long l = (Long) obj;
        switch (i) {
            case 0:
                eVar.j0 = l;
                return Unit.INSTANCE;
            default:
                long longValue = l.longValue();
                // Delta from the last stored time, divided by n0 and rounded: j0 = 1000, now 1016
                // and n0 = 2.0 give 16 / 2.0 = 8.
                long j = longValue - eVar.j0;
                eVar.j0 = longValue;
                long roundToLong = MathKt.roundToLong((double) j / eVar.n0);
                ItemVector itemVector = eVar.k0;
                if (itemVector.isNotEmpty()) {
                    Object[] objArr = itemVector.content;
                    int i2 = itemVector.size;
                    int i3 = 0;
                    for (int i4 = 0; i4 < i2; i4++) {
                        AnimationFrame animationFrame = (AnimationFrame) objArr[i4];
                        androidx.compose.animation.core.e.H(animationFrame, roundToLong);
                        // Every frame is stepped and flagged before applyPendingValues is called,
                        // so that call follows all of them.
                        animationFrame.done = true;
                    }
                    AnimationTransition animationTransition = eVar.v;
                    if (animationTransition != null) {
                        animationTransition.applyPendingValues();
                    }
                    int i5 = itemVector.size;
                    Object[] objArr2 = itemVector.content;
                    IntProgression progression = RangesKt.until(0, i5);
                    int first = progression.getFirst();
                    int last = progression.getLast();
                    // compacts the array in place, dropping frames marked done
                    if (first <= last) {
                        // Each slot is copied down by i3, the count of done frames seen before it,
                        // so the remaining frames keep their order. The loop stops on first ==
                        // last because the progression's last is inclusive; an empty vector gives
                        // last = -1 and skips the loop.
                        while (true) {
                            objArr2[first - i3] = objArr2[first];
                            if (((AnimationFrame) objArr2[first]).done) {
                                i3++;
                            }
                            if (first == last) {
                                break;
                            }
                            first++;
                        }
                    }
                    // Nulls the last i3 slots so the array keeps no stale references past the new
                    // size.
                    ArraysKt.fill(objArr2, null, i5 - i3, i5);
                    itemVector.size -= i3;
                }
                AnimationFrame animationFrame2 = eVar.l0;
                if (animationFrame2 != null) {
                    // l0 is retargeted to w before every step and dropped once its fraction
                    // reaches exactly 1.0; J is called after each of its steps.
                    animationFrame2.target = eVar.w;
                    androidx.compose.animation.core.e.H(animationFrame2, roundToLong);
                    eVar.K(animationFrame2.fraction);
                    if (animationFrame2.fraction == 1.0f) {
                        eVar.l0 = null;
                    }
                    eVar.J();
                }
                return Unit.INSTANCE;
        }
    }
}
