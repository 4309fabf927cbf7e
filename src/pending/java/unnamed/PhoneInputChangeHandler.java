/*
 * Handles an edit in a digit-only date text field. It rejects edits that are too long or contain
 * non-digits, stores accepted text, and then parses and validates input once it is complete.
 * Results go out on two channels: errorText holds the validation message, empty when there is
 * none, and onDateChange receives the parsed epoch milliseconds or null. The pattern from
 * inputFormat sets both the length limit and the parse format.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PhoneInputChangeHandler implements Function1 {
    public final DateFormatSpec inputFormat;
    public final StateHolder errorText;
    public final Function1 onDateChange;
    public final CalendarParser calendarParser;
    public final Locale locale;
    public final DateValidator validator;
    public final int inputId;
    public final StateHolder textState;

    public PhoneInputChangeHandler(DateFormatSpec inputFormat, StateHolder errorText, Function1 onDateChange, CalendarParser calendarParser, Locale locale, DateValidator validator, int inputId, StateHolder textState) {
        this.inputFormat = inputFormat;
        this.errorText = errorText;
        this.onDateChange = onDateChange;
        this.calendarParser = calendarParser;
        this.locale = locale;
        this.validator = validator;
        this.inputId = inputId;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object o) {
        TextInputValue input = (TextInputValue) o;
        String inputText = input.content.text;
        String pattern = this.inputFormat.pattern;
        // Input longer than the pattern is dropped without touching any state. For example, a
        // 9-character entry against an 8-character pattern keeps the previous text.
        if (inputText.length() <= pattern.length()) {
            // Only digits are accepted.
            for (int index = 0; index < inputText.length(); index++) {
                if (!Character.isDigit(inputText.charAt(index))) {
                    return Unit.INSTANCE;
                }
            }
            // The text is stored before validation so partial input stays visible while the date
            // is still incomplete.
            textState.setValue(input);
            String trimmed = StringsKt.trim(inputText).toString();
            // Because the input is all digits, trimming changes nothing, so the else branch runs
            // only at exactly the pattern length. With an 8-character pattern, 5 digits clear the
            // error and report null.
            if (trimmed.length() == 0 || trimmed.length() < pattern.length()) {
                errorText.setValue("");
                onDateChange.invoke(null);
            } else {
                ParsedDate parsed = calendarParser.parse(trimmed, pattern, locale);
                errorText.setValue(validator.validate(parsed, inputId, locale));
                // A date is sent only when the validator returned an empty message and parsing
                // gave a non-null result. A non-empty error therefore always pairs with a null
                // date.
                onDateChange.invoke(((CharSequence) errorText.getValue()).length() == 0 && parsed != null ? Long.valueOf(parsed.epochMillis) : null);
            }
        }
        return Unit.INSTANCE;
    }
}
