/*
 * Flattens a TimelineHours into an Android Parcel and rebuilds it, keyed through Parceler's
 * IdentityCollection. writeToParcel and CREATOR.createFromParcel each start a new collection, so
 * keys only mean something inside one parcel. A parent wrapper can instead call the static write
 * and read with its own shared collection. A record is an int key, followed by the from and to
 * strings only the first time an instance is written.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries a TimelineHours through a Parcel, field by field in declaration order; read() sets them
 * back in the same order. Shared instances are written once per parcel and referred to by key
 * afterwards.
 */
public class TimelineHours$$Parcelable implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.TimelineHours> {

  /**
   * The wrapped model; the constructor sets it and getParcel returns it unchanged.
   */
  private co.brivedex.multishoppingapp.Models.BaseModel.TimelineHours timelineHours$$0;

  public TimelineHours$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.TimelineHours timelineHours$$2) {
    super();
    this.timelineHours$$0 = timelineHours$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(timelineHours$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.TimelineHours timelineHours$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identity$$0) {
    // getKey yields -1 for an instance this collection has not seen yet; any other value means it
    // was already written.
    int identity$$1 = identity$$0.getKey(timelineHours$$2);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      // put registers the instance and returns the key that read will find first. Example: the
      // first write of a shift from "08:00" to "12:00" yields key, "08:00", "12:00".
      parcel$$0.writeInt(identity$$0.put(timelineHours$$2));
      // Both fields are Strings, so swapping this pair or the one in read would not fail; from and
      // to would just trade places.
      parcel$$0.writeString(timelineHours$$2.getFrom());
      parcel$$0.writeString(timelineHours$$2.getTo());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.TimelineHours getParcel() {
    return timelineHours$$0;
  }

  public static final Parcelable.Creator<TimelineHours$$Parcelable> CREATOR = new Parcelable.Creator<TimelineHours$$Parcelable>() {
    @Override
    public TimelineHours$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new TimelineHours$$Parcelable(TimelineHours$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    @Override
    public TimelineHours$$Parcelable[] newArray(int size) {
      return new TimelineHours$$Parcelable[size];
    }
  };

  public static co.brivedex.multishoppingapp.Models.BaseModel.TimelineHours read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = parcel$$0.readInt();
    if (identity$$0.containsKey(identity$$1)) {
      // A reserved key names an instance that is not yet complete, so it is not handed out.
      if (identity$$0.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.TimelineHours) identity$$0.get(identity$$1);
      }
    } else {
      int reservation$$0 = identity$$0.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.TimelineHours timelineHours$$1 = new co.brivedex.multishoppingapp.Models.BaseModel.TimelineHours();
      identity$$0.put(reservation$$0, timelineHours$$1);
      timelineHours$$1.setFrom(parcel$$0.readString());
      timelineHours$$1.setTo(parcel$$0.readString());
      // Storing the instance under the parcel's key lets a later key-only record resolve to this
      // same object.
      identity$$0.put(identity$$1, timelineHours$$1);
      return timelineHours$$1;
    }
  }

}
