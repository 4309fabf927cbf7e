/*
 * Builds, only when invoked, the message "Expected <reader.expected> but got <actual>", reading
 * expected at that moment rather than at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UnexpectedCharMessage implements Function0 {
    public final TokenReader reader;
    public final char actual;

    public UnexpectedCharMessage(TokenReader reader, char actual) {
        this.reader = reader;
        this.actual = actual;
    }

    @Override
    public final Object invoke() {
        return "Expected " + this.reader.expected + " but got " + this.actual;
    }
}
