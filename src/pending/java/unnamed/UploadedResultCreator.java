/*
 * Parcelable creator that rebuilds an UploadedResult by reading, in this order, a StripeFile, an
 * optional list of float scores and an optional upload method. The writing side must use the same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.core.model.StripeFile;
import com.stripe.android.identity.networking.UploadedResult;
import com.stripe.android.identity.networking.models.DocumentUploadParam;

import java.util.ArrayList;

public final class UploadedResultCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            in.getClass();
            StripeFile file = (StripeFile) in.readParcelable(UploadedResult.class.getClassLoader());
            ArrayList scores;
            // A flag int of 0 means null; otherwise a count follows. For example, flag 1, count 3
            // and three floats give a three-item list.
            if (in.readInt() == 0) {
                scores = null;
            } else {
                int size = in.readInt();
                ArrayList values = new ArrayList(size);

                for (int i = 0; i != size; ++i) {
                    values.add(in.readFloat());
                }

                scores = values;
            }

            DocumentUploadParam.UploadMethod method;
            if (in.readInt() == 0) {
                method = null;
            } else {
                // The method is read by its enum name; valueOf throws IllegalArgumentException for
                // a name it does not know.
                method = DocumentUploadParam.UploadMethod.valueOf(in.readString());
            }

            return new UploadedResult(file, scores, method);
        }

        @Override
        public final Object[] newArray(int size) {
            return new UploadedResult[size];
        }

    }
