package gms.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

import parcel.ParcelReader;

public final class FeatureCreator implements Parcelable.Creator<Feature> {
  @Override
  public final Feature createFromParcel(Parcel in) {
    // validateHeader gives the end position of this object, and fields are read until the parcel
    // reaches it.
    int validate = ParcelReader.validateHeader(in);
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
            ParcelReader.skipField(readInt, in);
          } else {
            versionCode = ParcelReader.readLong(readInt, in);
          }
        } else {
          version = ParcelReader.readInt(readInt, in);
        }
      } else {
        name = ParcelReader.readString(readInt, in);
      }
    }
    ParcelReader.ensureAtEnd(validate, in);
    Feature returnVal = new Feature(version, versionCode, name);
    return returnVal;
  }
  
  @Override
  public final Feature[] newArray(int size) {
    return new Feature[size];
  }
}
