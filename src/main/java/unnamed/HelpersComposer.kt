package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier

/*
 * The compiled composables' spellings of Compose's Composer and Modifier (Kotlin callers; a Java
 * caller names androidx.compose.runtime.Composer and androidx.compose.ui.Modifier), and their
 * names for Composer members, each forwarding to the runtime's public member.
 */

/** Compose's `Composer`. */
typealias UiComposer = Composer

/** Compose's `Modifier`. */
typealias UiModifier = Modifier

/** The empty modifier, as the compiled callers read it (`UiModifier.INSTANCE`). */
val Modifier.Companion.INSTANCE: Modifier.Companion
    get() = this

/** Closes the current group: a node's (`endNode`) when [isNode], else a replace group's. */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

fun Composer.endGroup(isNode: Boolean) = end(isNode)

fun Composer.startGroup(key: Int) = startReplaceGroup(key)

fun Composer.beginReplaceGroup(key: Int) = startReplaceGroup(key)

fun Composer.skipGroup() = skipToGroupEnd()

fun Composer.reuseNode() = useNode()

fun Composer.beginReusableNode() = startReusableNode()

fun <T> Composer.createNodeWith(factory: () -> T) = createNode(factory)

fun <T> Composer.readLocal(key: CompositionLocal<T>): T = consume(key)

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedLong(value: Long): Boolean = changed(value)

fun Composer.changedFloat(value: Float): Boolean = changed(value)

fun Composer.hasChanged(value: Any?): Boolean = changed(value)

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

val Composer.isInserting: Boolean
    get() = inserting

val Composer.compoundHash: Int
    get() = compoundKeyHash
