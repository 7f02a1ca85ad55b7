/*
 * Flattens a Notifications into a Parcel and rebuilds it. writeToParcel and the CREATOR wrap the
 * static write and read with a fresh IdentityCollection. write puts out a key, then id, title,
 * description and created_at, and read takes them in that same order. A notification seen again
 * under the same collection is written as its key alone and read back as the same instance.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries a Notifications through a Parcel, field by field in declaration order; read() sets them
 * back in the same order. Shared instances are written once per parcel and referred to by key
 * afterwards.
 */
public class Notifications$$Parcelable implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.Notifications> {

  private co.brivedex.multishoppingapp.Models.BaseModel.Notifications notifications$$0;

  public Notifications$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.Notifications notifications$$2) {
    super();
    this.notifications$$0 = notifications$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(notifications$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.Notifications notifications$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identity$$0) {
    // -1 means this notification has not yet been written under this collection.
    int identity$$1 = identity$$0.getKey(notifications$$2);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      // Registering the key before the fields means a repeat reference later in the same parcel is
      // written as a key only.
      parcel$$0.writeInt(identity$$0.put(notifications$$2));
      parcel$$0.writeInt(notifications$$2.getId());
      // Null strings pass through writeString and come back null from readString.
      parcel$$0.writeString(notifications$$2.getTitle());
      parcel$$0.writeString(notifications$$2.getDescription());
      parcel$$0.writeString(notifications$$2.getCreated_at());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.Notifications getParcel() {
    return notifications$$0;
  }

  public static final Parcelable.Creator<Notifications$$Parcelable> CREATOR = new Parcelable.Creator<Notifications$$Parcelable>() {
    @Override
    public Notifications$$Parcelable createFromParcel(Parcel parcel$$0) {
      // Each rebuild begins with an empty collection, as each write did.
      return new Notifications$$Parcelable(Notifications$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    @Override
    public Notifications$$Parcelable[] newArray(int size) {
      return new Notifications$$Parcelable[size];
    }
  };

  /**
   * The reads must match write in order and type; any difference misaligns every value after it. A
   * key already built returns that instance, and a key that is only reserved aborts with
   * ParcelerRuntimeException.
   */
  public static co.brivedex.multishoppingapp.Models.BaseModel.Notifications read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = parcel$$0.readInt();
    if (identity$$0.containsKey(identity$$1)) {
      if (identity$$0.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.Notifications) identity$$0.get(identity$$1);
      }
    } else {
      // Entered under a reservation first, then under the parcel's key after its four fields are
      // set.
      int reservation$$0 = identity$$0.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.Notifications notifications$$1 = new co.brivedex.multishoppingapp.Models.BaseModel.Notifications();
      identity$$0.put(reservation$$0, notifications$$1);
      notifications$$1.setId(parcel$$0.readInt());
      notifications$$1.setTitle(parcel$$0.readString());
      notifications$$1.setDescription(parcel$$0.readString());
      notifications$$1.setCreated_at(parcel$$0.readString());
      identity$$0.put(identity$$1, notifications$$1);
      return notifications$$1;
    }
  }

}
