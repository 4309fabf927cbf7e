/*
 * Hands its two ints, together with the nine-zero ZEROS list, to the superclass, and gives
 * instances value equality over those two ints.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DateFieldFormat extends kotlinx.datetime.internal.format.a {
    public final int fieldWidth;
    public final int fieldPadding;

    public static final List ZEROS = CollectionsKt.listOf(0, 0, 0, 0, 0, 0, 0, 0, 0);
    public static final List CYCLE = CollectionsKt.listOf(2, 1, 0, 2, 1, 0, 2, 1, 0);

    public DateFieldFormat(int fieldWidth, int fieldPadding) {
        super(kotlinx.datetime.format.h.d, fieldWidth, fieldPadding, ZEROS);
        this.fieldWidth = fieldWidth;
        this.fieldPadding = fieldPadding;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the two stored ints, and the instanceof test also makes a null
        // argument return false.
        if (!(obj instanceof DateFieldFormat)) {
            return false;
        }
        DateFieldFormat other = (DateFieldFormat) obj;
        return this.fieldWidth == other.fieldWidth && this.fieldPadding == other.fieldPadding;
    }

    @Override
    public final int hashCode() {
        // Example: fieldWidth 2 and fieldPadding 1 give 2 * 31 + 1 = 63; equal objects have both
        // fields equal, so they hash alike.
        return this.fieldWidth * 31 + this.fieldPadding;
    }
}
