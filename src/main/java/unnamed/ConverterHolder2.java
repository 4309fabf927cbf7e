/*
 * Holds one Shapes instance, created with default arguments at class load.
 */
package unnamed;

import androidx.compose.material.Shapes;

public abstract class ConverterHolder2 {
    public static final Shapes defaultConverter;
    
    static {
        defaultConverter = new Shapes();
    }
}
