/*
 * Decoder contract: a boolean check taking an input and options, and a decode taking input, two
 * ints and options that returns a SizedHolder or throws IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder {
    boolean canDecode(Object obj, OptionsKey options);

    SizedHolder decode(Object obj, int i, int i2, OptionsKey options) throws IOException;
}
