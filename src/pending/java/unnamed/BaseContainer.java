/*
 * Abstract subclass of AppUtils3 with no members of its own.
 */
package unnamed;

public abstract class BaseContainer extends AppUtils3 {
}
