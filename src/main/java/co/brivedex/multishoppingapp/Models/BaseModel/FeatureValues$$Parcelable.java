/*
 * Serializes a FeatureValues into a Parcel as a key int, then its id int and title string unless
 * the collection has already seen that exact object; the matching read rebuilds it with setId then
 * setTitle. Each top-level writeToParcel or createFromParcel uses its own new IdentityCollection,
 * so keys are only shared among write or read calls that are handed the same collection.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries a FeatureValues through a Parcel, field by field in declaration order; read() sets them
 * back in the same order. Shared instances are written once per parcel and referred to by key
 * afterwards.
 */
public class FeatureValues$$Parcelable implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues> {

  private co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues featureValues$$0;

  public FeatureValues$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues featureValues$$2) {
    super();
    this.featureValues$$0 = featureValues$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(featureValues$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues featureValues$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(featureValues$$2);
    // getKey gives -1 for an object not yet in the collection. Example: writing the same
    // FeatureValues twice with one collection emits key, id, title, then only the key; reading
    // those back yields one shared instance.
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identity$$0.put(featureValues$$2));
      // id and title must keep this order and these types, or read() will misread the parcel.
      parcel$$0.writeInt(featureValues$$2.getId());
      parcel$$0.writeString(featureValues$$2.getTitle());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues getParcel() {
    return featureValues$$0;
  }

  public static final Parcelable.Creator<FeatureValues$$Parcelable> CREATOR = new Parcelable.Creator<FeatureValues$$Parcelable>() {
    @Override
    public FeatureValues$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new FeatureValues$$Parcelable(FeatureValues$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    @Override
    public FeatureValues$$Parcelable[] newArray(int size) {
      return new FeatureValues$$Parcelable[size];
    }
  };

  public static co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = parcel$$0.readInt();
    if (identity$$0.containsKey(identity$$1)) {
      // A key that is still only reserved cannot be resolved to a finished object, so reading
      // aborts with ParcelerRuntimeException.
      if (identity$$0.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues) identity$$0.get(identity$$1);
      }
    } else {
      int reservation$$0 = identity$$0.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues featureValues$$1 = new co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues();
      // The new object occupies the reserved slot while setId and setTitle consume the parcel.
      identity$$0.put(reservation$$0, featureValues$$1);
      featureValues$$1.setId(parcel$$0.readInt());
      featureValues$$1.setTitle(parcel$$0.readString());
      identity$$0.put(identity$$1, featureValues$$1);
      return featureValues$$1;
    }
  }

}
