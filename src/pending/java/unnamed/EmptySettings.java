/*
 * PrimitiveWriter that ignores every value except strings. encodeString stores its argument in
 * name2, which getName2 returns; the other encode and put methods do nothing, and getValue and
 * newChild return null. getScope builds a new DefaultScope(16) on each call.
 */
package unnamed;

import java.util.HashMap;

public final class EmptySettings implements PrimitiveWriter {
    public String name2;

    @Override
    public void encodeBoolean(Boolean b) {
    }

    @Override
    public Object getValue(String s) {
        return null;
    }

    @Override
    public void putValue(Object v, String s) {
    }

    @Override
    public void encodeInt(int i) {
    }

    @Override
    public void encodeMap(HashMap map) {
    }

    @Override
    public void encodeLong(long l) {
    }

    @Override
    public void encodeNull() {
    }

    @Override
    public PrimitiveWriter newChild() {
        return null;
    }

    @Override
    public Scope getScope() {
        return new DefaultScope(16);
    }

    @Override
    public String getName2() {
        return this.name2;
    }

    /**
     * Each call overwrites name2, so only the last string is kept; before any call, getName2
     * returns null.
     */
    @Override
    public void encodeString(String s) {
        this.name2 = s;
    }

    @Override
    public void encodeName(String s) {
    }
}
