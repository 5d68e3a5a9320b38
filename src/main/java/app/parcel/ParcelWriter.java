package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Each field is an int header, with the id in the low 16 bits, followed by its payload. Null
 * values write nothing at all, so that field is simply absent.
 */
public final class ParcelWriter {
    // Writes the id with the variable-length marker and a length placeholder; returns where the payload starts.
    private static int beginHeader(int id, Parcel parcel) {
        // Ids must stay below 0x10000, or their high bits would merge with the 0xffff marker.
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Back-patches the length placeholder written by beginHeader.
    private static void finishHeader(int payloadStart, Parcel parcel) {
        int endPosition = parcel.dataPosition();
        // The placeholder is the 4 bytes just before payloadStart. With the header at 100,
        // payloadStart is 108; an end of 140 writes 32 at 104, then the position returns to 140.
        parcel.setDataPosition(payloadStart - 4);
        parcel.writeInt(endPosition - payloadStart);
        parcel.setDataPosition(endPosition);
    }

    // Writes a present-marker, then the item, then patches the marker with the item's size.
    private static void writeSizedItem(Parcel parcel, Parcelable parcelable, int flags) {
        int markerPosition = parcel.dataPosition();
        // This placeholder is overwritten below. A null item writes a 0 here and no item bytes.
        parcel.writeInt(1);
        int itemStart = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int itemEnd = parcel.dataPosition();
        parcel.setDataPosition(markerPosition);
        parcel.writeInt(itemEnd - itemStart);
        // Restores the position so the next write follows the item.
        parcel.setDataPosition(itemEnd);
    }

    public static int beginObject(Parcel parcel) {
        // Every beginObject needs a finishObject given the position it returned, or the length
        // stays 0.
        return beginHeader(20293, parcel);
    }

    public static void finishObject(int payloadStart, Parcel parcel) {
        finishHeader(payloadStart, parcel);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // The upper half holds the payload size 4, since 262144 is 0x40000; id 3 becomes
        // 0x00040003.
        parcel.writeInt(id | 262144);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int payloadStart = beginHeader(id, parcel);
        parcel.writeBundle(bundle);
        finishHeader(payloadStart, parcel);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int payloadStart = beginHeader(id, parcel);
        parcel.writeByteArray(bytes);
        finishHeader(payloadStart, parcel);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int payloadStart = beginHeader(id, parcel);
        parcel.writeStrongBinder(binder);
        finishHeader(payloadStart, parcel);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id | 262144);
        parcel.writeInt(value);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] values) {
        if (values == null) {
            return;
        }
        int payloadStart = beginHeader(id, parcel);
        parcel.writeIntArray(values);
        finishHeader(payloadStart, parcel);
    }

    /**
     * Uses the fixed id 53. Each element must be a non-null Integer, because it is cast and
     * unboxed.
     */
    public static void writeIntegerList(Parcel parcel, List list) {
        if (list == null) {
            return;
        }
        int payloadStart = beginHeader(53, parcel);
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            parcel.writeInt(((Integer) list.get(i)).intValue());
        }
        finishHeader(payloadStart, parcel);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        // The upper half holds the payload size 8, since 524288 is 0x80000.
        parcel.writeInt(id | 524288);
        parcel.writeLong(value);
    }

    public static void writeParcel(Parcel parcel, Parcel source) {
        if (source == null) {
            return;
        }
        int payloadStart = beginHeader(2, parcel);
        // Copies all of source, from 0 to its data size, whatever its current position.
        parcel.appendFrom(source, 0, source.dataSize());
        finishHeader(payloadStart, parcel);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int payloadStart = beginHeader(id, parcel);
        // No per-item size is written; only finishHeader records the payload length.
        parcelable.writeToParcel(parcel, flags);
        finishHeader(payloadStart, parcel);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int payloadStart = beginHeader(id, parcel);
        parcel.writeString(value);
        finishHeader(payloadStart, parcel);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] values) {
        if (values == null) {
            return;
        }
        int payloadStart = beginHeader(id, parcel);
        parcel.writeStringArray(values);
        finishHeader(payloadStart, parcel);
    }

    public static void writeStringList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int payloadStart = beginHeader(id, parcel);
        parcel.writeStringList(list);
        finishHeader(payloadStart, parcel);
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int payloadStart = beginHeader(id, parcel);
        int length = parcelables.length;
        // The count includes null slots, and each null slot is a single 0.
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            Parcelable parcelable = parcelables[i];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeSizedItem(parcel, parcelable, flags);
            }
        }
        finishHeader(payloadStart, parcel);
    }

    public static void writeTypedList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int payloadStart = beginHeader(id, parcel);
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable parcelable = (Parcelable) list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // Always passes flags 0, while writeTypedArray forwards the caller's flags.
                writeSizedItem(parcel, parcelable, 0);
            }
        }
        finishHeader(payloadStart, parcel);
    }
}
