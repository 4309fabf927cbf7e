package unnamed

public class ConversationDiffCallback(
    public val oldItems: ArrayList<Any?>,
    public val newItems: List<Any?>,
    public val keySelector: ItemKeySelector,
) : c1a() {
    public override fun H(): Int = newItems.size

    public override fun I(): Int = oldItems.size

    public override fun v(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    /**
     * keySelector must return a Number for both items; any other result throws ClassCastException.
     */
    public override fun w(oldItemPosition: Int, newItemPosition: Int): Boolean =
        (keySelector.invoke(oldItems[oldItemPosition]) as Number).toInt() ==
            (keySelector.invoke(newItems[newItemPosition]) as Number).toInt()
}
