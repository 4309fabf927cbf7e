package com.telmelia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.telmelia.data.IPhoneOwner
import com.telmelia.fragment.BaseFragment

class ContactImageView(context: Context?, attrs: AttributeSet?) : ImageView(context, attrs)
{
	var autoVisibility = false
	fun setContact(contact: IPhoneOwner?)
	{
		// A null contact leaves both image and visibility unchanged.
		if (contact == null)
		{
			return
		}
		val picture = contact.picture
		// The avatar is applied and shown only when the picture is present and not blank. Otherwise the
		// view is hidden.
		if (picture != null && picture.isNotBlank())
		{
			BaseFragment.applyAvatar(this@ContactImageView, picture, contact, context)
			visibility = View.VISIBLE
		}
		else
		{
			visibility = View.GONE
		}
	}

}
