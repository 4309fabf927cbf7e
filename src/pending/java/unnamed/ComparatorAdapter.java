/*
 * Adapts several function objects to Comparator by mode, and in the default mode orders Candidate
 * values by the class recorded in their info.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ComparatorAdapter implements Comparator {
    public final Object delegate;
    public final int mode;

    public ComparatorAdapter(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object arg0, Object arg1) {
        // Modes 0 to 3 call a two-argument delegate and use the int value of its Number result as
        // the comparison; the delegate's type must match the mode.
        switch (mode) {
            case 0:
                return ((Number)((DispatchingComposableLambda)delegate).invoke(arg0, arg1)).intValue();
            case 1:
                return ((Number)((SavedStateWriter)delegate).invoke(arg0, arg1)).intValue();
            case 2:
                return ((Number)((DispatchLambda4)delegate).invoke(arg0, arg1)).intValue();
            case 3:
                return ((Number)((Function2)delegate).invoke(arg0, arg1)).intValue();
            default:
                // MediaCodec outputs rank last, the two camera output types first, everything else in between.
                ClassRanker ranker = (ClassRanker)delegate;
                Candidate first = (Candidate)arg0;
                Candidate second = (Candidate)arg1;
                Class type = first.info.type;
                int firstRank;
                // Classes are compared by identity, so a subclass of MediaCodec gets rank 1, not
                // 2.
                if (type == MediaCodec.class) {
                    firstRank = 2;
                } else if (type != androidx.camera.core.c.class && type != CaptureOutput.class) {
                    firstRank = 1;
                } else {
                    firstRank = 0;
                }

                type = second.info.type;
                int secondRank;
                if (type == MediaCodec.class) {
                    secondRank = 2;
                } else if (type != androidx.camera.core.c.class && type != CaptureOutput.class) {
                    secondRank = 1;
                } else {
                    secondRank = 0;
                }

                // Subtracting the ranks gives the sign: a MediaCodec first (2) against a
                // CaptureOutput second (0) returns 2, so the first sorts after; two types of equal
                // rank return 0, which keeps their order in a stable sort.
                firstRank -= secondRank;
                return firstRank;
        }
    }
}
