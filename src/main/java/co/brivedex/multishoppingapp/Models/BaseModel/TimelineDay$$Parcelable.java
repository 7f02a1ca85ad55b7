/*
 * Lets a TimelineDay travel through an Android Parcel as an identity key followed by its morning
 * hours, which TimelineHours$$Parcelable writes with the same IdentityCollection.
 * Timeline$$Parcelable reaches this through its seven day writes; used alone, writeToParcel and
 * the CREATOR each start a fresh collection. The static read must mirror write: the key first,
 * then the morning record.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries a TimelineDay through a Parcel, field by field in declaration order; read() sets them
 * back in the same order. Shared instances are written once per parcel and referred to by key
 * afterwards.
 */
public class TimelineDay$$Parcelable implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay> {

  private co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay timelineDay$$0;

  public TimelineDay$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay timelineDay$$2) {
    super();
    this.timelineDay$$0 = timelineDay$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(timelineDay$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay timelineDay$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identity$$0) {
    // A TimelineDay already written in this parcel goes out as its key alone, so a day object
    // shared by several weekdays is stored once.
    int identity$$1 = identity$$0.getKey(timelineDay$$2);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identity$$0.put(timelineDay$$2));
      co.brivedex.multishoppingapp.Models.BaseModel.TimelineHours$$Parcelable.write(timelineDay$$2.getMorning(), parcel$$0, flags, identity$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay getParcel() {
    return timelineDay$$0;
  }

  public static final Parcelable.Creator<TimelineDay$$Parcelable> CREATOR = new Parcelable.Creator<TimelineDay$$Parcelable>() {
    @Override
    public TimelineDay$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new TimelineDay$$Parcelable(TimelineDay$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    @Override
    public TimelineDay$$Parcelable[] newArray(int size) {
      return new TimelineDay$$Parcelable[size];
    }
  };

  public static co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = parcel$$0.readInt();
    // A known finished key returns the existing day object. A still-reserved key signals an object
    // loop, and reading stops with ParcelerRuntimeException.
    if (identity$$0.containsKey(identity$$1)) {
      if (identity$$0.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay) identity$$0.get(identity$$1);
      }
    } else {
      // The object is registered before its hours are read and again under the parcel's key after
      // setMorning, so any later reference to that key resolves to this instance.
      int reservation$$0 = identity$$0.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay timelineDay$$1 = new co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay();
      identity$$0.put(reservation$$0, timelineDay$$1);
      timelineDay$$1.setMorning(co.brivedex.multishoppingapp.Models.BaseModel.TimelineHours$$Parcelable.read(parcel$$0, identity$$0));
      identity$$0.put(identity$$1, timelineDay$$1);
      return timelineDay$$1;
    }
  }

}
