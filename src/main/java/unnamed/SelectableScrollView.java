/*
 * Abstract horizontal scroll view that subclasses complete by implementing the item-selection
 * callbacks; its only constructor passes a null Context to the superclass.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected SelectableScrollView() {
        super((Context) null);
    }
}
