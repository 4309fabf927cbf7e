/*
 * At class load, computes separator as the string StringsKt.V returns for 10 and "H", and
 * doubleSeparator as that same string twice with a newline between them.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class TextSeparators {

    public static final String separator;
    public static final String doubleSeparator;

    static {
        String strRepeat = StringsKt.V(10, "H");
        separator = strRepeat;
        // doubleSeparator reuses the same separator value, so the two constants always agree.
        StringBuilder sb = new StringBuilder();
        sb.append(strRepeat);
        sb.append("\n");
        sb.append(strRepeat);
        doubleSeparator = sb.toString();
    }
}
