/*
 * Formats text for display in one of two ways, chosen by the constructor. Kind 0 lays the text
 * into a KnownValue's mask. Kind 1 applies a grouping rule picked by the PatternMatcher's class.
 * Each result pairs the new text with an offset mapping between the two forms, and unchanged text
 * uses the identity mapping.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextFormatter implements FieldError {
    public final int kind;
    
    public final Object target;
    
    public TextFormatter(final PatternMatcher patternMatcher) {
        super();
        this.kind = 1;
        // Only this constructor rejects a null target, through getClass.
        patternMatcher.getClass();
        this.target = patternMatcher;
    }
    
    public TextFormatter(final KnownValue knownValue) {
        super();
        this.kind = 0;
        this.target = knownValue;
    }
    
    @Override
    public final TransformedText filter(final AnnotatedText annotatedText) {
        final int kind = this.kind;
        final Object target = this.target;
        annotatedText.getClass();
        switch (kind) {
            case 0: {
                final String text = annotatedText.text;
                text.getClass();
                final String mask = ((KnownValue)target).format.mask;
                String substring = text;
                // A null mask leaves the text as is but still uses the mask-based offset mapping.
                if (mask != null) {
                    // each '#' in the mask takes the next input character; leftover input follows after a space
                    final StringBuilder sb = new StringBuilder();
                    int n = 0;
                    for (int i = 0; i < mask.length(); ++i) {
                        char char1 = mask.charAt(i);
                        // Once input runs out, the remaining mask characters are dropped, literals
                        // included: mask ###-## with 123 yields 123, and with 12345 yields 123-45.
                        if (n < text.length()) {
                            if (char1 == '#') {
                                char1 = text.charAt(n);
                                ++n;
                            }
                            sb.append(char1);
                        }
                    }
                    // Example: mask ###-## with 1234567 yields 123-45 67.
                    if (n < text.length()) {
                        sb.append(' ');
                        final char[] charArray = text.substring(n).toCharArray();
                        charArray.getClass();
                        sb.append(charArray);
                    }
                    substring = sb.toString();
                }
                return new TransformedText(new AnnotatedText(substring), new MaskedOffsetMapping((KnownValue)target));
            }
            default: {
                final String text = annotatedText.text;
                final PatternMatcher patternMatcher = (PatternMatcher)target;
                if (patternMatcher instanceof UpperCaseSpacedPattern) {
                    final int length = text.length();
                    String s = "";
                    for (int j = 0; j < length; ++j) {
                        s = s + Character.toUpperCase(text.charAt(j));
                        // A space follows the third character: abcdef becomes ABC DEF, and abc
                        // becomes ABC followed by a trailing space.
                        if (j == 2) {
                            s = s.concat(" ");
                        }
                    }
                    return new TransformedText(new AnnotatedText(s), new DiagnosticsFacade(21));
                }
                if (patternMatcher instanceof TailSpacedPattern) {
                    if (text.length() <= 3) {
                        return new TransformedText(annotatedText, OffsetMappings.IDENTITY);
                    }
                    // A space goes before the last three characters: 12345 gives n2 = 2 and the
                    // text 12 345. Text of three characters or fewer stays unchanged.
                    final int n2 = text.length() - 3;
                    final String substring3 = StringsKt.take(text, n2);
                    final String substring4 = text.substring(n2);
                    return new TransformedText(new AnnotatedText(CodeHelpers.concat3(substring3, " ", substring4)), new Logger3(n2, 8));
                }
                else {
                    // Any other pattern class leaves the text unchanged.
                    return new TransformedText(annotatedText, OffsetMappings.IDENTITY);
                }
            }
        }
    }
}
