/*
 * Shows the display name of the contact that owns a phone number, looked up through the app's
 * repository. A blank number clears the text, and repeating the current number skips the lookup.
 */
package com.telmelia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.telmelia.MyApp
import com.telmelia.data.IPhoneOwner

class ContactNameView(context: Context?, attrs: AttributeSet?) : TextView(context, attrs)
{
	private var phoneNumber: String? = null
	var contact: IPhoneOwner? = null
		private set

	fun setPhoneNumber(phone: String?)
	{
		if (phone == null || phone.isBlank())
		{
			phoneNumber = null
			text = null
			return
		}
		if (phone == phoneNumber)
		{
			return
		}
		phoneNumber = phone
 		val repo = MyApp.instance!!.repoHolder
		// A missing repository or owner leaves both text and contact null.
		val c = repo?.repo()?.findOwnerByPhone(phone)
		text = c?.displayName
		contact = c
	}

}
