/*
 * Shows emoji in a grid five columns wide, narrowed by a typed search query and a selected tab,
 * and reports taps to a listener. onFinishInflate finds the child views, loads the full catalog
 * into all, builds the adapter over source, and hooks both text changes and the tabs' c callback
 * to applyFilter. On each call, applyFilter rebuilds the visible list from all, pushes it into
 * source, and then refreshes the adapter. Each cell's holder keeps a reference back to the view,
 * so a click reaches whichever listener is set at that moment.
 */
package com.telmelia.emoji

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.telmelia.R

import common.android.data.source.DataSource
import common.android.emoji.EmojiCatalog
import common.android.ui.list.DataAdapter
import common.android.ui.list.DataViewHolder
import common.android.ui.list.ViewHolderFactory

class EmojiView : LinearLayout {
    lateinit var listView: RecyclerView
    lateinit var search: EditText
    lateinit var tabs: TabLayout
    
    /**
     * Set only in onFinishInflate outside edit mode, and applyFilter needs it, so filtering cannot
     * run before then.
     */
    lateinit var adapter: DataAdapter<Emoji>
    val source: DataSource<Emoji>
    /**
     * Full catalog; every filter pass starts from this list rather than from what source currently
     * holds.
     */
    var all: List<Emoji>

    var listener: Listener? = null

    interface Listener {
        fun onEmojiSelected(emoji: Emoji)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        source = DataSource(emptyList<Emoji>(), "emojis") { it.char }
        all = emptyList()
    }

    // Tab 0 shows every category; each following tab maps to a Category in declaration order.
    fun applyFilter() {
        val query = search.text.toString()
        val tabIndex = tabs.selectedTabPosition
        // For example, tab 3 picks entries[2], which is flags, and tab 8 picks travel_and_places,
        // the last of the eight categories.
        val category = if (tabIndex == 0) null else Emoji.Category.entries.toTypedArray()[tabIndex - 1]

        val values = ArrayList<Emoji>()

        for (each in all) {
            // An emoji passes only if its category matches (or no category is set) and the query
            // is empty or appears, ignoring case, in its name or in any keyword; for example, the
            // query "CAR" matches the keyword "car".
            val any = (category == null || each.category == category)
                    &&
                    (query.isEmpty() || each.keywords.any { it.contains(query, true) } || each.name.contains(query, true))

            if (any) {
                values.add(each)
            }
        }

        source.update(values)
        adapter.refresh()
        adapter.notifyDataSetChanged()
    }


    override fun onFinishInflate() {
        super.onFinishInflate()

        listView = findViewById(R.id.recyclerView)
        search = findViewById(R.id.search)
        tabs = findViewById(R.id.button_group)

        // Layout previews stop here, so they never load the catalog or create the adapter.
        if (isInEditMode) {
            return
        }

        all = EmojiCatalog.loadAll()
        source.update(all)
        adapter = DataAdapter(source, R.layout.cell_emoji, object: ViewHolderFactory<Emoji>() {
            override fun create(view: View): DataViewHolder<Emoji> = EmojiViewHolder(view, this@EmojiView)
        }) { it.char }

        val manager = GridLayoutManager(context, 5)

        listView.layoutManager = manager
        listView.adapter = adapter

        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                this@EmojiView.applyFilter()
            }
        })

        tabs.addOnTabSelectedListener(object : TabLayout.d {
            override fun a(tab: TabLayout.g?) {}
            override fun b(tab: TabLayout.g?) {}

            override fun c(tab: TabLayout.g?) {
                this@EmojiView.applyFilter()
            }
        })
    }

    class EmojiViewHolder(
        itemView: View,
        val owner: EmojiView
    ): DataViewHolder<Emoji>(itemView) {
        val text = itemView.findViewById<TextView>(R.id.text)

        override fun bind(data: Emoji) {
            text.text = data.char
            // The listener is read on each click, so a listener set later also reaches cells that
            // are already bound.
            text.setOnClickListener { owner.listener?.onEmojiSelected(data) }
        }

        override fun swipeFlags(): Int {
            return 0
        }

        override fun recycle() {

        }

        override fun dragFlags(): Int {
            return 0
        }
    }


}
