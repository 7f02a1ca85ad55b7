/*
 * Moves a version-check result through a Parcel with Parceler. The result holds a single nested
 * update. write hands it to CheckVersionAuthorizationUpdateModel$$Parcelable.write, which in turn
 * hands the android part to its own wrapper, and read walks the same chain. One IdentityCollection
 * is passed through every level, so keys stay unique across the whole tree. A parcel therefore
 * holds this record's key, then the update's key and, if the update is new, its nested android
 * record.
 */
package co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries a CheckVersionAuthorizationResultsModel (NeedUpdateSheet's argument) through an Android Parcel. A Parcel holds no field names, so write() and read() must handle fields in the same
 * order.
 */
public class CheckVersionAuthorizationResultsModel$$Parcelable implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel> {

/**
 * Each unparcelling builds a new IdentityCollection, so keys never carry over from another parcel.
 */
public static final Parcelable.Creator<CheckVersionAuthorizationResultsModel$$Parcelable> CREATOR = new Parcelable.Creator<CheckVersionAuthorizationResultsModel$$Parcelable>() {
@Override
public CheckVersionAuthorizationResultsModel$$Parcelable createFromParcel(Parcel parcel$$0) {
return new CheckVersionAuthorizationResultsModel$$Parcelable(CheckVersionAuthorizationResultsModel$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
}

@Override
public CheckVersionAuthorizationResultsModel$$Parcelable[] newArray(int size) {
return new CheckVersionAuthorizationResultsModel$$Parcelable[size];
}
};
private co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel checkVersionAuthorizationResultsModel$$0;

public CheckVersionAuthorizationResultsModel$$Parcelable(co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel checkVersionAuthorizationResultsModel$$2) {
super();
this.checkVersionAuthorizationResultsModel$$0 = checkVersionAuthorizationResultsModel$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
// A fresh collection for each top-level write; that same collection then flows into the nested
// update wrapper.
write(checkVersionAuthorizationResultsModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
}

/**
 * Writes the identity key first (0 for null). If this instance was already written through the
 * same IdentityCollection, only that key is written.
 */
public static void write(co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel checkVersionAuthorizationResultsModel$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identity$$0) {
int identity$$1 = identity$$0.getKey(checkVersionAuthorizationResultsModel$$2);
if (identity$$1 != -1) {
parcel$$0.writeInt(identity$$1);
return;
}
// The key must come before the nested record, so that read can register this instance before it
// descends.
parcel$$0.writeInt(identity$$0.put(checkVersionAuthorizationResultsModel$$2));
// Passing identity$$0 on, instead of a new collection, is what lets an update shared elsewhere in
// the same parcel be written only once.
co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel$$Parcelable.write(checkVersionAuthorizationResultsModel$$2.getUpdate(), parcel$$0, flags, identity$$0);
}

@Override
public int describeContents() {
return 0;
}

@Override
public co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel getParcel() {
return checkVersionAuthorizationResultsModel$$0;
}

public static co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identity$$0) {
int identity$$1 = parcel$$0.readInt();
if (identity$$0.containsKey(identity$$1)) {
if (identity$$0.isReserved(identity$$1)) {
// A reserved key marks an instance still under construction. Returning it would hand out a
// half-built object, so read fails with ParcelerRuntimeException instead.
throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
} else {
return (co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel) identity$$0.get(identity$$1);
}
} else {
int reservation$$0 = identity$$0.reserve();
co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel checkVersionAuthorizationResultsModel$$1 = new co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel();
// The result goes into its reserved slot before the nested read, which may take further keys from
// the same collection.
identity$$0.put(reservation$$0, checkVersionAuthorizationResultsModel$$1);
// Sits at the same position as the nested write and reads the update's key and fields with the
// shared collection.
checkVersionAuthorizationResultsModel$$1.setUpdate(co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel$$Parcelable.read(parcel$$0, identity$$0));
identity$$0.put(identity$$1, checkVersionAuthorizationResultsModel$$1);
return checkVersionAuthorizationResultsModel$$1;
}
}
}
