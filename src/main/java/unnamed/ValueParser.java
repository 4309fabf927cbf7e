/*
 * Declares a parser that reads one value from a Lottie JsonReader at a given scale.
 */
package unnamed;

public interface ValueParser {
    Object parse(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale);
}
