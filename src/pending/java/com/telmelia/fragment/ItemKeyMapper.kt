/*
 * Maps a contact control to the key that identifies it, with adapterKey used by the RecyclerView
 * adapter and listKey by the KeyedList; both modes return the control's key.
 */
package com.telmelia.fragment

class ItemKeyMapper(val mode: Int) : (AbstractContactFragment.ContactItem) -> Any {
    companion object {
        val adapterKey = ItemKeyMapper(0);
        val listKey = ItemKeyMapper(1);
    }

    override fun invoke(p1: AbstractContactFragment.ContactItem): Any {
        when (mode) {
            0 -> return p1.key;
            1 -> return p1.key;
            else -> throw NullPointerException();
        }
    }
}
