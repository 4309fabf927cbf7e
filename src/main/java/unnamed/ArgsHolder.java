/*
 * Holds an argument array and a value in two final fields.
 */
package unnamed;

public final class ArgsHolder {
    public final Object value;
    public final Object[] args;


    public ArgsHolder(Object[] args, Object value) {
        this.value = value;
        this.args = args;
    }
}
