/*
 * Checks under Robolectric that the layout resources and the binding classes generated from them
 * agree. One test inflates every XML file in the layout folder. Another loads every compiled
 * binding class it finds on disk and calls its static inflate or bind. The remaining tests inflate
 * chosen bindings and compare their fields with findViewById, child counts or parents. Most
 * inflation shares one themed context, and layouts holding SendMessageView use a lazily built
 * MainActivity context instead. The two scanning tests read paths relative to the working
 * directory, so they rely on running from the module root with compiled classes under
 * target/classes.
 */
package com.telmelia.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputEditText
import com.telmelia.R
import com.telmelia.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The layouts behind the view bindings hold every view that their binding looks up. */
@RunWith(RobolectricTestRunner::class)
class ViewBindingLayoutsTest {
    /**
     * Wraps the application context in the app theme so that theme attributes referenced by the
     * layouts resolve; the inflater below is built from it and shared by every binding inflate in
     * this class.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Openphone)
    private val inflater = LayoutInflater.from(context)
    /** SendMessageView is a Hilt view: it is made in an activity of the graph (MainActivity, not started). */
    private val activityContext by lazy { ContextThemeWrapper(Robolectric.buildActivity(MainActivity::class.java).get(), R.style.Theme_Openphone) }

    /**
     * Every layout of res/layout inflates in the app's theme (a <merge> into a parent; those with the
     * composer in MainActivity). The six whose FragmentContainerView names a fragment need their screen's
     * activity to host it: StartTest (activity_main, fragment_main), CallActivityAcceptTest
     * (activity_call), the conversation and thread screens' tests inflate them.
     */
    @Test
    fun everyLayoutInflates() {
        // Keeps only .xml files and sorts them by name so the failure list comes out in a stable
        // order. listFiles returns null when the folder is absent, and the !! then throws instead
        // of letting an empty scan pass.
        val layouts = File("src/main/res/layout").listFiles { f -> f.name.endsWith(".xml") }!!.sortedBy { it.name }
        // A floor on the count stops a wrong or empty folder from passing with almost nothing
        // checked.
        assertTrue(layouts.size > 150)
        // The filter keeps the files whose inflation failed. A file counts as failed only when
        // inflate threw, and each stack trace is printed so the cause shows in the test log.
        val failed = layouts.filter { file ->
            val xml = file.readText()
            // Returning false here drops these layouts from the failures without inflating them,
            // as the test's doc explains.
            if (Regex("FragmentContainerView[^>]*android:name=").containsMatchIn(xml)) return@filter false
            // Resolves the resource id by reflection from the file name, so view_call_avatar.xml
            // reads the field R.layout.view_call_avatar. A file with no such field throws here,
            // outside runCatching, which fails the whole test rather than adding one name.
            val id = R.layout::class.java.getField(file.name.removeSuffix(".xml")).getInt(null)
            val merge = "<merge" in xml // <merge> stands only as a root
            // Only a layout containing SendMessageView touches activityContext, so the activity is
            // built the first time such a layout comes up.
            val host = if ("SendMessageView" in xml) activityContext else context
            // Each layout gets a fresh FrameLayout parent so its layout params resolve.
            // attachToRoot is true only for a merge root, because LayoutInflater rejects a merge
            // root that is not attached to a parent.
            runCatching { LayoutInflater.from(host).inflate(id, FrameLayout(host), merge) }.onFailure { it.printStackTrace() }.isFailure
        }
        // Comparing names with an empty list makes a failing run print every broken layout at
        // once, not only the first.
        assertEquals(emptyList<String>(), failed.map { it.name })
    }

    /**
     * Every binding class of com.telmelia.databinding finds the views it looks up in its layout (its
     * inflate or bind throws on one that is missing).
     */
    @Test
    fun everyBindingFindsItsViews() {
        // Scans the compiled classes under target/classes; list() returns null when that directory
        // is missing, which the !! turns into a failure.
        val names = File("target/classes/com/telmelia/databinding").list()!!.filter { it.endsWith("Binding.class") }.sorted()
        // The minimum count keeps a missing or stale classes folder from passing with few bindings
        // checked.
        assertTrue(names.size >= 28)
        for (name in names) {
            // Turns each file name into its class, so ViewCallAvatarBinding.class loads
            // com.telmelia.databinding.ViewCallAvatarBinding, and keeps only its public static
            // methods.
            val statics = Class.forName("com.telmelia.databinding.${name.removeSuffix(".class")}").methods
                .filter { Modifier.isStatic(it.modifiers) }
            // Tries the shapes in order, and the first one found wins: a one-argument
            // inflate(LayoutInflater), then a two-argument inflate(inflater, parent), which the
            // merge bindings below use, then bind on a view inflated here. Any exception from
            // these calls is rethrown as an AssertionError naming the class.
            runCatching {
                statics.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }?.invoke(null, inflater)
                    ?: statics.firstOrNull { it.name == "inflate" && it.parameterCount == 2 }?.invoke(null, inflater, FrameLayout(context))
                    ?: run {
                        // Derives the layout name by inserting an underscore before every capital
                        // except the first and lowercasing. For example,
                        // FragmentTimezoneBinding.class becomes FragmentTimezone, then
                        // Fragment_Timezone, then fragment_timezone.
                        val layout = name.removeSuffix("Binding.class").replace(Regex("(?<=.)(?=[A-Z])"), "_").lowercase()
                        // Inflated with attachToRoot false, so bind receives the layout's own root
                        // rather than the FrameLayout.
                        val root = inflater.inflate(R.layout::class.java.getField(layout).getInt(null), FrameLayout(context), false)
                        // single throws when a class has no bind or more than one, and that also
                        // surfaces as the AssertionError below.
                        statics.single { it.name == "bind" }.invoke(null, root)
                    }
            }.onFailure { throw AssertionError("$name does not bind its layout", it) }
        }
    }

    /**
     * The two-argument inflate merges the layout's views straight into the given ConstraintLayout.
     * The binding's root is therefore the parent itself, and the layout's three views become its
     * direct children.
     */
    @Test
    fun callAvatarMergesIntoItsParent() {
        val parent = ConstraintLayout(context)
        val binding = ViewCallAvatarBinding.inflate(inflater, parent)
        assertSame(parent, binding.root)
        assertEquals(3, parent.childCount)
        assertSame(binding.textviewCallAvatarEmoji, parent.findViewById(R.id.textview_call_avatar_emoji))
    }

    /**
     * The three-argument inflate with attach true adds the layout's own root as the parent's first
     * child, unlike the merge bindings above whose root is the parent.
     */
    @Test
    fun mediaOverlayHasItsToolbar() {
        val parent = FrameLayout(context)
        val binding = ViewMediaOverlayBinding.inflate(inflater, parent, true)
        assertSame(binding.root, parent.getChildAt(0))
        assertSame(binding.toolbar, binding.root.findViewById(R.id.toolbar))
    }

    /**
     * Each participant layout merges into a fresh ConstraintLayout of its own. The child counts
     * (five for one participant, three for two) pin how many views each merge adds.
     */
    @Test
    fun participantAvatarsMergeIntoTheirParent() {
        val one = ConstraintLayout(context)
        assertSame(one, ViewOneParticipantBinding.inflate(inflater, one).root)
        assertEquals(5, one.childCount)
        val two = ConstraintLayout(context)
        ViewTwoParticipantsBinding.inflate(inflater, two)
        assertEquals(3, two.childCount)
        val three = ConstraintLayout(context)
        val threeBinding = ViewThreeParticipantsBinding.inflate(inflater, three)
        assertSame(threeBinding.imageviewThirdAvatar, three.findViewById(R.id.imageview_third_avatar))
        val four = ConstraintLayout(context)
        val fourBinding = ViewFourplusParticipantsBinding.inflate(inflater, four)
        assertSame(fourBinding.imageviewFourthAvatar, four.findViewById(R.id.imageview_fourth_avatar))
        // The command selection dialog is also merged into its parent; its list must sit directly
        // inside its card.
        val commands = FrameLayout(context)
        val commandsBinding = InputCommandSelectionDialogBinding.inflate(inflater, commands)
        assertSame(commandsBinding.card, commandsBinding.recyclerView.parent)
    }

    /**
     * Each binding here is inflated with no parent. The checks compare the fields the fragments
     * use with the views found by id, and pin galleryItemVideo as the root's second child and the
     * progress view as starting hidden.
     */
    @Test
    fun screenLayoutsHoldTheViewsTheirFragmentsUse() {
        val gallery = FragmentGalleryBinding.inflate(inflater)
        assertSame(gallery.pager, gallery.root.findViewById(R.id.pager))
        val galleryItem = FragmentGalleryItemBinding.inflate(inflater)
        assertSame(galleryItem.galleryItemVideo, galleryItem.root.getChildAt(1))
        assertEquals(View.GONE, galleryItem.galleryItemProgress.visibility)
        val snippets = FragmentSnippetListBinding.inflate(inflater)
        assertSame(snippets.recyclerviewSnippetList, snippets.root.findViewById(R.id.recyclerview_snippet_list))
        // The number select and billing settings roots each hold exactly one child.
        assertEquals(1, FragmentNumberSelectBinding.inflate(inflater).root.childCount)
        assertEquals(1, FragmentBillingSettingsBinding.inflate(inflater).root.childCount)
        val status = FragmentSetStatusBinding.inflate(inflater)
        assertSame(status.textinputedittextSetStatus, status.root.findViewById(R.id.textinputedittext_set_status))
        val editSnippet = FragmentEditSnippetBinding.inflate(inflater)
        assertSame(editSnippet.settingRowEditSnippetShare, editSnippet.root.findViewById(R.id.setting_row_edit_snippet_share))
        val editProperty = FragmentEditContactPropertyBinding.inflate(inflater)
        // The second property input layout is the edit text's grandparent, not its direct parent.
        assertSame(editProperty.textinputlayoutEditContactProperty2, editProperty.textinputedittextEditContactProperty2.parent.parent)
        val selectProperty = FragmentSelectContactPropertyActionBinding.inflate(inflater)
        assertSame(selectProperty.recyclerviewPropertySelect, selectProperty.root.findViewById(R.id.recyclerview_property_select))
    }

    @Test
    fun mainScreenBannersHoldTheirSections() {
        val banner = ViewGlobalBannerBinding.inflate(inflater)
        assertSame(banner.onCallChronometer, banner.root.findViewById(R.id.on_call_chronometer))
        // customTitle sits two levels inside customSection.
        assertSame(banner.customSection, banner.customTitle.parent.parent)
        val tooltip = ViewWelcomeTooltipBinding.inflate(inflater)
        assertEquals(2, tooltip.root.childCount)
    }

    /**
     * MentionDialogBinding merges its card into the given FrameLayout, so the card is that
     * parent's first child. For the compose sheet, root and container are the same view, which
     * holds the compose view first.
     */
    @Test
    fun mentionDialogMergesItsCardAndComposeSheetIsItsContainer() {
        val dialog = FrameLayout(context)
        val mentions = MentionDialogBinding.inflate(inflater, dialog)
        assertSame(mentions.cardViewMentions, dialog.getChildAt(0))
        assertSame(mentions.cardViewMentions, mentions.recyclerViewMentions.parent)
        val sheet = FragmentScrollableComposeViewBinding.inflate(inflater)
        assertSame(sheet.root, sheet.container)
        assertSame(sheet.composeView, sheet.container.getChildAt(0))
    }

    /** Layouts of the settings screens' data bindings (their classes wait for the screens' view models). */
    @Test
    fun settingsDataBindingLayoutsHoldTheViewsTheirBindingsLookUp() {
        // These layouts are inflated by id with a null root, and each view is checked by type
        // only, since no binding class is used for them here.
        val timezone = inflater.inflate(R.layout.fragment_timezone, null, false)
        assertTrue(timezone.findViewById<View>(R.id.recycler_view) is RecyclerView)
        val timePicker = inflater.inflate(R.layout.dialog_business_hours_time_picker, null, false)
        assertTrue(timePicker.findViewById<View>(R.id.time_picker) is TimePicker)
        val rename = inflater.inflate(R.layout.fragment_rename_voicemail, null, false)
        assertTrue(rename.findViewById<View>(R.id.edit_text_voicemail_name) is TextInputEditText)
        assertTrue(rename.findViewById<View>(R.id.textview_edit_voicemail_name_save) is TextView)
    }

    /**
     * A data binding is registered on its root when inflated, so DataBindingUtil.getBinding
     * returns the same object even when the layout declares no variables.
     */
    @Test
    fun dataBindingsWithoutVariablesFindTheirLists() {
        val comments = FragmentActivityCommentsBinding.inflate(inflater)
        assertSame(comments.threadList, comments.root.findViewById(R.id.thread_list))
        assertSame(comments, DataBindingUtil.getBinding<FragmentActivityCommentsBinding>(comments.root))
        val menu = DialogCallTapMenuBinding.inflate(inflater)
        assertSame(menu.recyclerviewCallMenu, menu.root.findViewById(R.id.recyclerview_call_menu))
    }
}
