/*
 * Country entry with no fixed format. Its number is the template given at construction, its mask
 * is a fixed pattern, its placeholder is empty and its state is a NullState(0).
 * formatInternational normalizes free input through filterDigits and puts a plus in front.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class PhoneNumberFormatter extends CountryData {

    public final String template;

    public final NullState state;

    @Override
    public final String getNumber() {
        return this.template;
    }

    @Override
    public final String getMask() {
        return "+############";
    }

    @Override
    public final String getPlaceholder() {
        return "";
    }

    @Override
    public final FieldError getState() {
        return this.state;
    }

    @Override
    public final String formatInternational(String str) {
        str.getClass();
        // Leading zeros are stripped after the 15-character cap, so they still count toward it. If
        // '0' is an allowed character, input starting with three zeros keeps at most 12 characters
        // after the plus.
        return CodeHelpers.concat("+", StringsKt.trimStart(filterDigits(str), new char[]{'0'}));
    }

    // Keeps only allowed characters, capped at 15
    @Override
    public final String filterDigits(String str) {
        str.getClass();
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char character = str.charAt(i);
            if (CountryData.ALLOWED_CHARS.contains(Character.valueOf(character))) {
                sb.append(character);
            }
        }
        String string = sb.toString();
        // Math.min keeps the substring in range when fewer than 15 characters remain, and a result
        // with no allowed characters stays empty.
        return string.substring(0, Math.min(string.length(), 15));
    }

    public PhoneNumberFormatter(String str) {
        super();
        str.getClass();
        this.template = str;
        this.state = new NullState(0);
    }
}
