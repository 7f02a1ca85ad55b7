/*
 * Moves a NewsResultModel through an Android Parcel by writing an identity key and then its seven
 * fields in a fixed order, and reading them back in that same order into a new instance.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and call the static write and
 * read, which share that collection across nested calls. A model already in the collection is
 * written as its key alone and read back as the earlier instance.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class NewsResultModel$$Parcelable implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.NewsResultModel> {

public static final Parcelable.Creator<NewsResultModel$$Parcelable> CREATOR = new Parcelable.Creator<NewsResultModel$$Parcelable>() {
@Override
public NewsResultModel$$Parcelable createFromParcel(Parcel parcel$$0) {
return new NewsResultModel$$Parcelable(NewsResultModel$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
}

@Override
public NewsResultModel$$Parcelable[] newArray(int size) {
return new NewsResultModel$$Parcelable[size];
}
};
private co.brivedex.multishoppingapp.Models.BaseModel.NewsResultModel newsResultModel$$0;

public NewsResultModel$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.NewsResultModel newsResultModel$$2) {
super();
this.newsResultModel$$0 = newsResultModel$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
write(newsResultModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
}

public static void write(co.brivedex.multishoppingapp.Models.BaseModel.NewsResultModel newsResultModel$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identity$$0) {
// A result other than -1 means this model was already written with this collection, so only its
// key goes out.
int identity$$1 = identity$$0.getKey(newsResultModel$$2);
if (identity$$1 != -1) {
parcel$$0.writeInt(identity$$1);
return;
}
// put records the model and returns its new key. The field order that follows (image, id, title,
// introductory, published_at, slug, content) must match read, and id is the only int among them.
parcel$$0.writeInt(identity$$0.put(newsResultModel$$2));
parcel$$0.writeString(newsResultModel$$2.getImage());
parcel$$0.writeInt(newsResultModel$$2.getId());
parcel$$0.writeString(newsResultModel$$2.getTitle());
parcel$$0.writeString(newsResultModel$$2.getIntroductory());
parcel$$0.writeString(newsResultModel$$2.getPublished_at());
parcel$$0.writeString(newsResultModel$$2.getSlug());
parcel$$0.writeString(newsResultModel$$2.getContent());
}

@Override
public int describeContents() {
return 0;
}

@Override
public co.brivedex.multishoppingapp.Models.BaseModel.NewsResultModel getParcel() {
return newsResultModel$$0;
}

public static co.brivedex.multishoppingapp.Models.BaseModel.NewsResultModel read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identity$$0) {
int identity$$1 = parcel$$0.readInt();
if (identity$$0.containsKey(identity$$1)) {
// A reserved key belongs to an object whose fields are still being read, so no finished instance
// can be returned, and deserialization stops with ParcelerRuntimeException.
if (identity$$0.isReserved(identity$$1)) {
throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
} else {
return (co.brivedex.multishoppingapp.Models.BaseModel.NewsResultModel) identity$$0.get(identity$$1);
}
} else {
// reserve a slot so that references to this instance met while reading are detected
int reservation$$0 = identity$$0.reserve();
co.brivedex.multishoppingapp.Models.BaseModel.NewsResultModel newsResultModel$$1 = new co.brivedex.multishoppingapp.Models.BaseModel.NewsResultModel();
identity$$0.put(reservation$$0, newsResultModel$$1);
newsResultModel$$1.setImage(parcel$$0.readString());
newsResultModel$$1.setId(parcel$$0.readInt());
newsResultModel$$1.setTitle(parcel$$0.readString());
newsResultModel$$1.setIntroductory(parcel$$0.readString());
newsResultModel$$1.setPublished_at(parcel$$0.readString());
newsResultModel$$1.setSlug(parcel$$0.readString());
newsResultModel$$1.setContent(parcel$$0.readString());
// Storing the filled model under the parcel's key lets later records that carry only this key
// return it from the branch above.
identity$$0.put(identity$$1, newsResultModel$$1);
return newsResultModel$$1;
}
}
}
