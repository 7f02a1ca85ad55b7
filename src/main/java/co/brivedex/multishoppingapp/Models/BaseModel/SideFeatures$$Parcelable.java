/*
 * Lets a SideFeatures travel through an Android Parcel. After an identity key it writes the
 * feature title and then the FeatureValues list, handing each element to FeatureValues$$Parcelable
 * with the same IdentityCollection. Because that collection is shared, a FeatureValues object
 * appearing several times within one parcel is written in full once and afterwards by key. The
 * static write and read must keep the same sequence: key, title, list length, elements.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries a SideFeatures through a Parcel, field by field in declaration order; read() sets them
 * back in the same order. Shared instances are written once per parcel and referred to by key
 * afterwards.
 */
public class SideFeatures$$Parcelable implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures> {

  private co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures sideFeatures$$0;

  public SideFeatures$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures sideFeatures$$2) {
    super();
    this.sideFeatures$$0 = sideFeatures$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(sideFeatures$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures sideFeatures$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(sideFeatures$$2);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identity$$0.put(sideFeatures$$2));
      parcel$$0.writeString(sideFeatures$$2.getFeature_title());
      // The length doubles as a null marker: -1 stands for a null list, and read turns any
      // negative length back into null. An empty list writes 0 and comes back as an empty
      // ArrayList, not null. A list of three writes 3 followed by three element records.
      if (sideFeatures$$2.getFeature_values() == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(sideFeatures$$2.getFeature_values().size());
        for (co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues item$$0 : sideFeatures$$2.getFeature_values()) {
          co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues$$Parcelable.write(item$$0, parcel$$0, flags, identity$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures getParcel() {
    return sideFeatures$$0;
  }

  public static final Parcelable.Creator<SideFeatures$$Parcelable> CREATOR = new Parcelable.Creator<SideFeatures$$Parcelable>() {
    @Override
    public SideFeatures$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new SideFeatures$$Parcelable(SideFeatures$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    @Override
    public SideFeatures$$Parcelable[] newArray(int size) {
      return new SideFeatures$$Parcelable[size];
    }
  };

  public static co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = parcel$$0.readInt();
    // A known key means this instance was already rebuilt earlier in the parcel and is returned as
    // is, so shared references stay shared. A key still only reserved marks a loop through an
    // object under construction, and reading stops with ParcelerRuntimeException.
    if (identity$$0.containsKey(identity$$1)) {
      if (identity$$0.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures) identity$$0.get(identity$$1);
      }
    } else {
      // The empty object is registered before its title and values are read, and again under the
      // parcel's key afterwards, so later occurrences of that key resolve to this instance.
      int reservation$$0 = identity$$0.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures sideFeatures$$1 = new co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures();
      identity$$0.put(reservation$$0, sideFeatures$$1);
      sideFeatures$$1.setFeature_title(parcel$$0.readString());
      int int$$0 = parcel$$0.readInt();
      java.util.ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues> list$$0;
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        // The list is sized to the length read and filled in parcel order, so elements keep the
        // order write produced.
        list$$0 = new java.util.ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues>(int$$0);
        int i = 0;
        while (i < int$$0) {
          list$$0.add(co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues$$Parcelable.read(parcel$$0, identity$$0));
          i = i + 1;
        }
      }
      sideFeatures$$1.setFeature_values(list$$0);
      identity$$0.put(identity$$1, sideFeatures$$1);
      return sideFeatures$$1;
    }
  }

}
