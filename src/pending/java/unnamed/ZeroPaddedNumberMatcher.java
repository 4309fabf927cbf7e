/*
 * Field matcher that parses a digit string and shifts the number into the cycle around 2000 that
 * CycleTable.lengths[2] defines. It then passes the result to the binding; a null from the binding
 * gives a null match.
 */
package unnamed;

public final class ZeroPaddedNumberMatcher extends FieldMatcher {
    public final PropertyFieldBinding binding;
    public final int cycleLength;
    public final int remainder;

    public final int cycleStart;

    public ZeroPaddedNumberMatcher(PropertyFieldBinding binding, String symbols) {
        super(symbols, 2);
        this.binding = binding;
        this.cycleLength = CycleTable.lengths[2];
        this.remainder = 2000 % this.cycleLength;
        this.cycleStart = 2000 - this.remainder;
    }

    @Override
    public final MatchResult2 parseDigits(CharSequence str, int startIdx, int endIdx, Object target) {
        int value = 0;
        for (int i = startIdx; i < endIdx; ++i) value = value * 10 + (str.charAt(i) - '0');
        // values below the remainder belong to the next cycle
        if (value < this.remainder) value += this.cycleStart + this.cycleLength;
        else value += this.cycleStart;
        Object field = this.binding.process(target, value);
        if (field == null) return null;
        return new TypedDelegate(field, 5);
    }

    @Override
    public final Integer getDigitCount() {
        return 2;
    }
}
