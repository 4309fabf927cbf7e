/*
 * Immutable value made of four flags and a height, with value equality, a hash and a readable text
 * form. Equality compares the flags directly and the height through DpValue.isEqual.
 */
package unnamed;

public final class ConnectingLineState {
    public final boolean isOutgoing;
    public final boolean onlyVertical;
    public final boolean shouldAddCap;
    public final boolean shouldProlong;
    public final float extraHeight;

    public ConnectingLineState(boolean isOutgoing, boolean onlyVertical, boolean shouldAddCap, boolean shouldProlong, float extraHeight) {
        this.isOutgoing = isOutgoing;
        this.onlyVertical = onlyVertical;
        this.shouldAddCap = shouldAddCap;
        this.shouldProlong = shouldProlong;
        this.extraHeight = extraHeight;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConnectingLineState)) return false;
        
        ConnectingLineState that = (ConnectingLineState) obj;
        return this.isOutgoing == that.isOutgoing &&
                this.onlyVertical == that.onlyVertical &&
                this.shouldAddCap == that.shouldAddCap &&
                this.shouldProlong == that.shouldProlong &&
                DpValue.isEqual(this.extraHeight, that.extraHeight);
    }

    @Override
    public int hashCode() {
        // The nested calls fold the flags in field order: isOutgoing's hash times 31 is the seed,
        // then onlyVertical, shouldAddCap and shouldProlong follow, each with 31 passed as the
        // factor. extraHeight's Float.hashCode is added last with no factor.
        int result = CodeHelpers.hashBoolean(
                CodeHelpers.hashBoolean(
                        CodeHelpers.hashBoolean(Boolean.hashCode(isOutgoing) * 31, 31, onlyVertical),
                        31, shouldAddCap),
                31, shouldProlong);
        return Float.hashCode(extraHeight) + result;
    }

    @Override
    public String toString() {
        String extraHeightStr = DpValue.dpToString(extraHeight);
        StringBuilder builder = TextHelpers.builderWithFlags(
                "ActivityConnectingLineState(isOutgoing=", ", onlyVertical=", ", shouldAddCap=",
                isOutgoing, onlyVertical);
        builder.append(shouldAddCap).append(", shouldProlong=").append(shouldProlong).append(", extraHeight=");
        // Finishes the text with the formatted height and the closing parenthesis.
        return StringBuilders2.appendTwo(extraHeightStr, ")", builder);
    }
}
