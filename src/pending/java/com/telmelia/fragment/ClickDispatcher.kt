/*
 * Routes clicks from the contact editor's buttons to the owning CreateContactFragment, picking the
 * behaviour by the integer action code given at construction. Codes 0 to 3 stand for save, close,
 * toggling the add-property panel and opening the contact's more menu, and the fragment wires one
 * dispatcher per button in onCreateView. The add-property branch fills the fragment's
 * addPropertyLayout with one inflated button per option, each wired to a
 * PropertyOptionClickListener, then animates the panel in. Closing the panel goes through the
 * fragment's hideAddProperty, so the addPropertyVisible flag must stay in step between the two.
 */
package com.telmelia.fragment

import android.view.View
import android.widget.LinearLayout

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.telmelia.R
import com.telmelia.data.ContactTemplate
import com.telmelia.data.Item

import app.common.ui.list.ContactMoreMenu
import app.common.views.AddPropertyDismissListener
import app.common.views.PropertyOptionClickListener

/**
 * owner is cast to CreateContactFragment in every listed branch, so passing any other object makes
 * the cast fail at click time rather than at construction.
 */
class ClickDispatcher(val action: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> { // save
                (owner as CreateContactFragment).saveAndExit();
            }
            // Close: the keyboard is hidden before back navigation so it does not stay open over
            // the previous screen.
            1 -> {
                val fragment = owner as CreateContactFragment
                fragment.dataActivity.hideKeyboard()
                fragment.dataActivity.onBackPressed()
            }
            // A second press while the panel is showing closes it instead of rebuilding it.
            2 -> { // add items
                val fragment = owner as CreateContactFragment
                if (fragment.addPropertyVisible) {
                    fragment.hideAddProperty()
                } else {
                    fragment.addPropertyVisible = true
                    val container: LinearLayout = fragment.addPropertyLayout
                    // Clearing first keeps repeated openings from stacking duplicate buttons.
                    container.removeAllViews()
                    // Four plain item kinds come before the five template kinds; this order sets
                    // both the order of the buttons and their slide-in delays.
                    val options = arrayListOf<AbstractContactFragment.ContactAction>()
                    options.add(
                        com.telmelia.fragment.PropertyAddAction(Item.Phone())
                    )
                    options.add(
                        com.telmelia.fragment.PropertyAddAction(Item.Email())
                    )
                    options.add(
                        com.telmelia.fragment.PropertyAddAction(Item.Address())
                    )
                    options.add(
                        com.telmelia.fragment.PropertyAddAction(Item.Url())
                    )
                    options.add(
                        com.telmelia.fragment.TemplateAddAction(ContactTemplate.MutiSelect())
                    )
                    options.add(
                        com.telmelia.fragment.TemplateAddAction(ContactTemplate.Date())
                    )
                    options.add(
                        com.telmelia.fragment.TemplateAddAction(ContactTemplate.MyBoolean())
                    )
                    options.add(
                        com.telmelia.fragment.TemplateAddAction(ContactTemplate.MyString())
                    )
                    options.add(
                        com.telmelia.fragment.TemplateAddAction(ContactTemplate.Number())
                    )

                    // Each button is inflated unattached (the false argument) and added explicitly
                    // below, taking its label and icon from its action.
                    options.forEachIndexed { index, contactAction ->
                        var v: ExtendedFloatingActionButton =
                            fragment.getInflater().inflate(R.layout.button_add_property, container, false) as ExtendedFloatingActionButton

                        v.text = contactAction.getTitle()
                        v.setIconResource(contactAction.getIcon())
                        v.setOnClickListener(
                            PropertyOptionClickListener(
                                fragment,
                                contactAction
                            ).also { v.setOnClickListener(it) })

                        container.addView(v)
                    }
                    // Tapping the panel itself, outside the buttons, dismisses it.
                    fragment.addPropertyLayout.setOnClickListener(
                        AddPropertyDismissListener(
                            fragment
                        )
                    )
                    // The panel starts transparent and fades to opaque over 150 ms while the
                    // buttons slide in.
                    fragment.addPropertyLayout.visibility = View.VISIBLE
                    fragment.addPropertyLayout.alpha = 0f
                    fragment.addPropertyLayout.animate().alpha(1f).setDuration(150)
                    // Each button starts one parent-width to the left and slides back to 0 with a
                    // staggered start: with nine buttons the delays run 0, 30, ... 240 ms, and
                    // each slide takes 200 ms.
                    val btnSize = (fragment.addPropertyLayout.parent as View).width.toFloat()
                    var idx = 0
                    var btnIdx = 0

                    while (btnIdx < fragment.addPropertyLayout.childCount) {
                        val c = fragment.addPropertyLayout.getChildAt(btnIdx)
                        c.translationX = -btnSize
                        c.animate().setDuration(200).setStartDelay(30 * idx.toLong()).translationX(0f)
                        idx += 1
                        btnIdx += 1
                    }
                    fragment.dataActivity.hideKeyboard()
                }
            }
            // The menu is anchored to the more button and receives the fragment, whether an
            // existing contact is being edited, and the user's own phone.
            3 -> {
                ContactMoreMenu.show(
                    (owner as CreateContactFragment).contactMoreButton,
                    owner,
                    false,
                    (owner as CreateContactFragment).editExisting,
                    (owner as CreateContactFragment).myPhone
                )
            }
            else -> throw NullPointerException()
        }
    }
}
