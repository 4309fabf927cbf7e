/*
 * Recreates TagTemplateFacet.Template objects from a Parcel and allocates typed arrays for them.
 */
package com.telmelia.featurev2.contactlist.data.facets;

import android.os.Parcel;
import android.os.Parcelable;

public final class TagTemplateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The arguments are evaluated left to right, so the first string read becomes the first
        // constructor argument. The reads must follow the order in which the two strings were
        // written.
        return new TagTemplateFacet.Template(parcel.readString(),
                parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new TagTemplateFacet.Template[i];
    }
}
