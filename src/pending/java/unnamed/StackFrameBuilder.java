/*
 * Collects stack frame properties, recording which primitive ones were set in bit flags, and
 * builds a StackFrame only when pc, offset, importance and symbol are all present.
 */
package unnamed;

public final class StackFrameBuilder {

    public long pc;

    public String symbol;

    public String file;

    public long offset;

    public int importance;

    /**
     * Bit 1 marks pc, bit 2 offset and bit 4 importance, so 7 means all three are set. file is not
     * tracked and may stay null.
     */
    public byte presentFlags;

    public final StackFrame build() {
        if (presentFlags != 7 || symbol == null) {
            StringBuilder stringBuilder = new StringBuilder();
            if ((presentFlags & 1) == 0) {
                stringBuilder.append(" pc");
            }
            if (symbol == null) {
                stringBuilder.append(" symbol");
            }
            if ((presentFlags & 2) == 0) {
                stringBuilder.append(" offset");
            }
            if ((presentFlags & 4) == 0) {
                stringBuilder.append(" importance");
            }
            // Example: flags 5 with a null symbol collect " symbol offset" after the prefix.
            ImageHelper.throwIllegalStateMessage(CodeHelpers.concatBuilder("Missing required properties:", stringBuilder));
            return null;
        }
        return new StackFrame(pc, symbol, file, offset, importance);
    }
}
