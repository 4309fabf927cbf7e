/*
 * Treats a non-empty list of transformations as one, releasing each intermediate holder after the
 * next step produces its result. The digest, equality and hash all follow the order of the list.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

/**
 * A transformation that applies a series of transformations to input sizedHolders in order
 */
public final class MultiTransformation implements ResourceTransformation {

    public final List<ResourceTransformation> transformations;

    public MultiTransformation(ResourceTransformation... transformations) {
        if (transformations.length == 0) {
            ImageHelper.throwIllegalArgument("MultiTransformation must contain at least one Transformation");
            throw null;
        }
        // Arrays.asList wraps the varargs array in a fixed-size list.
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public SizedHolder transform(Context context, SizedHolder sizedHolder,
        int outWidth, int outHeight) {
        SizedHolder previous = sizedHolder;

        for (ResourceTransformation transformation : transformations) {
            SizedHolder transformed = transformation.transform(context, previous, outWidth, outHeight);
            // A previous result is released only if it is neither the caller's input nor the value
            // just returned. Example with steps A and B: input X, A gives Y, B gives Z, so Y is
            // released while X and Z are kept. If B returned Y unchanged, Y would be kept.
            if (previous != null && !previous.equals(sizedHolder)
                && !previous.equals(transformed)) {
                previous.release();
            }
            previous = transformed;
        }

        return previous;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (ResourceTransformation transformation : transformations) {
            transformation.updateDigest(messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation other = (MultiTransformation) o;
            return this.transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
