/*
 * Abstract modifier node that is also a drag-and-drop target and holds one shared GifSearchHelper.
 */
package unnamed;

public abstract class AbstractBaseFragment extends ModifierNode implements DragAndDropTarget {

    public static final GifSearchHelper HELPER = new GifSearchHelper();
}
