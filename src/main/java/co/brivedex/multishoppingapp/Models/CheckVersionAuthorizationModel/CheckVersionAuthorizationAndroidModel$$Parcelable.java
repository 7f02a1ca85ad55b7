/*
 * Flattens the android update record into a Parcel and rebuilds it with Parceler. Control enters
 * through writeToParcel or createFromParcel, each with a fresh IdentityCollection. It can also
 * enter through the static write and read, when the update wrapper nests this record inside its
 * own parcel with a shared collection. After its key, a record written for the first time holds
 * five strings.
 */
package co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries a CheckVersionAuthorizationAndroidModel through an Android Parcel. A Parcel holds no field names, so write() and read() must handle fields in the same
 * order.
 */
public class CheckVersionAuthorizationAndroidModel$$Parcelable implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationAndroidModel> {

/**
 * Android looks up this public static CREATOR field by name to rebuild the wrapper, so renaming or
 * removing it breaks unparcelling.
 */
public static final Parcelable.Creator<CheckVersionAuthorizationAndroidModel$$Parcelable> CREATOR = new Parcelable.Creator<CheckVersionAuthorizationAndroidModel$$Parcelable>() {
@Override
public CheckVersionAuthorizationAndroidModel$$Parcelable createFromParcel(Parcel parcel$$0) {
return new CheckVersionAuthorizationAndroidModel$$Parcelable(CheckVersionAuthorizationAndroidModel$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
}

@Override
public CheckVersionAuthorizationAndroidModel$$Parcelable[] newArray(int size) {
return new CheckVersionAuthorizationAndroidModel$$Parcelable[size];
}
};
/**
 * The model handed to the constructor; writeToParcel writes it and getParcel returns it.
 */
private co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationAndroidModel checkVersionAuthorizationAndroidModel$$0;

public CheckVersionAuthorizationAndroidModel$$Parcelable(co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationAndroidModel checkVersionAuthorizationAndroidModel$$2) {
super();
this.checkVersionAuthorizationAndroidModel$$0 = checkVersionAuthorizationAndroidModel$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
write(checkVersionAuthorizationAndroidModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
}

/**
 * Writes the identity key first (0 for null). If this instance was already written through the
 * same IdentityCollection, only that key is written.
 */
public static void write(co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationAndroidModel checkVersionAuthorizationAndroidModel$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identity$$0) {
int identity$$1 = identity$$0.getKey(checkVersionAuthorizationAndroidModel$$2);
// Any key other than -1 was written earlier, so writing only the key keeps one shared object from
// being copied twice.
if (identity$$1 != -1) {
parcel$$0.writeInt(identity$$1);
return;
}
parcel$$0.writeInt(identity$$0.put(checkVersionAuthorizationAndroidModel$$2));
// Adding a field needs a writeString here and a readString at the same position in read; otherwise
// every later value shifts by one.
parcel$$0.writeString(checkVersionAuthorizationAndroidModel$$2.getVersion());
parcel$$0.writeString(checkVersionAuthorizationAndroidModel$$2.getMandatory());
parcel$$0.writeString(checkVersionAuthorizationAndroidModel$$2.getLink());
parcel$$0.writeString(checkVersionAuthorizationAndroidModel$$2.getDescription());
parcel$$0.writeString(checkVersionAuthorizationAndroidModel$$2.getImage());
}

@Override
public int describeContents() {
return 0;
}

@Override
public co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationAndroidModel getParcel() {
return checkVersionAuthorizationAndroidModel$$0;
}

public static co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationAndroidModel read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identity$$0) {
// The first int of every record is its key, whether the record was written in full or only as a
// back-reference.
int identity$$1 = parcel$$0.readInt();
if (identity$$0.containsKey(identity$$1)) {
if (identity$$0.isReserved(identity$$1)) {
throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
} else {
// A known, finished key returns the instance already built, so references that were shared before
// the round trip stay shared after it.
return (co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationAndroidModel) identity$$0.get(identity$$1);
}
} else {
int reservation$$0 = identity$$0.reserve();
co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationAndroidModel checkVersionAuthorizationAndroidModel$$1 = new co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationAndroidModel();
// The new instance fills the reserved slot before any of its fields are read.
identity$$0.put(reservation$$0, checkVersionAuthorizationAndroidModel$$1);
// The reads mirror the writes one for one: version, mandatory, link, description, image.
checkVersionAuthorizationAndroidModel$$1.setVersion(parcel$$0.readString());
checkVersionAuthorizationAndroidModel$$1.setMandatory(parcel$$0.readString());
checkVersionAuthorizationAndroidModel$$1.setLink(parcel$$0.readString());
checkVersionAuthorizationAndroidModel$$1.setDescription(parcel$$0.readString());
checkVersionAuthorizationAndroidModel$$1.setImage(parcel$$0.readString());
// Registering under the key read from the parcel lets later back-references with that key find
// this object.
identity$$0.put(identity$$1, checkVersionAuthorizationAndroidModel$$1);
return checkVersionAuthorizationAndroidModel$$1;
}
}
}
