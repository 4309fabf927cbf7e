/*
 * Writes a value to a JsonValueWriter2 according to kind: 0 writes a String through stringValue,
 * and any other kind writes a Boolean through value; a value of the wrong type fails its cast.
 */
package unnamed;

import java.io.IOException;

public final class TypedValueWriter implements ValueInterpolator {
    public final int kind;

    public TypedValueWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        switch (kind) {
            case 0:
                String str = (String) obj;
                ((JsonValueWriter2) obj2).stringValue(str);
                return;
            default:
                Boolean bool = (Boolean) obj;
                ((JsonValueWriter2) obj2).value(bool);
                return;
        }
    }
}
