/*
 * Lets a Timeline travel through an Android Parcel. After an identity key it writes the seven
 * weekday entries, Saturday first and Friday last, each through TimelineDay$$Parcelable with the
 * same IdentityCollection, which in turn writes that day's hours. read builds a new Timeline and
 * assigns the days in that same Saturday-to-Friday order. writeToParcel and the CREATOR each start
 * a fresh collection, so keys mean something only within one parcel.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries a Timeline through a Parcel, field by field in declaration order; read() sets them back
 * in the same order. Shared instances are written once per parcel and referred to by key
 * afterwards.
 */
public class Timeline$$Parcelable implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.Timeline> {

  private co.brivedex.multishoppingapp.Models.BaseModel.Timeline timeline$$0;

  public Timeline$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.Timeline timeline$$2) {
    super();
    this.timeline$$0 = timeline$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(timeline$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.Timeline timeline$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identity$$0) {
    // getKey gives -1 for a Timeline not yet written in this parcel; otherwise only the earlier
    // key is written.
    int identity$$1 = identity$$0.getKey(timeline$$2);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identity$$0.put(timeline$$2));
      // This day order is the wire format. read assigns the first day record to Saturday, the
      // second to Sunday, and so on, so swapping two lines here without swapping them in read
      // would hand, for example, Monday's hours to Sunday. Because all seven days share
      // identity$$0, one TimelineDay object used for two days is written in full once and as its
      // key the second time.
      co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay$$Parcelable.write(timeline$$2.getSat(), parcel$$0, flags, identity$$0);
      co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay$$Parcelable.write(timeline$$2.getSun(), parcel$$0, flags, identity$$0);
      co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay$$Parcelable.write(timeline$$2.getMon(), parcel$$0, flags, identity$$0);
      co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay$$Parcelable.write(timeline$$2.getTue(), parcel$$0, flags, identity$$0);
      co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay$$Parcelable.write(timeline$$2.getWed(), parcel$$0, flags, identity$$0);
      co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay$$Parcelable.write(timeline$$2.getThu(), parcel$$0, flags, identity$$0);
      co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay$$Parcelable.write(timeline$$2.getFri(), parcel$$0, flags, identity$$0);
    }
  }

  @Override
  public int describeContents() {
    // 0 declares that the written data holds no special contents such as file descriptors.
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.Timeline getParcel() {
    return timeline$$0;
  }

  public static final Parcelable.Creator<Timeline$$Parcelable> CREATOR = new Parcelable.Creator<Timeline$$Parcelable>() {
    @Override
    public Timeline$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Timeline$$Parcelable(Timeline$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    @Override
    public Timeline$$Parcelable[] newArray(int size) {
      return new Timeline$$Parcelable[size];
    }
  };

  public static co.brivedex.multishoppingapp.Models.BaseModel.Timeline read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = parcel$$0.readInt();
    // A key already seen returns the Timeline built earlier in this parcel. A key still only
    // reserved means a loop through an object under construction, and reading stops with
    // ParcelerRuntimeException.
    if (identity$$0.containsKey(identity$$1)) {
      if (identity$$0.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.Timeline) identity$$0.get(identity$$1);
      }
    } else {
      // The empty Timeline is registered before its days are read, then stored under the parcel's
      // key afterwards, so later references to that key get this instance.
      int reservation$$0 = identity$$0.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.Timeline timeline$$1 = new co.brivedex.multishoppingapp.Models.BaseModel.Timeline();
      identity$$0.put(reservation$$0, timeline$$1);
      timeline$$1.setSat(co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay$$Parcelable.read(parcel$$0, identity$$0));
      timeline$$1.setSun(co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay$$Parcelable.read(parcel$$0, identity$$0));
      timeline$$1.setMon(co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay$$Parcelable.read(parcel$$0, identity$$0));
      timeline$$1.setTue(co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay$$Parcelable.read(parcel$$0, identity$$0));
      timeline$$1.setWed(co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay$$Parcelable.read(parcel$$0, identity$$0));
      timeline$$1.setThu(co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay$$Parcelable.read(parcel$$0, identity$$0));
      timeline$$1.setFri(co.brivedex.multishoppingapp.Models.BaseModel.TimelineDay$$Parcelable.read(parcel$$0, identity$$0));
      identity$$0.put(identity$$1, timeline$$1);
      return timeline$$1;
    }
  }

}
