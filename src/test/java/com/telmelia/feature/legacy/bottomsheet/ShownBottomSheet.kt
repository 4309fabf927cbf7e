package com.telmelia.feature.legacy.bottomsheet

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** The BottomSheetFragment this activity shows (in any of its fragment managers, its dialog open, its rows composed), or null. */
fun FragmentActivity.shownBottomSheet(): BottomSheetFragment? {
    fun all(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }
    return all(supportFragmentManager).filterIsInstance<BottomSheetFragment>()
        .lastOrNull { it.dialog?.isShowing == true && ((it.view as? ComposeView)?.childCount ?: 0) > 0 }
}

/** The sheet's rows, in order: the nodes a tap acts on. */
fun BottomSheetFragment.rows(): List<SemanticsNode> =
    ((requireView() as ComposeView).getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner
        .getAllSemanticsNodes(true).filter { SemanticsActions.OnClick in it.config }

/** The texts of the sheet's rows, in order. */
fun BottomSheetFragment.rowTexts(): List<String> =
    rows().map { row -> row.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") { it.text } }

/** Taps the sheet's [index]th row. */
fun BottomSheetFragment.tapRow(index: Int) {
    rows()[index].config[SemanticsActions.OnClick].action!!.invoke()
}
