/*
 * Serves a slice of parcelable items across Binder in chunks: each transaction with code 1 reads a
 * start index and replies with as many items as fit.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.media2.common.ParcelImplListSlice;
import androidx.versionedparcelable.ParcelImpl;

public final class ParcelListSliceBinder extends Binder {
    public final ParcelImplListSlice slice;
    public final int size;

    public ParcelListSliceBinder(ParcelImplListSlice sliceParam, int sizeParam) {
        this.slice = sliceParam;
        this.size = sizeParam;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // Each item is preceded by a 1 marker. The size check runs before each write, so the final
        // item can push the reply past 65536 bytes.
        int i = data.readInt();
        // Writes items until the reply reaches 64 KiB; a trailing 0 marks that more remain.
        while (i < this.size && reply.dataSize() < 65536) {
            reply.writeInt(1);
            reply.writeParcelable((ParcelImpl) this.slice.c.get(i), flags);
            i++;
        }
        if (i < this.size) {
            reply.writeInt(0);
        }
        return true;
    }
}
