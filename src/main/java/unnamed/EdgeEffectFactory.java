/*
 * Subclasses supply the EdgeEffect to use for a given RecyclerView.
 */
package unnamed;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EdgeEffectFactory {
    public abstract EdgeEffect createEdgeEffect(RecyclerView view);
}
