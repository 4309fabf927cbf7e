/*
 * One comparator whose rule is picked by kind, with target holding what that rule needs. That may
 * be a file-naming object, a key-extracting lambda, a two-argument comparison lambda, a reference
 * Rational, a long lookup table or a node-order comparator.
 */
package unnamed;

import android.util.Rational;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class KeyComparator implements Comparator {
    public final int kind;
    public final Object target;

    public KeyComparator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Both files get identical treatment. The name without extension goes through
                // StringsKt.X with target.b plus a dash. If StringsKt.E reports a position, the
                // part before it goes through StringsKt.N with 10 and the rest, dash included, is
                // kept; otherwise the whole key goes through N. The two keys are then compared as
                // strings.
                String firstKey = StringsKt.X(FilesKt.getNameWithoutExtension((File) first), ((com.amplitude.core.utilities.a) target).b + "-", "");
                int firstDash = StringsKt.E(firstKey, '-', 0, 6);
                if (firstDash >= 0) {
                    String firstPrefix = firstKey.substring(0, firstDash);
                    firstKey = StringsKt.N(10, firstPrefix) + firstKey.substring(firstDash);
                } else {
                    firstKey = StringsKt.N(10, firstKey);
                }
                String secondKey = StringsKt.X(FilesKt.getNameWithoutExtension((File) second), ((com.amplitude.core.utilities.a) target).b + "-", "");
                int secondDash = StringsKt.E(secondKey, '-', 0, 6);
                if (secondDash >= 0) {
                    String secondPrefix = secondKey.substring(0, secondDash);
                    secondKey = StringsKt.N(10, secondPrefix) + secondKey.substring(secondDash);
                } else {
                    secondKey = StringsKt.N(10, secondKey);
                }
                return ComparisonsKt.compareValues(firstKey, secondKey);
            case 1:
                // compareValues orders a null key before any non-null key.
                return ComparisonsKt.compareValues((Comparable) ((DispatchingLambda) target).invoke(first), (Comparable) ((DispatchingLambda) target).invoke(second));
            case 2:
                return ((Number) ((ComposableLambdaContent) target).invoke(first, second)).intValue();
            case 3:
                Rational firstRational = (Rational) first;
                Rational secondRational = (Rational) second;
                // Each ratio is scored by dividing the smaller of it and the reference by the
                // larger, so an exact match scores 1. Because second is compared against first,
                // closer ratios sort earlier. With reference 4/3, 16/9 scores 0.75 and 3/2 about
                // 0.89, so 3/2 comes first.
                Rational reference = (Rational) target;
                float firstValue = firstRational.floatValue();
                float referenceValue = reference.floatValue();
                if (firstValue > referenceValue) {
                    firstValue = referenceValue / firstValue;
                } else {
                    firstValue = firstValue / referenceValue;
                }
                float secondValue = secondRational.floatValue();
                float referenceValue2 = reference.floatValue();
                return Float.compare(secondValue > referenceValue2 ? referenceValue2 / secondValue : secondValue / referenceValue2, firstValue);
            case 4:
                LongValueLookup lookup = (LongValueTable) target;
                return ComparisonsKt.compareValues(lookup.get(((Number) first).longValue()), lookup.get(((Number) second).longValue()));
            default:
                int result = ((NodeOrderComparator) target).compare(first, second);
                // Ties from the node-order comparator are broken by the integer field f of each
                // element.
                return result == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((androidx.compose.ui.semantics.c) first).f), Integer.valueOf(((androidx.compose.ui.semantics.c) second).f)) : result;
        }
    }
}
