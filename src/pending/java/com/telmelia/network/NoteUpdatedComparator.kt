package com.telmelia.network

import com.telmelia.data.Note

class NoteUpdatedComparator : Comparator<Note> {
    override fun compare(o1: Note, o2: Note): Int
    {
        val updated_at1 = o1.updatedAt
        val updated_at2 = o2.updatedAt

        // updatedAt compares as text. A null on either side counts as empty.
        return (updated_at1 ?: "").compareTo(updated_at2 ?: "")
    }

    companion object
    {
        val BY_UPDATED_AT = NoteUpdatedComparator()
    }

    
}
