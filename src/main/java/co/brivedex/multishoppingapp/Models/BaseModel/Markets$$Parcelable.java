/*
 * Moves a Markets between Android components by flattening it into a Parcel and rebuilding it.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and hand it to the static
 * write or read. Other wrappers, such as the product wrapper, call write and read directly with
 * their own collection, so nested objects share one key space. write and read must stay in step:
 * each value, its type and its position match one for one. images and timeline are handed to the
 * Images and Timeline wrappers with the same collection.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries a Markets through a Parcel, field by field in declaration order; read() sets them back
 * in the same order. Shared instances are written once per parcel and referred to by key
 * afterwards.
 */
public class Markets$$Parcelable implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.Markets> {

  /**
   * The wrapped instance: writeToParcel serialises it and getParcel returns it.
   */
  private co.brivedex.multishoppingapp.Models.BaseModel.Markets markets$$0;

  public Markets$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.Markets markets$$2) {
    super();
    this.markets$$0 = markets$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new collection per call means keys are shared only within this one parcel write, so two
    // Markets wrapped separately are each written in full.
    write(markets$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  /**
   * Called for a top-level market and for markets nested in other records. getKey returns -1 for
   * an instance not yet seen in this collection; otherwise only its key is written. So a market
   * reached twice in one parcel, for example as the market of two products written together, costs
   * one int the second time and is read back as the same object.
   */
  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.Markets markets$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(markets$$2);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      // The key is registered before the fields go out, so a nested record pointing back at this
      // same instance is written as a key rather than recursing.
      parcel$$0.writeInt(identity$$0.put(markets$$2));
      parcel$$0.writeInt(markets$$2.getId());
      // Parcel.writeString accepts null and readString returns it as null, so null text fields
      // survive the round trip.
      parcel$$0.writeString(markets$$2.getTitle());
      parcel$$0.writeString(markets$$2.getBrief_description());
      parcel$$0.writeString(markets$$2.getDescription());
      parcel$$0.writeString(markets$$2.getIcon());
      parcel$$0.writeString(markets$$2.getCover());
      parcel$$0.writeString(markets$$2.getAddress());
      parcel$$0.writeString(markets$$2.getPhone());
      parcel$$0.writeString(markets$$2.getTelegram());
      parcel$$0.writeString(markets$$2.getInstagram());
      parcel$$0.writeString(markets$$2.getWebsite());
      parcel$$0.writeDouble(markets$$2.getLat());
      parcel$$0.writeDouble(markets$$2.getLng());
      parcel$$0.writeDouble(markets$$2.getDistance());
      parcel$$0.writeInt(markets$$2.getDistance_from());
      parcel$$0.writeInt(markets$$2.getScore());
      parcel$$0.writeInt(markets$$2.getFollowers_count());
      parcel$$0.writeInt(markets$$2.getProducts_count());
      parcel$$0.writeInt(markets$$2.getIs_favorite());
      // The boolean goes out as the int 1 or 0, and read turns it back with ==1.
      parcel$$0.writeInt(((markets$$2.getIs_open())?1:0));
      parcel$$0.writeInt(markets$$2.getHave_delivery());
      parcel$$0.writeInt(markets$$2.getCustomer_discount_percent());
      parcel$$0.writeInt(markets$$2.getCapacity());
      parcel$$0.writeString(markets$$2.getService_area());
      // A null list is marked by a count of -1, which read maps back to null. An empty list writes
      // 0 and reads back as an empty ArrayList, so null and empty stay distinct. Example: two
      // images write 2 followed by two Images records.
      if (markets$$2.getImages() == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(markets$$2.getImages().size());
        for (co.brivedex.multishoppingapp.Models.BaseModel.Images item$$0 : markets$$2.getImages()) {
          co.brivedex.multishoppingapp.Models.BaseModel.Images$$Parcelable.write(item$$0, parcel$$0, flags, identity$$0);
        }
      }
      // The Timeline wrapper handles its own value, null included; its record sits between the
      // image records and the payment flags in the stream.
      co.brivedex.multishoppingapp.Models.BaseModel.Timeline$$Parcelable.write(markets$$2.getTimeline(), parcel$$0, flags, identity$$0);
      parcel$$0.writeInt(markets$$2.getOnline_pay());
      parcel$$0.writeInt(markets$$2.getLocal_pay());
      parcel$$0.writeInt(markets$$2.getWallet_pay());
      parcel$$0.writeInt(markets$$2.getCredit_pay());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.Markets getParcel() {
    return markets$$0;
  }

  /**
   * Android needs this to rebuild the wrapper; each rebuild starts with an empty identity
   * collection, as writeToParcel did.
   */
  public static final Parcelable.Creator<Markets$$Parcelable> CREATOR = new Parcelable.Creator<Markets$$Parcelable>() {
    @Override
    public Markets$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Markets$$Parcelable(Markets$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    @Override
    public Markets$$Parcelable[] newArray(int size) {
      return new Markets$$Parcelable[size];
    }
  };

  /**
   * Reads in exactly the order write wrote. A key already present yields the instance built
   * earlier in this read, which is the second reference to a shared market. A key that is still
   * only reserved stops the read with ParcelerRuntimeException.
   */
  public static co.brivedex.multishoppingapp.Models.BaseModel.Markets read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = parcel$$0.readInt();
    if (identity$$0.containsKey(identity$$1)) {
      if (identity$$0.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.Markets) identity$$0.get(identity$$1);
      }
    } else {
      // The new, empty instance goes into the collection under a reservation before any field is
      // read. Once all fields are set it is entered under the parcel's key, so later references
      // with that key resolve to this object.
      int reservation$$0 = identity$$0.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.Markets markets$$1 = new co.brivedex.multishoppingapp.Models.BaseModel.Markets();
      identity$$0.put(reservation$$0, markets$$1);
      markets$$1.setId(parcel$$0.readInt());
      markets$$1.setTitle(parcel$$0.readString());
      markets$$1.setBrief_description(parcel$$0.readString());
      markets$$1.setDescription(parcel$$0.readString());
      markets$$1.setIcon(parcel$$0.readString());
      markets$$1.setCover(parcel$$0.readString());
      markets$$1.setAddress(parcel$$0.readString());
      markets$$1.setPhone(parcel$$0.readString());
      markets$$1.setTelegram(parcel$$0.readString());
      markets$$1.setInstagram(parcel$$0.readString());
      markets$$1.setWebsite(parcel$$0.readString());
      markets$$1.setLat(parcel$$0.readDouble());
      markets$$1.setLng(parcel$$0.readDouble());
      markets$$1.setDistance(parcel$$0.readDouble());
      markets$$1.setDistance_from(parcel$$0.readInt());
      markets$$1.setScore(parcel$$0.readInt());
      markets$$1.setFollowers_count(parcel$$0.readInt());
      markets$$1.setProducts_count(parcel$$0.readInt());
      markets$$1.setIs_favorite(parcel$$0.readInt());
      // Any value other than 1 reads as false.
      markets$$1.setIs_open(parcel$$0.readInt()==1);
      markets$$1.setHave_delivery(parcel$$0.readInt());
      markets$$1.setCustomer_discount_percent(parcel$$0.readInt());
      markets$$1.setCapacity(parcel$$0.readInt());
      markets$$1.setService_area(parcel$$0.readString());
      // A negative count means the list was null when written.
      int int$$0 = parcel$$0.readInt();
      java.util.ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.Images> list$$0;
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        // Presized to the written count; the loop then reads exactly that many Images records.
        list$$0 = new java.util.ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.Images>(int$$0);
        int i = 0;
        while (i < int$$0) {
          list$$0.add(co.brivedex.multishoppingapp.Models.BaseModel.Images$$Parcelable.read(parcel$$0, identity$$0));
          i = i + 1;
        }
      }
      markets$$1.setImages(list$$0);
      markets$$1.setTimeline(co.brivedex.multishoppingapp.Models.BaseModel.Timeline$$Parcelable.read(parcel$$0, identity$$0));
      markets$$1.setOnline_pay(parcel$$0.readInt());
      markets$$1.setLocal_pay(parcel$$0.readInt());
      markets$$1.setWallet_pay(parcel$$0.readInt());
      markets$$1.setCredit_pay(parcel$$0.readInt());
      identity$$0.put(identity$$1, markets$$1);
      return markets$$1;
    }
  }

}
