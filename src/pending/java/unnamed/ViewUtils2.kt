/*
 * Gathers unrelated static helpers in the companion of an abstract class whose five abstract hooks
 * are left to subclasses. In camera filtering, findFrontCameraId picks one ID that filterCameraIds
 * then leaves out. View setters mostly treat resource ID 0 as "leave unchanged". readAllBytes
 * feeds its chunks to concatBuffers, and toByteArray/writeValue write the exact layout that
 * fromByteArray/readValue parse back. The composables follow the Compose restart-group protocol,
 * and the size helpers clamp limits before packing them through ConstraintsFactory. Shared state
 * is limited to companion fields built once on first access.
 */
package unnamed


import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import androidx.compose.runtime.internal.composableLambdaInstance

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.runtime.Composer

import android.content.Context
import android.content.res.ColorStateList
import android.hardware.camera2.CameraCharacteristics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import androidx.compose.ui.graphics.painter.Painter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.telmelia.R
import com.telmelia.common.android.CommonAndroidUtils
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment
import com.telmelia.designsystem.components.search.SearchComposables
import com.telmelia.designsystem.theme.Icon
import com.telmelia.feature.call.transfer.TransferMenuCallback
import com.telmelia.feature.conversation.single.ActivityReactionsFlexboxLayout
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable
import java.util.ArrayDeque
import java.util.Collections
import kotlin.reflect.KClass

/**
 * Subclasses supply the hooks: three take an owner plus an expected and an update value and answer
 * with a Boolean, two take a holder plus a new value and return nothing.
 */
abstract class ViewUtils2 {

    abstract fun onPairChanged(holder: ThreadHolder, next: ThreadHolder)

    abstract fun onThreadChanged(holder: ThreadHolder, thread: Thread)

    abstract fun onTripleChanged(owner: Node3, expected: Listener2, update: Listener2): Boolean

    abstract fun onObjectPairChanged(owner: Node3, expected: Any?, update: Any?): Boolean

    abstract fun onRefPairChanged(owner: Node3, expected: ThreadHolder, update: ThreadHolder): Boolean

    companion object {
        /**
         * All three constants equal 0, so a comparison against any of them is the same test.
         */
        const val FLAG_EMPTY = 0
        const val FLAG_NONE = 0
        const val FLAG_UNSET = 0

        /**
         * Built once when the companion initialises and then shared by every reader of this field.
         */
        @JvmField
        val defaultHolder: EmptyStack = EmptyStack(6)

        /**
         * Storing the result keeps a single ComposableLambda with this fixed key for the life of
         * the process instead of creating one per use; false is passed as the tracked flag of
         * composableLambdaInstance.
         */
        @JvmField
        val cachedLambdaOne: ComposableLambda =
            composableLambdaInstance(1197344758, false, LambdaFactory14(18))

        @JvmField
        val cachedLambdaTwo: ComposableLambda =
            composableLambdaInstance(-170573265, false, LambdaFactory14(19))

        init {
            composableLambdaInstance(-1901933041, false, LambdaFactory14(20))
            composableLambdaInstance(-1207594003, false, LambdaFactory14(21))
        }

        @JvmField
        val cachedLambdaThree: ComposableLambda =
            composableLambdaInstance(1461811724, false, LambdaFactory20(24))

        @JvmField
        val cachedLambdaFour: ComposableLambda =
            composableLambdaInstance(1229259248, false, LambdaFactory21(24))

        @JvmField
        val fallbackSpec: Provider2 = Provider2(3)

        @JvmField
        val defaultSpec: Provider2 = Provider2(4)

        @JvmField
        val defaultTransition: ListAccessLambda = ListAccessLambda(CompositionLocalHolder(3), 2)

        /**
         * A size of 0 together with zero-length key and value arrays gives one shared empty store
         * instance.
         */
        @JvmField
        val emptyStore: SpacerStore = SpacerStore(0, LongArray(0), arrayOfNulls<Any>(0))

        /**
         * Returns the camera IDs that pass an optional filter, in the order the filter yields
         * them; with no filter the input IDs are copied unchanged. Camera access failures surface
         * as InitializationException, with CameraAccessExceptionCompat first wrapped in
         * CameraUnavailableException.
         */
        @JvmStatic
        @Throws(InitializationException::class)
        fun filterCameraIds(
            holder: CameraSelectorHolder,
            filter: CameraFilter?,
            cameraIds: ArrayList<String>
        ): ArrayList<String> {
            try {
                val result = ArrayList<String>()
                if (filter == null) {
                    for (id in cameraIds) {
                        result.add(id)
                    }
                } else {
                    var skippedId: String?
                    try {
                        // lensFacing() may throw IllegalStateException; in that case skippedId
                        // stays null and every camera is offered to the filter.
                        val lensFacing = filter.lensFacing()
                        // findFrontCameraId can name "0" or "1" as the ID to drop; for example, a
                        // request for lens facing 1 where camera "0" already faces 1 returns "1",
                        // and that camera never reaches the filter or the result.
                        skippedId = findFrontCameraId(holder.characteristicsHolder, lensFacing, cameraIds)
                    } catch (e: IllegalStateException) {
                        skippedId = null
                    }
                    val cameraInfos = ArrayList<CameraInfoInternal>()
                    for (id in cameraIds) {
                        if (id == skippedId) {
                            continue
                        }
                        // cameraInfo may throw camera exceptions, which escape to the outer catch
                        // blocks and become InitializationException.
                        cameraInfos.add(holder.cameraInfo(id))
                    }
                    val iterator = filter.filter(cameraInfos).iterator()
                    while (iterator.hasNext()) {
                        // Each element the filter returns must be a CameraInfoInternal; any other
                        // type makes this cast throw ClassCastException, which none of the catch
                        // blocks here handles.
                        result.add((iterator.next() as CameraInfoInternal).cameraId())
                    }
                }
                return result
            } catch (e: CameraAccessExceptionCompat) {
                // The access exception is wrapped twice so callers only ever see
                // InitializationException from this method.
                throw InitializationException(CameraUnavailableException(e))
            } catch (e: CameraUnavailableException) {
                throw InitializationException(e)
            }
        }

        /**
         * Builds the typing-indicator text: it counts participants whose typing event is TYPING,
         * names only the first of them, and lets the count choose the plural form.
         */
        @JvmStatic
        fun typingIndicatorText(
            participants: List<ParticipantStatusWithRelations>,
            resources: ResourceHelper
        ): String {
            val typing = ArrayList<ParticipantStatusWithRelations>()
            for (participant in participants) {
                // Only TYPING counts; any other typing event leaves the participant out of both
                // the count and the name.
                if (participant.status.typingEvent == TypingEvent.TYPING) {
                    typing.add(participant)
                }
            }
            val count = typing.size
            val first = typing.firstOrNull()
            val name: String?
            if (first != null) {
                // A first typist with no relation data, or with a null name, falls back to the
                // generic teammate string.
                val withRelations = first.participant
                if (withRelations != null) {
                    name = withRelations.name ?: resources.getString(R.string.teammate)
                } else {
                    name = resources.getString(R.string.teammate)
                }
            } else {
                name = null
            }
            // The name is the only format argument. With three typists the first one's name is
            // filled in and quantity 3 picks the plural form; with nobody typing, the count is 0
            // and no name exists, so the plural resource alone decides the output.
            return resources.getQuantityString(
                arrayOf<Any?>(name ?: ""),
                R.plurals.conversation_participant_typing,
                count
            )
        }

        @JvmStatic
        fun parseMentions(text: String): EmojiSequence {
            var remaining: CharSequence = text.trim()
            // Match ranges index into the trimmed text, so they are shifted relative to the input
            // whenever the input has leading whitespace.
            val matches: List<EmojiMatch> = EmojiManager.findAll(remaining)
            for (match in matches) {
                match.range.last
                match.range.first
            }
            matches.size
            val onlyEmoji: Boolean
            if (!remaining.isBlank()) {
                // Ranges are removed from last to first so that the earlier ranges still point at
                // the right characters; removing front to back would shift the indices of every
                // later match.
                for (match in matches.reversed()) {
                    remaining = remaining.removeRange(match.range)
                }
                // Example: text made only of two emoji leaves a blank remainder, so onlyEmoji is
                // true; adding a word leaves a non-blank remainder and gives false, and so does
                // text with no matches at all.
                onlyEmoji = remaining.isBlank()
            } else {
                // Blank input always yields false, even though it holds no non-emoji characters.
                onlyEmoji = false
            }
            matches.size
            val results = ArrayList<EmojiRangeResult>(matches.size)
            for (match in matches) {
                val entry = match.emoji
                // One result per match, in findAll order, with the range taken unchanged from the
                // match.
                results.add(EmojiRangeResult(match.range, entry.code(), entry.descriptor().label()))
            }
            return EmojiSequence(results, onlyEmoji)
        }

        /**
         * A resource ID of 0 leaves the current tint untouched rather than clearing it. The icon,
         * icon-tint, image and both text-colour setters below follow the same 0-means-skip rule.
         */
        @JvmStatic
        fun setBackgroundTintRes(colorRes: Int, view: View) {
            if (colorRes != 0) {
                view.setBackgroundTintList(ColorStateList.valueOf(view.context.getColor(colorRes)))
            }
        }

        /**
         * Replaces any click listener already on the view; the wrapped listener receives the 300L
         * value that DebouncedClickListener uses to drop repeated clicks.
         */
        @JvmStatic
        fun setDebouncedClickListener(view: View, listener: View.OnClickListener) {
            view.setOnClickListener(DebouncedClickListener(listener, 300L))
        }

        @JvmStatic
        fun setIconRes(button: MaterialButton, drawableRes: Int) {
            if (drawableRes != 0) {
                button.setIcon(button.context.getDrawable(drawableRes))
            }
        }

        @JvmStatic
        fun setIconTintRes(button: MaterialButton, colorRes: Int) {
            if (colorRes != 0) {
                button.setIconTint(ColorStateList.valueOf(button.context.getColor(colorRes)))
            }
        }

        @JvmStatic
        fun setImageResourceIfSet(view: ImageView, drawableRes: Int) {
            if (drawableRes != 0) {
                view.setImageResource(drawableRes)
            }
        }

        /**
         * Only a BindingListAdapter is updated; any other adapter type, or no adapter at all,
         * makes this call do nothing.
         */
        @JvmStatic
        fun updateRecyclerAdapter(view: RecyclerView, items: List<*>) {
            val adapter = view.adapter
            val listAdapter = if (adapter is BindingListAdapter<*, *>) adapter else null
            if (listAdapter != null) {
                ListUtils.submitItems(listAdapter, view, null, items)
            }
        }

        /**
         * topMargin is converted with dpToPx and becomes the top margin only. Start, end and
         * bottom are read back from the current MarginLayoutParams, so they keep their values;
         * with layout params of any other kind all three are written as 0.
         */
        @JvmStatic
        fun setMarginStartEndRes(topMargin: Int, view: View) {
            val layoutParams = view.layoutParams
            val isMarginParams = layoutParams is ViewGroup.MarginLayoutParams
            val defaultBottom = 0
            val start: Int = if (isMarginParams) (layoutParams as ViewGroup.MarginLayoutParams).marginStart else 0
            val context = view.context
            val top: Int = CommonAndroidUtils.dpToPx(topMargin, context)
            val layoutParams1 = view.layoutParams
            val end: Int = if (layoutParams1 is ViewGroup.MarginLayoutParams) layoutParams1.marginEnd else 0
            val layoutParams2 = view.layoutParams
            val params: ViewGroup.MarginLayoutParams? =
                if (layoutParams2 is ViewGroup.MarginLayoutParams) layoutParams2 else null
            // All four margins are written together, which is why the unchanged sides are read
            // back first rather than left out.
            CommonAndroidUtils.setMargins(view, start, top, end, params?.bottomMargin ?: defaultBottom)
        }

        /**
         * Rebuilds the reaction views only when the list differs from the one last rendered, then
         * records the new list on the layout for the next comparison.
         */
        @JvmStatic
        fun setReactions(layout: ActivityReactionsFlexboxLayout, reactions: List<ReactionItem>) {
            // The rebuild is skipped only when both lists have the same length and every item's
            // data equals the shown item at the same index; a reorder or any single changed item
            // rebuilds everything.
            if (reactions.size == layout.reactions.size) {
                val pairs = reactions.zip(layout.reactions)
                if (pairs.all { (current, shown) -> current.data == shown.data }) {
                    return
                }
            }
            // All child views are removed, including any that other code added to this layout.
            layout.removeAllViews()
            for (reaction in reactions) {
                val inflater = LayoutInflater.from(layout.context)
                // Each reaction gets its own binding, inflated with no parent; the view is
                // attached to the layout only after setReaction has bound it.
                val binding = BindingInflater.inflate(
                    inflater,
                    R.layout.item_activity_reaction,
                    null,
                    false
                ) as ItemConversationBinding
                CommonAndroidUtils.onViewReady(layout, PairCallback(4, binding, layout))
                binding.setReaction(reaction)
                layout.addView(binding.root)
            }
            // Stored last so the next call compares against what is actually on screen; if
            // inflation throws, the previous list stays recorded.
            layout.reactions = reactions
        }

        /**
         * width and height are dp values converted with dpToPx; the view must already have layout
         * params, because a null value makes the field access throw NullPointerException.
         */
        @JvmStatic
        fun setViewSize(view: View, width: Int, height: Int) {
            val layoutParams = view.layoutParams
            layoutParams.width = CommonAndroidUtils.dpToPx(width, view.context)
            layoutParams.height = CommonAndroidUtils.dpToPx(height, view.context)
            view.setLayoutParams(layoutParams)
        }

        @JvmStatic
        fun setTextColorRes(view: TextView, colorRes: Int) {
            if (colorRes != 0) {
                view.setTextColor(view.context.getColor(colorRes))
            }
        }

        @JvmStatic
        fun setTextColorResAlt(view: TextView, colorRes: Int) {
            if (colorRes != 0) {
                view.setTextColor(view.context.getColor(colorRes))
            }
        }

        /**
         * Unlike the other colour setters, null or 0 actively clears an existing filter instead of
         * leaving it in place.
         */
        @JvmStatic
        fun setColorFilterRes(view: ImageView, colorRes: Int?) {
            if (colorRes != null && colorRes != 0) {
                view.setColorFilter(view.context.getColor(colorRes))
                return
            }
            view.clearColorFilter()
        }

        /**
         * visible gives View.VISIBLE (0); otherwise keepSpace true gives View.INVISIBLE (4), which
         * keeps the view's layout space, and false or null gives View.GONE (8).
         */
        @JvmStatic
        fun setVisibilityState(view: View, visible: Boolean, keepSpace: Boolean?) {
            val visibility = if (visible) 0 else if (keepSpace == true) 4 else 8
            view.parent
            view.setVisibility(visibility)
        }

        /**
         * Builds a modal, focusable list popup anchored to the view, wires item clicks to the
         * callback, and shows it later instead of right away.
         */
        @JvmStatic
        fun showPopupMenu(
            anchor: View,
            options: List<MenuOption>,
            callback: TransferMenuCallback,
            alignEnd: Boolean,
            offsetX: Int,
            showAbove: Boolean,
            offsetY: Int
        ) {
            val popup = PopupListWindow(anchor.context)
            popup.setBackgroundDrawable(anchor.context.getDrawable(R.drawable.bg_popup_menu))
            popup.anchorView = anchor
            popup.modal = true
            popup.popupWindow.setFocusable(true)
            val context = anchor.context
            // Titles are added in option order, so list positions line up with the indices of
            // options.
            val titles = ArrayList<Any?>(options.size)
            for (option in options) {
                titles.add(option.title)
            }
            popup.setAdapter(ArrayAdapter(context, R.layout.item_context_menu, titles))
            popup.itemClickListener = MenuItemClickListener(options, callback, popup, anchor)
            // Showing is deferred through runDelayed with 300L; placement (above or below, end
            // alignment and both offsets) is left to PopupShowAction.
            CommonAndroidUtils.runDelayed(
                anchor,
                300L,
                PopupShowAction(showAbove, anchor, offsetY, alignEnd, popup, options, offsetX, callback)
            )
        }

        /**
         * Reads the stream to its end into a queue of chunks of growing size, then joins them with
         * concatBuffers; the total is capped at 2147483639 bytes.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(input: SourceStream): ByteArray {
            val buffers = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so this evaluates to min(8192, max(128, 0)) = 128, and the
            // first chunk holds 128 bytes.
            var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var total = 0
            while (total < 2147483639) {
                // The last chunk is shortened so that the running total can never pass the cap.
                val chunkSize = Math.min(bufferSize, 2147483639 - total)
                val buffer = ByteArray(chunkSize)
                buffers.add(buffer)
                var offset = 0
                while (offset < chunkSize) {
                    val read = input.read(buffer, offset, chunkSize - offset)
                    // At end of stream the partly filled last chunk is still in the queue;
                    // concatBuffers copies only total bytes, so its unfilled tail is dropped.
                    // Example: 300 bytes fill the 128-byte chunk and put 172 bytes into the
                    // 512-byte one, and 300 bytes come back.
                    if (read == -1) {
                        return concatBuffers(buffers, total)
                    }
                    offset += read
                    total += read
                }
                // Chunks quadruple while below 4096 and double after that: 128, 512, 2048, 8192,
                // 16384 and so on. The product is computed as Long and clamped to the Int range
                // before narrowing.
                val next = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
                if (next > 2147483647L) {
                    bufferSize = Int.MAX_VALUE
                    continue
                }
                if (next < -2147483648L) {
                    bufferSize = Int.MIN_VALUE
                    continue
                }
                bufferSize = next.toInt()
            }
            // Reaching the cap with data still waiting raises OutOfMemoryError instead of
            // returning a truncated array.
            if (input.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return concatBuffers(buffers, 2147483639)
        }

        /**
         * Serialises the map as a fixed magic short, version 1, an Int entry count, then each
         * entry through writeValue; every key must be a String, or the cast throws.
         */
        @JvmStatic
        fun toByteArray(data: DataMap): ByteArray {
            val values = data.values
            try {
                val bytes = ByteArrayOutputStream()
                // use closes the DataOutputStream, and with it the in-memory stream, even when
                // writing or the size check throws.
                DataOutputStream(bytes).use { out ->
                    out.writeShort(-21521)
                    out.writeShort(1)
                    out.writeInt(values.size)
                    for (entry in values.entries) {
                        writeValue(out, entry.key as String, entry.value)
                    }
                    out.flush()
                    // The size is checked only after everything is written. Going over 10240 bytes
                    // throws IllegalStateException, which escapes because only IOException is
                    // caught below.
                    if (out.size() > 10240) {
                        throw IllegalStateException("Data cannot occupy more than 10240 bytes when serialized")
                    }
                    return bytes.toByteArray()
                }
            } catch (e: IOException) {
                val tag = WorkDataTags.TAG
                WorkLogger.get().error(tag, "Error in Data#toByteArray: ", e)
                // On IOException the error is logged and an empty array is returned; fromByteArray
                // maps an empty array to DataMap.EMPTY, so such data reads back as an empty map.
                return ByteArray(0)
            }
        }

        /**
         * Writes one entry as a type-code byte, its payload, and then the key in modified UTF-8.
         * readValue reads the code and payload, and fromByteArray reads the key afterwards, so
         * both sides must keep this order and the same codes.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeValue(out: DataOutputStream, key: String, value: Any?) {
            if (value == null) {
                out.writeByte(0)
            } else if (value is Boolean) {
                out.writeByte(1)
                out.writeBoolean(value)
            } else if (value is Byte) {
                out.writeByte(2)
                out.writeByte(value.toInt())
            } else if (value is Int) {
                out.writeByte(3)
                out.writeInt(value)
            } else if (value is Long) {
                out.writeByte(4)
                out.writeLong(value)
            } else if (value is Float) {
                out.writeByte(5)
                out.writeFloat(value)
            } else if (value is Double) {
                out.writeByte(6)
                out.writeDouble(value)
            } else if (value is String) {
                out.writeByte(7)
                out.writeUTF(value)
            } else {
                // Values that are neither supported scalars nor object arrays are reported through
                // Errors.illegalArgumentWithPrefix with their class's simple name.
                if (value !is Array<*>) {
                    Errors.illegalArgumentWithPrefix(value::class.simpleName, "Unsupported value type ")
                    return
                }
                // Only boxed object arrays can match here; a primitive IntArray is not an
                // Array<*>, so it is rejected above and never reaches these checks.
                val arrayClass = value::class
                val typeCode: Int
                if (arrayClass == Array<Boolean>::class) {
                    typeCode = 8
                } else if (arrayClass == Array<Byte>::class) {
                    typeCode = 9
                } else if (arrayClass == Array<Int>::class) {
                    typeCode = 10
                } else if (arrayClass == Array<Long>::class) {
                    typeCode = 11
                } else if (arrayClass == Array<Float>::class) {
                    typeCode = 12
                } else if (arrayClass == Array<Double>::class) {
                    typeCode = 13
                } else {
                    if (arrayClass != Array<String>::class) {
                        Errors.illegalArgumentWithPrefix(value::class.qualifiedName, "Unsupported value type ")
                        return
                    }
                    typeCode = 14
                }
                out.writeByte(typeCode)
                // Every array is written as a type code from 8 to 14, an Int length, and then each
                // element.
                out.writeInt(value.size)
                for (element in value) {
                    if (typeCode == 8) {
                        // Null elements in boolean or numeric arrays are written as false, 0 or
                        // 0.0 and read back as those values. Only string arrays keep nulls,
                        // through the sentinel string below.
                        out.writeBoolean((element as? Boolean) ?: false)
                    } else if (typeCode == 9) {
                        out.writeByte((element as? Byte)?.toInt() ?: 0)
                    } else if (typeCode == 10) {
                        out.writeInt((element as? Int) ?: 0)
                    } else if (typeCode == 11) {
                        out.writeLong((element as? Long) ?: 0L)
                    } else if (typeCode == 12) {
                        out.writeFloat((element as? Float) ?: 0.0f)
                    } else if (typeCode == 13) {
                        out.writeDouble((element as? Double) ?: 0.0)
                    } else if (typeCode == 14) {
                        // A null string element is written as this fixed sentinel, and readValue
                        // turns the same sentinel back into null.
                        out.writeUTF(
                            (element as? String) ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d"
                        )
                    }
                }
            }
            // The key comes after the value, which is the order that fromByteArray reads it in.
            out.writeUTF(key)
        }

        /**
         * Returns a read-only snapshot: an empty input gives the shared empty list, one element a
         * singletonList, and more a fresh ArrayList wrapped read-only, so later changes to the
         * input do not show through.
         */
        @JvmStatic
        fun unmodifiableListCopy(list: List<*>): List<*> {
            val size = list.size
            if (size != 0) {
                if (size != 1) {
                    return Collections.unmodifiableList(ArrayList<Any?>(list))
                }
                return Collections.singletonList(list.first())
            }
            return emptyList<Any?>()
        }

        /**
         * Same snapshot rule as the list copy; the LinkedHashMap copy keeps the input map's
         * iteration order.
         */
        @JvmStatic
        fun unmodifiableMapCopy(map: Map<*, *>): Map<*, *> {
            val size = map.size
            if (size != 0) {
                if (size != 1) {
                    return Collections.unmodifiableMap(LinkedHashMap<Any?, Any?>(map))
                }
                val entry = map.entries.first()
                return Collections.singletonMap(entry.key, entry.value)
            }
            return emptyMap<Any?, Any?>()
        }

        /**
         * Returns the label of the first match found by parseMentions, or the whole input when
         * there is no match or that match's label is null.
         */
        @JvmStatic
        fun extractDisplayName(text: String): String {
            val first = parseMentions(text).ranges.firstOrNull()
            if (first != null) {
                val label = first.label
                if (label != null) {
                    return label
                }
            }
            return text
        }

        /**
         * Shows a caption in gray_3 with the label style, indented horizontally according to
         * message direction and avatar space.
         */
        @JvmStatic
        fun IndentedCaption(
            state: AlignedLabelState,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1574064825)
            // 4 marks state as changed and 2 as unchanged in the lowest parameter slot; the
            // modifier uses 32 and 16 in the next slot.
            val dirty = changed or (if (composer.changed(state)) 4 else 2)
            val modifierDefault = defaults and 2
            val dirty2: Int
            var resolvedModifier: Modifier?
            if (modifierDefault != 0) {
                // Bit 2 of defaults means no modifier was supplied: its slot is marked as
                // unchanged (0x30), and the body swaps in the bare Modifier.
                dirty2 = dirty or 0x30
                resolvedModifier = modifier
            } else {
                resolvedModifier = modifier
                dirty2 = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // 0x13 keeps bit 0 and the two low bits of both slots. 18 means exactly "state
            // unchanged (2) and modifier unchanged (16)" with bit 0 clear, the only pattern that
            // allows skipping.
            if (composer.shouldExecute((dirty2 and 0x13) != 18, dirty2 and 1)) {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier
                }
                val outgoing = state.isOutgoing
                val avatarSpace = state.hasAvatarSpace
                // Outgoing captions get start 0, with end 55 when there is avatar space and 11
                // otherwise. Incoming ones get end 0, with start 55 when there is avatar space and
                // 11 otherwise.
                var endPadding = 55.0f
                val startPadding: Float
                if (outgoing) {
                    startPadding = 0.0f
                } else if (avatarSpace) {
                    startPadding = 55.0f
                } else {
                    startPadding = 11.0f
                }
                if (outgoing) {
                    if (!avatarSpace) {
                        endPadding = 11.0f
                    }
                } else {
                    endPadding = 0.0f
                }
                val padded = PaddingModifiers.padding(resolvedModifier, startPadding, 0.0f, endPadding, 0.0f, 10)
                TextComposable.text(
                    state.text, padded, ColorResources.colorResource(R.color.gray_3, composer), 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, TextStyles.labelStyle, composer, 0, 0, 131064
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures the resolved modifier plus the original changed and
                // defaults values, so a restart calls this function again with the same inputs.
                scope.updateBlock = IndentedCaptionRestart(state, resolvedModifier, changed, defaults, 0)
            }
        }

        /**
         * Shows a vertically scrolling column with one menu item per attach option, each with its
         * own icon, label and remembered click callback.
         */
        @JvmStatic
        fun AttachmentMenu(
            options: List<AttachOption>,
            onSelect: Function1<Any?, Unit>,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1669294616)
            // The modifier is not compared; 0x180 is ORed into its slot without asking the
            // composer.
            val dirty = changed or (if (composer.changed(options)) 4 else 2) or
                (if (composer.changedInstance(onSelect)) 32 else 16) or 0x180
            val resolvedModifier: Modifier?
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The scroll state is remembered, so the scroll position survives recomposition.
                val scrollState = ScrollModifiers.rememberScrollState(0, 1, composer)
                val empty = Modifier
                val scrollModifier = ScrollModifiers.verticalScroll(empty, scrollState, 14)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(scrollModifier)
                val constructor = ComposeNodeDefaults.Constructor
                // Node setup: a node is created on first composition and reused afterwards. The
                // measure policy, locals, key hash and modifier are then pushed into it, and
                // composer.endNode() closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, ComposeNodeDefaults.SetMeasurePolicy)
                NodeUpdater.set(composer, locals, ComposeNodeDefaults.SetResolvedCompositionLocals)
                NodeUpdater.set(composer, keyHash, ComposeNodeDefaults.SetCompositeKeyHash)
                NodeUpdater.reconcile(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
                NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
                composer.startReplaceGroup(766779536)
                // Icons and labels are chosen by equality with four singletons: AttachFile,
                // AttachPhoto, TakePhoto and RecordVideo.
                for (option in options) {
                    val attachFile = AttachFile.INSTANCE
                    val isFile = option == attachFile
                    val recordVideo = RecordVideo.INSTANCE
                    val takePhoto = TakePhoto.INSTANCE
                    val attachPhoto = AttachPhoto.INSTANCE
                    val icon: Icon
                    if (isFile) {
                        icon = Icon.MenuActionAttachFile
                    } else if (option == attachPhoto) {
                        icon = Icon.MenuActionAttachPhoto
                    } else if (option == takePhoto) {
                        icon = Icon.MenuActionTakePhoto
                    } else {
                        if (option != recordVideo) {
                            WhenHelpers.noWhenBranchMatched()
                            return
                        }
                        icon = Icon.MenuActionRecordVideo
                    }
                    val groupKey: Int
                    val labelRes: Int
                    if (option == attachFile) {
                        // Each label is read inside its own group key, so switching an option
                        // between kinds replaces that string lookup instead of reusing the
                        // previous one.
                        groupKey = 995210398
                        labelRes = R.string.contact_details_menu_action_attach_a_file
                    } else if (option == attachPhoto) {
                        groupKey = 995214019
                        labelRes = R.string.contact_details_menu_action_choose_from_photos
                    } else if (option == takePhoto) {
                        groupKey = 995217627
                        labelRes = R.string.contact_details_menu_action_take_photo
                    } else {
                        if (option != recordVideo) {
                            throw HelperMethods.noWhenBranch(995209211, composer, false)
                        }
                        groupKey = 995220989
                        labelRes = R.string.contact_details_menu_action_record_video
                    }
                    val label = UtilityMethods.stringResourceInGroup(composer, groupKey, labelRes, composer, false)
                    // The callback is rebuilt when onSelect's slot reads changed (32), when the
                    // composer reports a different option instance, or on first composition;
                    // otherwise the remembered one is reused.
                    val invalid = ((dirty and 0x70) == 32) or composer.changedInstance(option)
                    var callback = composer.rememberedValue()
                    if (invalid || callback == SlotDefaults.EMPTY) {
                        callback = PairCallback(13, onSelect, option)
                        composer.updateRememberedValue(callback)
                    }
                    MenuItems.MenuActionItem(
                        label, callback as () -> Unit, null, icon, false, false, null, null, null, composer, 0, 500
                    )
                }
                // The replace group wraps the whole loop, so a list of a different length is
                // handled inside a single group.
                composer.endReplaceGroup()
                composer.endNode()
                resolvedModifier = empty
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = AttachmentMenuRestart(options, onSelect, resolvedModifier, changed, 0)
            }
        }

        /**
         * Shows a full-width row of two buttons, a bordered Cancel and a filled Confirm, each 48
         * tall with radius-8 corners.
         */
        @JvmStatic
        fun DialogButtonsRow(
            onCancel: () -> Unit,
            onConfirm: () -> Unit,
            confirmEnabled: Boolean,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(986328131)
            val dirty = changed or (if (composer.changedInstance(onCancel)) 4 else 2) or
                (if (composer.changedInstance(onConfirm)) 32 else 16) or
                (if (composer.changed(confirmEnabled)) 256 else 128) or 0xc00
            // 0xc00 marks the modifier slot as fixed; 1170 is 2 + 16 + 128 + 1024, meaning the
            // three compared parameters are unchanged and the modifier slot is preset, the only
            // pattern that allows skipping.
            val resolvedModifier: Modifier?
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val empty = Modifier
                val rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(empty, 1.0f), 20.0f, 0.0f, 2)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.SPREAD, Alignments.top, composer, 6)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val constructor = ComposeNodeDefaults.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, ComposeNodeDefaults.SetMeasurePolicy)
                NodeUpdater.set(composer, locals, ComposeNodeDefaults.SetResolvedCompositionLocals)
                NodeUpdater.set(composer, keyHash, ComposeNodeDefaults.SetCompositeKeyHash)
                NodeUpdater.reconcile(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
                NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
                val cancelBase = SizeModifiers.height(
                    PaddingModifiers.padding(empty, 8.0f, 0.0f, 2), 48.0f
                )
                if (!(1.0f > 0.0)) {
                    Checks.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // Both buttons get weight 1 with fill, so they split the row width equally after
                // their own padding.
                val cancelModifier = BorderModifiers.border(
                    cancelBase.then(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)),
                    1.0f,
                    ColorResources.colorResource(R.color.gray_4, composer),
                    CornerShapes.rounded(8.0f)
                )
                val cancelShape = CornerShapes.rounded(8.0f)
                val cancelContent = ColorResources.colorResource(R.color.gray_1, composer)
                val cancelContainer = ColorResources.colorResource(R.color.background_default, composer)
                val cancelDisabledContent = ColorResources.colorResource(R.color.gray_1, composer)
                // The enabled and disabled colours use the same resources, so the Cancel button
                // looks the same in both states.
                val cancelDisabledContainer = ColorResources.colorResource(R.color.background_default, composer)
                // The Cancel call passes false in the position where the Confirm call passes
                // confirmEnabled.
                androidx.compose.material3.c.a(
                    onCancel, cancelModifier, false, cancelShape,
                    ButtonColorSet(cancelContainer, cancelContent, cancelDisabledContainer, cancelDisabledContent),
                    null, null, null, null, ButtonContents.CANCEL, composer,
                    (dirty and 0xe) or 0x30000000, 484
                )
                val confirmBase = SizeModifiers.height(
                    PaddingModifiers.padding(empty, 8.0f, 0.0f, 2), 48.0f
                )
                if (!(1.0f > 0.0)) {
                    Checks.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val confirmModifier = confirmBase.then(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                val confirmShape = CornerShapes.rounded(8.0f)
                val confirmContent = ColorResources.colorResource(R.color.locked_white, composer)
                val confirmContainer = ColorResources.colorResource(R.color.primary_default, composer)
                val confirmDisabledContent = ColorResources.colorResource(R.color.locked_white, composer)
                // As with Cancel, the disabled colour pair repeats the enabled resources, so a
                // disabled Confirm keeps the primary colours.
                val confirmDisabledContainer = ColorResources.colorResource(R.color.primary_default, composer)
                // (dirty shr 3) and 0xe moves onConfirm's bits from the second slot into the first
                // for the callee, while dirty and 0x380 keeps confirmEnabled's bits in the third
                // slot.
                androidx.compose.material3.c.a(
                    onConfirm, confirmModifier, confirmEnabled, confirmShape,
                    ButtonColorSet(confirmContainer, confirmContent, confirmDisabledContainer, confirmDisabledContent),
                    null, null, null, null, ButtonContents.CONFIRM, composer,
                    ((dirty shr 3) and 0xe) or 0x30000000 or (dirty and 0x380), 480
                )
                composer.endNode()
                resolvedModifier = empty
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DialogButtonsRestart(onCancel, onConfirm, confirmEnabled, resolvedModifier, changed)
            }
        }

        /**
         * Chooses one body in priority order: the error state when failed, the loading indicator,
         * the empty state when companies is empty, and otherwise the lazy list. Each body sits in
         * its own replace group, so switching between them replaces that subtree.
         */
        @JvmStatic
        fun CompanyFilterContent(
            query: String,
            loading: Boolean,
            failed: Boolean,
            companies: List<*>,
            selected: Set<*>,
            onToggle: Function1<Any?, Unit>,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1493751031)
            // Each of the seven parameters gets a three-bit slot: 4/2, 32/16, 256/128 and so on up
            // to 1048576/524288 for the modifier.
            val dirty = changed or (if (composer.changed(query)) 4 else 2) or
                (if (composer.changed(loading)) 32 else 16) or
                (if (composer.changed(failed)) 256 else 128) or
                (if (composer.changed(companies)) 2048 else 1024) or
                (if (composer.changed(selected)) 16384 else 8192) or
                (if (composer.changedInstance(onToggle)) 131072 else 65536) or
                (if (composer.changed(modifier)) 1048576 else 524288)
            var queryFlag = 1
            // 0x92493 keeps bit 0 and the two low bits of all seven slots. 599186 is the sum of
            // the seven "unchanged" values, 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288.
            if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                val emptySlot = SlotDefaults.EMPTY
                if (failed) {
                    composer.startReplaceGroup(-180520038)
                    val title = StringResources.stringResource(R.string.filter_company_failed_to_load_title, composer)
                    val subtitle = StringResources.stringResource(R.string.filter_company_failed_to_load_subtitle, composer)
                    // The retry callback is built from onToggle and is rebuilt only when
                    // onToggle's slot reads changed (131072) or nothing is remembered yet;
                    // queryFlag is still 1 at this point.
                    val invalid = if ((0x70000 and dirty) != 131072) 0 else queryFlag
                    var retry = composer.rememberedValue()
                    if (invalid != 0 || retry == emptySlot) {
                        retry = RetryCallback(28, onToggle)
                        composer.updateRememberedValue(retry)
                    }
                    // (dirty shr 18) and 0xe moves the modifier's bits from the seventh slot down
                    // to the callee's first slot.
                    ErrorStates.ErrorState(
                        modifier, title, subtitle, null, retry as () -> Unit, composer, (dirty shr 18) and 0xe, 8
                    )
                    composer.endReplaceGroup()
                } else if (loading) {
                    composer.startReplaceGroup(-180178108)
                    LoadingIndicators.Loading(15, ((dirty shr 15) and 0x70) or 6, composer, modifier)
                    composer.endReplaceGroup()
                } else if (companies.isEmpty()) {
                    composer.startReplaceGroup(-180041398)
                    // queryFlag drops to 0 only for an empty query. With a query, the empty state
                    // shows the no-search-results texts; without one, it shows the empty-company
                    // texts, and each case has its own emoji.
                    if (query.length <= 0) {
                        queryFlag = 0
                    }
                    val emoji = if (queryFlag != 0) "\ud83d\udd0d" else "\ud83c\udfe2"
                    val title = ThemeAccessors.stringResource(
                        if (queryFlag != 0) R.string.no_search_results_title else R.string.filter_company_empty_title,
                        composer
                    )
                    val description = ThemeAccessors.stringResource(
                        if (queryFlag != 0) R.string.no_search_results_description
                        else R.string.filter_company_empty_subtitle,
                        composer
                    )
                    // The empty state also fills all the available size on top of the given
                    // modifier.
                    EmptyStates.EmptyState(
                        emoji, title, modifier.then(SizeModifiers.FILL_MAX_SIZE), description, null, null,
                        composer, 0, 48
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-179320369)
                    // The list content is rebuilt when selected, companies or onToggle reads
                    // changed. queryFlag can only be 0 inside the empty branch, which excludes
                    // this one, so the onToggle check always counts here.
                    val invalid = (if ((0xe000 and dirty) == 16384) 1 else 0) or
                        (if ((dirty and 0x1c00) != 2048) 0 else 1) or
                        (if ((dirty and 0x70000) != 131072) 0 else queryFlag)
                    var content = composer.rememberedValue()
                    if (invalid != 0 || content == emptySlot) {
                        content = CompanyListContent(companies, selected, onToggle, 0)
                        composer.updateRememberedValue(content)
                    }
                    // The same shift moves the modifier's slot into the callee's first slot for
                    // the lazy list.
                    NodeUpdaters.LazyColumnList(
                        modifier, null, null, false, null, null, null, false, null,
                        content as Function1<Any?, Unit>, composer, (dirty shr 18) and 0xe, 510
                    )
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CompanyFilterContentRestart(
                    query, loading, failed, companies, selected, onToggle, modifier, changed, 0
                )
            }
        }

        /**
         * Shows a column on the theme background: a centred navigation bar, a search field, and
         * CompanyFilterContent taking the remaining height, all driven by one remembered
         * ComputedState plus a back handler.
         */
        @JvmStatic
        fun CompanyFilterScreen(
            state: CompanyFilterState,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1534050827)
            var dirty: Int
            // When the caller already put bits in state's slot (changed and 6), they are trusted
            // and the composer is not asked; the modifier slot follows the same rule with 0x30.
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.changed(state)) 4 else 2)
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var resolvedModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                resolvedModifier = modifier
            } else if ((changed and 0x30) == 0) {
                resolvedModifier = modifier
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            } else {
                resolvedModifier = modifier
            }
            // Same skip rule as IndentedCaption: 18 means state and modifier are both unchanged
            // with bit 0 clear.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val empty = Modifier
                if (modifierDefault != 0) {
                    resolvedModifier = empty
                }
                var toggleRemembered = composer.rememberedValue()
                val emptySlot = SlotDefaults.EMPTY
                if (toggleRemembered == emptySlot) {
                    // Remembered without keys, so it is created only on the first composition and
                    // keeps the state instance passed at that time; the back, navigation and query
                    // callbacks all read through it.
                    toggleRemembered = androidx.compose.runtime.f.e(FilterStateCalculation(state, 29))
                    composer.updateRememberedValue(toggleRemembered)
                }
                val toggleState = toggleRemembered as ComputedState
                var backCallback = composer.rememberedValue()
                if (backCallback == emptySlot) {
                    backCallback = BackCallback(toggleState, 10)
                    composer.updateRememberedValue(backCallback)
                }
                // The back handler is always enabled and routes back presses through the
                // remembered callback tied to toggleState.
                BackHandlers.BackHandler(true, backCallback as () -> Unit, composer, 54, 0)
                val screenModifier = BackgroundModifiers.background(
                    resolvedModifier,
                    (composer.consume(ColorLocals.LOCAL_COLORS) as AppColorScheme).background,
                    CommonUi.RECTANGLE_SHAPE
                )
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(screenModifier)
                val constructor = ComposeNodeDefaults.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, ComposeNodeDefaults.SetMeasurePolicy)
                NodeUpdater.set(composer, locals, ComposeNodeDefaults.SetResolvedCompositionLocals)
                NodeUpdater.set(composer, keyHash, ComposeNodeDefaults.SetCompositeKeyHash)
                NodeUpdater.reconcile(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
                NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
                val alignment = NavigationBarAlignment.Center
                NavigationBars.NavigationBar(
                    CompanyFilterContents.TITLE, null, alignment,
                    ComposableLambdaFactory.rememberComposableLambda(-1528758620, NavigationStartContent(toggleState, 4), composer),
                    ComposableLambdaFactory.rememberComposableLambda(-686823987, NavigationEndContent(toggleState, 0), composer),
                    null, 0.0f, null, composer, 28038, 226
                )
                // Full width with 20 horizontal padding and 8 below, which separates the search
                // field from the content beneath it.
                val searchModifier = PaddingModifiers.padding(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(empty, 1.0f), 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8.0f, 7)
                val hint = StringResources.stringResource(R.string.search_hint, composer)
                val query = state.query
                var queryCallback = composer.rememberedValue()
                if (queryCallback == emptySlot) {
                    queryCallback = QueryChangeCallback(toggleState, 2)
                    composer.updateRememberedValue(queryCallback)
                }
                SearchComposables.SearchField(
                    query, queryCallback as Function1<Any?, Unit>, searchModifier, hint, false, false, false, null,
                    null, composer, 432, 496
                )
                // toggleState.value is cast to a one-argument function and used as the toggle
                // callback, so the ComputedState must hold a Function1 or the cast throws
                // ClassCastException.
                CompanyFilterContent(
                    state.query, state.loading, state.failed, state.companies, state.selected,
                    toggleState.value as Function1<Any?, Unit>,
                    SizeModifiers.fillMaxWidth(empty, 1.0f).then(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)),
                    composer, 0
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StateModifierRestart(state, resolvedModifier, changed, defaults, 6)
            }
        }

        /**
         * Shows a Scaffold filling the whole size on the default background, with a top bar built
         * from onBack and onEvent and content built from state, onEvent and both actions.
         */
        @JvmStatic
        fun DetailScaffold(
            state: DetailScreenState,
            onBack: () -> Unit,
            onFirstAction: () -> Unit,
            onSecondAction: () -> Unit,
            onEvent: Function1<Any?, Unit>,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1926936224)
            // 0x30000 presets the modifier's slot; 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536,
            // meaning all five compared parameters are unchanged and the modifier slot is preset.
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or
                (if (composer.changedInstance(onBack)) 32 else 16) or
                (if (composer.changedInstance(onFirstAction)) 256 else 128) or
                (if (composer.changedInstance(onSecondAction)) 2048 else 1024) or
                (if (composer.changedInstance(onEvent)) 16384 else 8192) or 0x30000
            val resolvedModifier: Modifier?
            if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                // Both slot lambdas come from rememberComposableLambda with fixed keys, so each
                // keeps one instance across recompositions while seeing the latest captured
                // values.
                ScaffoldComposables.Scaffold(
                    SizeModifiers.FILL_MAX_SIZE,
                    ComposableLambdaFactory.rememberComposableLambda(-569463854, ScaffoldTopBar(onBack, onEvent), composer),
                    null, null, null, 0,
                    ColorResources.colorResource(R.color.background_default, composer), 0L, null,
                    ComposableLambdaFactory.rememberComposableLambda(-1603634467, ScaffoldContent(0, state, onEvent, onFirstAction, onSecondAction), composer),
                    composer, 805306416, 444
                )
                resolvedModifier = Modifier
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScaffoldRestart(
                    state, onBack, onFirstAction, onSecondAction, onEvent, resolvedModifier, changed, 5
                )
            }
        }

        /**
         * Shows a clickable full-width row: an icon-and-label group weighted 0.38 and the value
         * text weighted 0.62, so with both weights set the label side gets 38% of the remaining
         * width.
         */
        @JvmStatic
        fun InfoRow(
            iconRes: Int,
            label: String,
            value: String,
            onClick: () -> Unit,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(150308153)
            val base = (if (composer.changed(iconRes)) 4 else 2) or changed or
                (if (composer.changed(label)) 32 else 16) or (if (composer.changed(value)) 256 else 128)
            // onClick is compared only when the caller left its slot bits (0xc00) empty; 0x6000
            // presets the modifier slot.
            val dirty = (if ((changed and 0xc00) == 0) base or (if (composer.changedInstance(onClick)) 2048 else 1024) else base) or 0x6000
            // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning the four compared parameters are
            // unchanged and the modifier slot is preset, the only pattern that lets the row skip.
            val resolvedModifier: Modifier?
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val empty = Modifier
                // The click handling is applied to the whole padded row, so a tap anywhere in it
                // calls onClick.
                val rowModifier = androidx.compose.foundation.e.c(
                    SizeModifiers.fillMaxWidth(PaddingModifiers.padding(empty, 0.0f, 7.0f, 1), 1.0f),
                    false, null, null, onClick, 15
                )
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.SPREAD, centerVertically, composer, 54)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val constructor = ComposeNodeDefaults.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeNodeDefaults.SetMeasurePolicy
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                val setLocals = ComposeNodeDefaults.SetResolvedCompositionLocals
                NodeUpdater.set(composer, locals, setLocals)
                val setKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
                NodeUpdater.set(composer, keyHash, setKeyHash)
                val applyNode = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion
                NodeUpdater.reconcile(composer, applyNode)
                val setModifier = ComposeNodeDefaults.SetModifier
                NodeUpdater.set(composer, materialized, setModifier)
                val labelBase = PaddingModifiers.padding(empty, 8.0f, 7.0f)
                if (!(0.38f > 0.0)) {
                    Checks.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val labelModifier = labelBase.then(WeightModifier(0.38f.coerceAtMost(Float.MAX_VALUE), true))
                val labelRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                val labelKeyHash = composer.compositeKeyHashCode.hashCode()
                val labelLocals = composer.currentCompositionLocalMap
                val labelMaterialized = composer.materialize(labelModifier)
                // Icon and label sit in an inner row that the first endNode closes; the second
                // endNode closes the outer row. Dropping or moving either call would attach the
                // value text to the wrong parent.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, labelRowPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, labelLocals, setLocals)
                UtilityMethods.setKeyHashAndApply(labelKeyHash, composer, setKeyHash, composer, applyNode)
                NodeUpdater.set(composer, labelMaterialized, setModifier)
                // dirty and 0xe passes iconRes's slot bits through to painterResource.
                val painter = PainterResources.painterResource(iconRes, dirty and 0xe, composer)
                val iconTint = ColorResources.colorResource(R.color.gray_3, composer)
                IconComposables.Icon(
                    painter, label, SizeModifiers.size(empty, 13.0f), iconTint, composer,
                    (dirty and 0x70) or 0x188, 0
                )
                Spacers.Spacer(composer, SizeModifiers.width(empty, 7.0f))
                val detailStyle = TextStyles.detailStyle
                // (dirty shr 3) and 0xe moves label's bits into the first slot for the text call;
                // the value text below uses shr 6 for the same purpose.
                TextComposable.text(
                    label, null, ColorResources.colorResource(R.color.gray_2, composer), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, detailStyle, composer, (dirty shr 3) and 0xe, 0, 131066
                )
                composer.endNode()
                val valueBase = PaddingModifiers.padding(empty, 8.0f, 7.0f)
                if (!(0.62f > 0.0)) {
                    Checks.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                TextComposable.text(
                    value, valueBase.then(WeightModifier(0.62f.coerceAtMost(Float.MAX_VALUE), true)),
                    ColorResources.colorResource(R.color.gray_1, composer), 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, detailStyle, composer, (dirty shr 6) and 0xe, 0, 131064
                )
                composer.endNode()
                resolvedModifier = empty
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = InfoRowRestart(iconRes, label, value, onClick, resolvedModifier, changed)
            }
        }

        /**
         * Shows a horizontally centred column: the contact header, the name as clickable title
         * text, and a row with an AI icon followed by a fixed badge caption.
         */
        @JvmStatic
        fun ContactSuggestionHeader(
            contact: SuggestedContact,
            name: String,
            onClick: () -> Unit,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1158775809)
            val dirty = changed or (if (composer.changed(contact)) 4 else 2) or
                (if (composer.changed(name)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128) or 0xc00
            // Same skip test as DialogButtonsRow: 1170 means contact, name and onClick are
            // unchanged, with the modifier slot preset by 0xc00.
            val resolvedModifier: Modifier?
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val empty = Modifier
                val columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(empty, 1.0f), 20.0f, 4.0f, 20.0f, 20.0f)
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val constructor = ComposeNodeDefaults.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeNodeDefaults.SetMeasurePolicy
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeNodeDefaults.SetResolvedCompositionLocals
                NodeUpdater.set(composer, locals, setLocals)
                val setKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
                NodeUpdater.set(composer, keyHash, setKeyHash)
                val applyNode = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion
                NodeUpdater.reconcile(composer, applyNode)
                val setModifier = ComposeNodeDefaults.SetModifier
                NodeUpdater.set(composer, materialized, setModifier)
                CommonUi.ContactHeader(contact, null, null, null, null, composer, dirty and 0xe, 30)
                val nameColor = ColorResources.colorResource(R.color.gray_1, composer)
                val titleStyle = TextStyles.titleStyle
                // Only the name text receives onClick; the header, icon and badge are not
                // clickable.
                TextComposable.text(
                    name,
                    androidx.compose.foundation.e.c(
                        PaddingModifiers.padding(empty, 20.0f, 8.0f, 20.0f, 0.0f, 8),
                        false, null, null, onClick, 15
                    ),
                    nameColor, 0L, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle,
                    composer, (dirty shr 3) and 0xe, 0, 130040
                )
                val badgeModifier = PaddingModifiers.padding(empty, 20.0f, 6.0f, 20.0f, 0.0f, 8)
                val centerVertically = Alignments.centerVertically
                val badgePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                val badgeKeyHash = composer.compositeKeyHashCode.hashCode()
                val badgeLocals = composer.currentCompositionLocalMap
                val badgeMaterialized = composer.materialize(badgeModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, badgePolicy, setMeasurePolicy)
                NodeUpdater.set(composer, badgeLocals, setLocals)
                UtilityMethods.setKeyHashAndApply(badgeKeyHash, composer, setKeyHash, composer, applyNode)
                NodeUpdater.set(composer, badgeMaterialized, setModifier)
                val aiPainter = Icon.AiFilled.painter(composer)
                val aiDescription = StringResources.stringResource(R.string.content_description_ai, composer)
                val aiTint = ColorResources.colorResource(R.color.secondary_purple_default, composer)
                IconComposables.Icon(aiPainter, aiDescription, SizeModifiers.size(empty, 12.0f), aiTint, composer, 392, 0)
                Spacers.Spacer(composer, SizeModifiers.width(empty, 5.0f))
                val badgeColor = ColorResources.colorResource(R.color.secondary_purple_default, composer)
                val centered = TextAlignValue(3)
                val badgeStyle = TextStyles.badgeStyle
                resolvedModifier = empty
                TextComposable.text(
                    "Contact suggestion", null, badgeColor, 0L, null, null, 0L, null, centered, 0L, 0, false, 0, 0,
                    null, badgeStyle, composer, 6, 0, 130042
                )
                // The first endNode closes the badge row and the second closes the column,
                // matching the two startReusableNode calls.
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContactHeaderRestart(contact, name, onClick, resolvedModifier, changed, 18)
            }
        }

        /**
         * Captures density and font scale from the context's configuration at call time; later
         * configuration changes are not reflected. When FontScaleConverters has no converter for
         * that scale, a linear converter for the same scale is used.
         */
        @JvmStatic
        fun createDensity(context: Context): ContextDensity {
            val fontScale = context.resources.configuration.fontScale
            return ContextDensity(
                context.resources.displayMetrics.density,
                fontScale,
                FontScaleConverters.forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
            )
        }

        /**
         * Returns a new instance with both values at 1.0 on every call.
         */
        @JvmStatic
        fun defaultScaleConfig(): SimpleDensity {
            return SimpleDensity(1.0f, 1.0f)
        }

        // Low 32 bits hold the two flags, high 32 bits the raw float bits.
        @JvmStatic
        fun packFlags(value: Float, first: Boolean, second: Boolean): Long {
            // Only bits 0 and 1 of the low word can be set. Example: 1.0f with first true and
            // second false gives 0x3F80000000000001, the float's raw bits shifted up with 1 below
            // them.
            return (((if (first) 1L else 0L) or (if (second) 2L else 0L)) and 0xffffffffL) or
                (java.lang.Float.floatToRawIntBits(value).toLong() shl 32)
        }

        /**
         * Joins the chunks from readAllBytes into exactly totalSize bytes, consuming the queue; an
         * empty queue gives an empty array.
         */
        @JvmStatic
        fun concatBuffers(buffers: ArrayDeque<ByteArray>, totalSize: Int): ByteArray {
            if (buffers.isEmpty()) {
                return ByteArray(0)
            }
            val first = buffers.remove()
            // When the first chunk already has exactly totalSize bytes, it is returned as is with
            // no copy.
            if (first.size == totalSize) {
                return first
            }
            var remaining = totalSize - first.size
            // copyOf copies the first chunk and pads or cuts it to totalSize; later chunks fill
            // from offset totalSize - remaining. Example: chunks of 128 and 512 with total 300
            // copy 128 bytes, then 172 bytes at offset 128. A stream that was empty from the start
            // gives copyOf(0), an empty array.
            val result = first.copyOf(totalSize)
            while (remaining > 0) {
                val buffer = buffers.remove()
                val count = Math.min(remaining, buffer.size)
                System.arraycopy(buffer, 0, result, totalSize - remaining, count)
                remaining -= count
            }
            return result
        }

        /**
         * Fails only when the path does not exist, mkdirs fails, and the path is still not a
         * directory; the last check covers the directory appearing between the first two checks. A
         * path that already exists as a regular file passes, because exists() short-circuits the
         * other checks.
         */
        @JvmStatic
        fun ensureDirectory(directory: File) {
            if (!directory.exists() && !directory.mkdirs() && !directory.isDirectory) {
                Failures.fail(UtilityMethods.prefixed(directory, "Could not create directory at "))
            }
        }

        /**
         * The producers arrive as store, extras, factory but are passed in ViewModelLazy's own
         * order of store, factory, extras; the ViewModel is created only when the lazy value is
         * first read.
         */
        @JvmStatic
        fun createViewModelProvider(
            fragment: androidx.fragment.app.p,
            viewModelClass: KClass<*>,
            storeProducer: Function0<*>,
            extrasProducer: Function0<*>,
            factoryProducer: Function0<*>
        ) = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)

        /**
         * A disabled view becomes non-clickable and 30% opaque; setEnabled is not called, so the
         * view's enabled state stays as it was.
         */
        @JvmStatic
        fun setClickableAlpha(view: View, enabled: Boolean) {
            view.setClickable(enabled)
            view.setAlpha(if (enabled) 1.0f else 0.3f)
        }

        /**
         * Acts only when lensFacing is given and both "0" and "1" are present, with Camera2 lens
         * facing values 0 = front and 1 = back. For 1 it returns "1" when camera "0" faces back;
         * for 0 it returns "0" when camera "1" faces front; otherwise it returns null.
         * filterCameraIds drops the returned ID.
         */
        @JvmStatic
        @Throws(CameraAccessExceptionCompat::class)
        fun findFrontCameraId(
            holder: CameraCharacteristicsHolder,
            lensFacing: Int?,
            cameraIds: ArrayList<String>
        ): String? {
            if (lensFacing != null && cameraIds.contains("0") && cameraIds.contains("1")) {
                if (lensFacing == 1) {
                    if ((holder.characteristics("0").characteristic(CameraCharacteristics.LENS_FACING) as Int) == 1) {
                        return "1"
                    }
                } else if (lensFacing == 0 &&
                    (holder.characteristics("1").characteristic(CameraCharacteristics.LENS_FACING) as Int) == 0
                ) {
                    return "0"
                }
            }
            return null
        }

        /**
         * Clamps both height bounds to 262142, then picks a ceiling for the width bounds from the
         * height's size before packing all four with ConstraintsFactory.create. Int.MAX_VALUE
         * means unbounded and is passed through unchanged.
         */
        @JvmStatic
        fun computeBufferSizeA(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var maxAllowed = 262142
            val clampedMinHeight = Math.min(minHeight, 262142)
            val unbounded = Int.MAX_VALUE
            val clampedMaxHeight: Int
            if (maxHeight == Int.MAX_VALUE) {
                clampedMaxHeight = Int.MAX_VALUE
            } else {
                clampedMaxHeight = Math.min(maxHeight, 262142)
            }
            val consumed: Int
            // An unbounded maxHeight chooses the tier from minHeight; otherwise it is chosen from
            // the clamped maxHeight.
            if (clampedMaxHeight == Int.MAX_VALUE) {
                consumed = clampedMinHeight
            } else {
                consumed = clampedMaxHeight
            }
            // Tiers: below 8191 the width ceiling is 262142, below 32767 it is 65534, below 65535
            // it is 32766, and otherwise 8190. Example: maxHeight 10000 caps a maxWidth of 100000
            // at 65534, and maxHeight 100000 caps it at 8190.
            if (consumed >= 8191) {
                if (consumed < 32767) {
                    maxAllowed = 65534
                } else if (consumed < 65535) {
                    maxAllowed = 32766
                } else {
                    if (consumed >= 262143) {
                        ConstraintsFactory.throwInvalidSize(consumed)
                        Failures.throwUnreachable()
                        return 0L
                    }
                    maxAllowed = 8190
                }
            }
            val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(maxAllowed, maxWidth) else unbounded
            return ConstraintsFactory.create(Math.min(maxAllowed, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
        }

        /**
         * Mirror image of computeBufferSizeA: the width bounds are clamped first and choose the
         * tier, and the height bounds get the resulting ceiling.
         */
        @JvmStatic
        fun computeBufferSizeB(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var maxAllowed = 262142
            val clampedMinWidth = Math.min(minWidth, 262142)
            val unbounded = Int.MAX_VALUE
            val clampedMaxWidth: Int
            if (maxWidth == Int.MAX_VALUE) {
                clampedMaxWidth = Int.MAX_VALUE
            } else {
                clampedMaxWidth = Math.min(maxWidth, 262142)
            }
            val consumed: Int
            if (clampedMaxWidth == Int.MAX_VALUE) {
                consumed = clampedMinWidth
            } else {
                consumed = clampedMaxWidth
            }
            if (consumed >= 8191) {
                if (consumed < 32767) {
                    maxAllowed = 65534
                } else if (consumed < 65535) {
                    maxAllowed = 32766
                } else {
                    if (consumed >= 262143) {
                        ConstraintsFactory.throwInvalidSize(consumed)
                        Failures.throwUnreachable()
                        return 0L
                    }
                    maxAllowed = 8190
                }
            }
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(maxAllowed, maxHeight) else unbounded
            return ConstraintsFactory.create(clampedMinWidth, clampedMaxWidth, Math.min(maxAllowed, minHeight), clampedMaxHeight)
        }

        /**
         * Parses bytes produced by toByteArray, or the Java-serialised form, into a DataMap; input
         * over 10240 bytes goes to Errors.illegalArgument, and empty input returns DataMap.EMPTY.
         */
        @JvmStatic
        fun fromByteArray(bytes: ByteArray): DataMap? {
            if (bytes.size <= 10240) {
                if (bytes.isEmpty()) {
                    return DataMap.EMPTY
                }
                val map = LinkedHashMap<String, Any?>()
                try {
                    val input = ByteArrayInputStream(bytes)
                    val header = ByteArray(2)
                    input.read(header)
                    var index = 0
                    // Java serialization stream magic 0xACED
                    val isJavaSerialized = header[0] == (-84).toByte() && header[1] == (-19).toByte()
                    // reset() returns to position 0, because a ByteArrayInputStream's mark starts
                    // there, so whichever reader is chosen sees the two header bytes again.
                    input.reset()
                    if (isJavaSerialized) {
                        // ObjectInputStream reads its own stream header, then an Int count and
                        // key/object pairs, with the key read before each value, the opposite of
                        // the binary path.
                        ObjectInputStream(input).use { stream ->
                            val count = stream.readInt()
                            while (index < count) {
                                map.put(stream.readUTF(), stream.readObject())
                                index++
                            }
                        }
                    } else {
                        DataInputStream(input).use { stream ->
                            val magic = stream.readShort()
                            // The binary path needs the same magic short and version 1 that
                            // toByteArray writes; anything else raises IOException through
                            // IoErrors.
                            if (magic.toInt() == -21521) {
                                val version = stream.readShort()
                                if (version.toInt() != 1) {
                                    IoErrors.throwIoException(
                                        HelperMethods.prefixed(version.toInt(), "Unsupported version number: ")
                                    )
                                }
                            } else {
                                IoErrors.throwIoException(
                                    HelperMethods.prefixed(magic.toInt(), "Magic number doesn't match: ")
                                )
                            }
                            val count = stream.readInt()
                            while (index < count) {
                                // Type code and value are read before the key, the same order
                                // writeValue uses.
                                val value = readValue(stream.readByte(), stream)
                                map.put(stream.readUTF(), value)
                                index++
                            }
                        }
                    }
                } catch (e: IOException) {
                    val tag = WorkDataTags.TAG
                    WorkLogger.get().error(tag, "Error in Data#fromByteArray: ", e)
                } catch (e: ClassNotFoundException) {
                    val tag = WorkDataTags.TAG
                    WorkLogger.get().error(tag, "Error in Data#fromByteArray: ", e)
                }
                return DataMap(map)
            }
            Errors.illegalArgument("Data cannot occupy more than 10240 bytes when serialized")
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readValue(type: Byte, input: DataInputStream): Serializable? {
            val code = type.toInt()
            if (code == 0) {
                return null
            }
            if (code == 1) {
                return input.readBoolean()
            }
            if (code == 2) {
                return input.readByte()
            }
            if (code == 3) {
                return input.readInt()
            }
            if (code == 4) {
                return input.readLong()
            }
            if (code == 5) {
                return input.readFloat()
            }
            if (code == 6) {
                return input.readDouble()
            }
            if (code == 7) {
                return input.readUTF()
            }
            var index = 0
            if (code == 8) {
                // A negative count makes arrayOfNulls throw NegativeArraySizeException, which is
                // not an IOException, so fromByteArray's catch blocks let it through.
                val count = input.readInt()
                // Arrays are created as boxed nullable arrays, the same Array<T> classes that
                // writeValue accepts, so a decoded map can be written out again.
                val values = arrayOfNulls<Boolean>(count)
                while (index < count) {
                    values[index] = input.readBoolean()
                    index++
                }
                return values
            }
            if (code == 9) {
                val count = input.readInt()
                val values = arrayOfNulls<Byte>(count)
                while (index < count) {
                    values[index] = input.readByte()
                    index++
                }
                return values
            }
            if (code == 10) {
                val count = input.readInt()
                val values = arrayOfNulls<Int>(count)
                while (index < count) {
                    values[index] = input.readInt()
                    index++
                }
                return values
            }
            if (code == 11) {
                val count = input.readInt()
                val values = arrayOfNulls<Long>(count)
                while (index < count) {
                    values[index] = input.readLong()
                    index++
                }
                return values
            }
            if (code == 12) {
                val count = input.readInt()
                val values = arrayOfNulls<Float>(count)
                while (index < count) {
                    values[index] = input.readFloat()
                    index++
                }
                return values
            }
            if (code == 13) {
                val count = input.readInt()
                val values = arrayOfNulls<Double>(count)
                while (index < count) {
                    values[index] = input.readDouble()
                    index++
                }
                return values
            }
            if (code == 14) {
                val count = input.readInt()
                val values = arrayOfNulls<String>(count)
                while (index < count) {
                    var value: String? = input.readUTF()
                    // Any element equal to the sentinel becomes null, undoing writeValue's
                    // encoding of null string elements.
                    if (value == "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d") {
                        value = null
                    }
                    values[index] = value
                    index++
                }
                return values
            }
            // Any other code is reported through Errors.illegalArgument with the code in the
            // message.
            Errors.illegalArgument(HelperMethods.prefixed(code, "Unsupported type "))
            return null
        }
    }
}
