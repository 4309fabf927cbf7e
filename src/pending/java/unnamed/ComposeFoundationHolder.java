/*
 * Holds one shared default instance, created once when the class loads.
 */
package unnamed;

public abstract class ComposeFoundationHolder {
   public static final androidx.compose.foundation.k DEFAULT = new androidx.compose.foundation.k();
}
