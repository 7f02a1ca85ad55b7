/*
 * Lets a Country travel through an Android Parcel by wrapping it and writing or reading its five
 * fields in one fixed order. CREATOR and writeToParcel each start a fresh IdentityCollection, then
 * hand off to the static read and write, which other code can call with a shared collection. Each
 * record begins with an identity key, so a Country met twice in one parcel is written once and
 * read back as the same object.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Country$$Parcelable implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.Country> {

public static final Parcelable.Creator<Country$$Parcelable> CREATOR = new Parcelable.Creator<Country$$Parcelable>() {
@Override
public Country$$Parcelable createFromParcel(Parcel parcel$$0) {
return new Country$$Parcelable(Country$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
}

@Override
public Country$$Parcelable[] newArray(int size) {
return new Country$$Parcelable[size];
}
};
private co.brivedex.multishoppingapp.Models.BaseModel.Country country$$0;

public Country$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.Country country$$2) {
super();
this.country$$0 = country$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
write(country$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
}

public static void write(co.brivedex.multishoppingapp.Models.BaseModel.Country country$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identity$$0) {
// getKey gives -1 for an object not yet in this collection; any other value means it was already
// written, so only its key is written and the fields are skipped.
int identity$$1 = identity$$0.getKey(country$$2);
if (identity$$1 != -1) {
parcel$$0.writeInt(identity$$1);
return;
}
parcel$$0.writeInt(identity$$0.put(country$$2));
// Field order here must match read exactly: flag, preNumber, en_name, id, title; swapping two
// writeString calls would silently swap those values on read.
parcel$$0.writeString(country$$2.getFlag());
parcel$$0.writeString(country$$2.getPreNumber());
parcel$$0.writeString(country$$2.getEn_name());
parcel$$0.writeInt(country$$2.getId());
parcel$$0.writeString(country$$2.getTitle());
}

@Override
public int describeContents() {
return 0;
}

@Override
public co.brivedex.multishoppingapp.Models.BaseModel.Country getParcel() {
return country$$0;
}

public static co.brivedex.multishoppingapp.Models.BaseModel.Country read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identity$$0) {
int identity$$1 = parcel$$0.readInt();
// A key already known returns the instance built earlier for it, unless its slot is still marked
// reserved, in which case reading stops with ParcelerRuntimeException.
if (identity$$0.containsKey(identity$$1)) {
if (identity$$0.isReserved(identity$$1)) {
throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
} else {
return (co.brivedex.multishoppingapp.Models.BaseModel.Country) identity$$0.get(identity$$1);
}
} else {
// reserve a slot so that references to this instance met while reading are detected
int reservation$$0 = identity$$0.reserve();
co.brivedex.multishoppingapp.Models.BaseModel.Country country$$1 = new co.brivedex.multishoppingapp.Models.BaseModel.Country();
// The empty Country goes into the reserved slot before its fields are read, and is stored again
// under the key read from the parcel once it is filled.
identity$$0.put(reservation$$0, country$$1);
country$$1.setFlag(parcel$$0.readString());
country$$1.setPreNumber(parcel$$0.readString());
country$$1.setEn_name(parcel$$0.readString());
country$$1.setId(parcel$$0.readInt());
country$$1.setTitle(parcel$$0.readString());
identity$$0.put(identity$$1, country$$1);
return country$$1;
}
}
}
