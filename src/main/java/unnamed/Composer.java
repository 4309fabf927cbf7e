/*
 * Declares four string accessors that an implementation must supply: label, description, title and
 * subtitle.
 */
package unnamed;

public interface Composer {
    String label();

    String description();

    String title();

    String subtitle();

}
