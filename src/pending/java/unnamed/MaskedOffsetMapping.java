/*
 * Maps positions between raw input and a mask in which each '#' is a slot for one input character.
 * toIndex and toPosition are inverse mappings, and a null mask leaves positions unchanged.
 */
package unnamed;

public final class MaskedOffsetMapping implements IndexMapper {
    public final TextFieldValueHolder textFieldValue;

    public MaskedOffsetMapping(TextFieldValueHolder textFieldValueHolder) {
        this.textFieldValue = textFieldValueHolder;
    }

    @Override // unnamed.IndexMapper
    public final int toIndex(int i) {
        String str = this.textFieldValue.value.doc;
        if (str == null) {
            return i;
        }
        if (i == 0) {
            return 0;
        }
        int length = str.length();
        int i2 = -1;
        int i3 = 0;
        int i4 = 0;
        // This finds the mask position just after the i-th '#'. For the mask "(##) #", toIndex(2)
        // counts '(', '#', '#' and returns 3.
        for (int i5 = 0; i5 < length; i5++) {
            char charAt = str.charAt(i5);
            i4++;
            if (charAt == '#') {
                i3++;
                if (i3 == i) {
                    i2 = i4;
                }
            }
        }
        // When i is past the last slot, the result continues beyond the mask. For "(##) #" with 3
        // slots, toIndex(4) gives (4 - 3) + 6 + 1 = 8.
        if (i2 == -1) {
            return (i - i3) + str.length() + 1;
        }
        return i2;
    }

    @Override // unnamed.IndexMapper
    public final int toPosition(int i) {
        String str = this.textFieldValue.value.doc;
        if (str == null) {
            return i;
        }
        if (i == 0) {
            return 0;
        }
        StringBuilder sb = new StringBuilder();
        // This subtracts the mask's literal characters before position i. For "(##) #",
        // toPosition(3) sees "(##", finds 1 literal and returns 2, which undoes toIndex(2).
        String substring = str.substring(0, Math.min(i, str.length()));
        int length = substring.length();
        for (int i3 = 0; i3 < length; i3++) {
            char charAt = substring.charAt(i3);
            if (charAt != '#') {
                sb.append(charAt);
            }
        }
        int length2 = sb.toString().length();
        // Past the end of the mask, one extra is subtracted to match toIndex. For example,
        // toPosition(8) gives 8 - (3 + 1) = 4.
        return i - (i > str.length() ? length2 + 1 : length2);
    }
}
