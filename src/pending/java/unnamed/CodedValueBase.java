/*
 * Keeps an int fixed at construction and returns it from the final size method.
 */
package unnamed;

public abstract class CodedValueBase extends StreamWritable {
    public final int code;

    public CodedValueBase(int i) {
        this.code = i;
    }

    @Override
    public final int size() {
        return this.code;
    }
}
