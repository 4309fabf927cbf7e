/*
 * Joins the view-state, Parcelable and screen marker types into one supertype.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import android.os.Parcelable
import unnamed.ScreenMarker
import unnamed.ViewStateMarker

interface EditContactPropertyScreen : ViewStateMarker, Parcelable, ScreenMarker
