/*
 * Rebuilds a Feature from a SafeParcelable parcel by reading fields by id until the object's end:
 * 1 is the name, 2 the version, 3 the long version code, and other ids are skipped.
 */
package gms.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator<Feature> {
  @Override
  public final Feature createFromParcel(Parcel in) {
    // validateObjectHeader gives the end position of this object, and fields are read until the
    // parcel reaches it.
    int end = SafeParcelReader.validateObjectHeader(in);
    // Fields absent from the parcel keep these defaults: null name, version 0, version code -1.
    long versionCode = -1L;
    String name = null;
    int version = 0;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      // The cast keeps the header's low 16 bits, which hold the field id.
      char fieldId = (char) header;
      if (fieldId == 1) {
        name = SafeParcelReader.createString(in, header);
      } else if (fieldId == 2) {
        version = SafeParcelReader.readInt(in, header);
      } else if (fieldId == 3) {
        versionCode = SafeParcelReader.readLong(in, header);
      } else {
        SafeParcelReader.skipUnknownField(in, header);
      }
    }
    // Checks that reading ended exactly at the object's end position.
    SafeParcelReader.ensureAtEnd(in, end);
    return new Feature(name, version, versionCode);
  }
  
  @Override
  public final Feature[] newArray(int size) {
    // Gives an array of the requested size with every slot null.
    return new Feature[size];
  }
}
