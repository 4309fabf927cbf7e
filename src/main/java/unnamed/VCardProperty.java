/*
 * Holds one parsed vCard property and turns its value into text. decodedValue undoes
 * quoted-printable encoding when the encoding parameters ask for it, and splitValues splits that
 * decoded text into its semicolon-separated components.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VCardProperty {
    public final String group;
    public final String rawValue;
    public final String encodingParams;
    public final String value;

    public VCardProperty(String group, String rawValue, String encodingParams, String value) {
        Intrinsics.checkNotNullParameter(rawValue, "rawValue");
        Intrinsics.checkNotNullParameter(encodingParams, "encodingParams");
        this.group = group;
        this.rawValue = rawValue;
        this.encodingParams = encodingParams;
        this.value = value;
    }

    /**
     * Example: decoded text a\;b;;c gives the parts "a\;b", "" and "c" before unescapeNewlines,
     * with the backslash kept. An empty value gives one empty part.
     */
    public final ArrayList<String> splitValues() {
        String decodedValue = decodedValue();
        List parts = CollectionsKt.createListBuilder();
        int index = 0;
        int start = 0;
        // Splits on ';' while skipping the character after a backslash escape
        while (index < decodedValue.length()) {
            char charAt = decodedValue.charAt(index);
            if (charAt == '\\') {
                // Skips the escaped character so that an escaped ';' does not split; a backslash
                // at the very end just ends the loop.
                index++;
            } else if (charAt == ';') {
                String substring = decodedValue.substring(start, index);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                parts.add(substring);
                start = index + 1;
            }
            index++;
        }
        // The text after the last separator is always added, so there is one more part than there
        // are unescaped semicolons.
        String substring2 = decodedValue.substring(start);
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        parts.add(substring2);
        List<String> build = CollectionsKt.build(parts);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(build, 10));
        for (String part : build) {
            Intrinsics.checkNotNull(part);
            arrayList.add(VCardText.unescapeNewlines(part));
        }
        return arrayList;
    }

    public final String decodedValue() {
        // The match ignores case, so quoted-printable written in any case also triggers decoding.
        boolean quotedPrintable = StringsKt.contains(this.encodingParams, "QUOTED-PRINTABLE", true);
        String value = this.value;
        if (quotedPrintable) {
            ArrayList bytes = new ArrayList();
            int index = 0;
            while (index < value.length()) {
                Integer code;
                // "=XX" encodes a single byte
                if (value.charAt(index) == '=') {
                    // Takes up to two hex digits; a non-hex pair, or a bare '=' at the end, yields
                    // null, and the '=' is then kept as a literal byte.
                    code = StringsKt.toIntOrNull(value.substring(index + 1, Math.min(index + 3, value.length())), 16);
                } else {
                    code = null;
                }
                if (code != null) {
                    bytes.add(Byte.valueOf((byte) code.intValue()));
                    index += 3;
                    continue;
                }
                bytes.add(Byte.valueOf((byte) value.charAt(index)));
                index++;
            }
            // Example: Caf=C3=A9 collects the bytes C, a, f, 0xC3 and 0xA9, which decodeToString
            // reads as UTF-8 to give Café.
            value = StringsKt.decodeToString(CollectionsKt.toByteArray(bytes));
        }
        return value;
    }
}
