/*
 * Packs an Images into a Parcel as a key int and, for an object the IdentityCollection has not yet
 * recorded, its path string; read() either returns the object already stored under that key or
 * builds a new Images and calls setPath. A new collection is opened per writeToParcel and per
 * createFromParcel, while the static write and read take a caller's collection.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries a Images through a Parcel, field by field in declaration order; read() sets them back in
 * the same order. Shared instances are written once per parcel and referred to by key afterwards.
 */
public class Images$$Parcelable implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.Images> {

  private co.brivedex.multishoppingapp.Models.BaseModel.Images images$$0;

  public Images$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.Images images$$2) {
    super();
    this.images$$0 = images$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(images$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.Images images$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(images$$2);
    if (identity$$1 != -1) {
      // Repeat occurrence: only the key goes out, and read() answers it with the earlier instance
      // instead of a new copy.
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identity$$0.put(images$$2));
      parcel$$0.writeString(images$$2.getPath());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.Images getParcel() {
    return images$$0;
  }

  public static final Parcelable.Creator<Images$$Parcelable> CREATOR = new Parcelable.Creator<Images$$Parcelable>() {
    @Override
    public Images$$Parcelable createFromParcel(Parcel parcel$$0) {
      // Rebuilds the Images from the parcel and wraps it again; Android looks up the static
      // CREATOR field to recreate the wrapper.
      return new Images$$Parcelable(Images$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    @Override
    public Images$$Parcelable[] newArray(int size) {
      return new Images$$Parcelable[size];
    }
  };

  public static co.brivedex.multishoppingapp.Models.BaseModel.Images read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = parcel$$0.readInt();
    if (identity$$0.containsKey(identity$$1)) {
      if (identity$$0.isReserved(identity$$1)) {
        // Throws ParcelerRuntimeException when the key is only reserved and no finished object
        // stands behind it.
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.Images) identity$$0.get(identity$$1);
      }
    } else {
      int reservation$$0 = identity$$0.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.Images images$$1 = new co.brivedex.multishoppingapp.Models.BaseModel.Images();
      identity$$0.put(reservation$$0, images$$1);
      images$$1.setPath(parcel$$0.readString());
      // Registers the filled object under the key read at the start.
      identity$$0.put(identity$$1, images$$1);
      return images$$1;
    }
  }

}
