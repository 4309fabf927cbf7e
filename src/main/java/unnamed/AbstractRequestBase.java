/*
 * Empty abstract subclass of AppUiUtils that declares no members of its own.
 */
package unnamed;

public abstract class AbstractRequestBase extends AppUiUtils {
}
