package gms.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator<Feature> {
  @Override
  public final Feature createFromParcel(Parcel in) {
    // validateHeader gives the end position of this object, and fields are read until the parcel
    // reaches it.
    int validate = SafeParcelReader.validateObjectHeader(in);
    // Fields that are absent keep these defaults.
    long versionCode = -1L;
    String name = null;
    int version = 0;
    while (in.dataPosition() < validate) {
      int readInt = in.readInt();
      // The low 16 bits of the header are the field id; unknown ids are skipped.
      char fieldId = (char) readInt;
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            SafeParcelReader.skipUnknownField(in, readInt);
          } else {
            versionCode = SafeParcelReader.readLong(in, readInt);
          }
        } else {
          version = SafeParcelReader.readInt(in, readInt);
        }
      } else {
        name = SafeParcelReader.createString(in, readInt);
      }
    }
    SafeParcelReader.ensureAtEnd(in, validate);
    Feature returnVal = new Feature(name, version, versionCode);
    return returnVal;
  }
  
  @Override
  public final Feature[] newArray(int size) {
    return new Feature[size];
  }
}
