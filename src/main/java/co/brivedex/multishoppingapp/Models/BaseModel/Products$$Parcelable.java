/*
 * Flattens a Products into a Parcel and rebuilds it, pairing the static write and read through one
 * IdentityCollection per parcel. The product's market goes through Markets$$Parcelable, its price
 * through FullPrice$$Parcelable and each side feature through SideFeatures$$Parcelable, all with
 * the same collection. A full market record, with its images and timeline, therefore travels
 * inside every product parcel. write and read must list the same values in the same order and
 * types for the stream to line up.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries a Products through a Parcel, field by field in declaration order; read() sets them back
 * in the same order. Shared instances are written once per parcel and referred to by key
 * afterwards.
 */
public class Products$$Parcelable implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.Products> {

  private co.brivedex.multishoppingapp.Models.BaseModel.Products products$$0;

  public Products$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.Products products$$2) {
    super();
    this.products$$0 = products$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(products$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.Products products$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identity$$0) {
    // -1 marks a product not yet written under this collection; a known product is written as its
    // key alone.
    int identity$$1 = identity$$0.getKey(products$$2);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      // The key is registered before the nested market is written, so a reference back to this
      // product inside it would be written as a key.
      parcel$$0.writeInt(identity$$0.put(products$$2));
      parcel$$0.writeInt(products$$2.getId());
      parcel$$0.writeString(products$$2.getName());
      parcel$$0.writeString(products$$2.getBrief_description());
      parcel$$0.writeString(products$$2.getCover());
      // Shares the collection, so if the same Markets object appears again in this parcel it is
      // written as a key.
      co.brivedex.multishoppingapp.Models.BaseModel.Markets$$Parcelable.write(products$$2.getMarket(), parcel$$0, flags, identity$$0);
      co.brivedex.multishoppingapp.Models.BaseModel.FullPrice$$Parcelable.write(products$$2.getFull_price(), parcel$$0, flags, identity$$0);
      // An int flag; the three quantities after it are doubles, so fractional amounts are carried
      // unchanged.
      parcel$$0.writeInt(products$$2.getDecimal_shopping());
      parcel$$0.writeDouble(products$$2.getMinOrderNo());
      parcel$$0.writeDouble(products$$2.getExisting_number());
      parcel$$0.writeDouble(products$$2.getMaximum_order_no());
      // -1 stands for a null list and 0 for an empty one, and read keeps the two apart.
      if (products$$2.getSideFeatures() == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(products$$2.getSideFeatures().size());
        for (co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures item$$0 : products$$2.getSideFeatures()) {
          co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures$$Parcelable.write(item$$0, parcel$$0, flags, identity$$0);
        }
      }
      // Written last, so it must also be read last.
      parcel$$0.writeDouble(products$$2.getCount());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.Products getParcel() {
    return products$$0;
  }

  public static final Parcelable.Creator<Products$$Parcelable> CREATOR = new Parcelable.Creator<Products$$Parcelable>() {
    @Override
    public Products$$Parcelable createFromParcel(Parcel parcel$$0) {
      // A fresh collection per rebuild, matching writeToParcel.
      return new Products$$Parcelable(Products$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    @Override
    public Products$$Parcelable[] newArray(int size) {
      return new Products$$Parcelable[size];
    }
  };

  /**
   * Mirrors write value by value. A key seen earlier in this read returns the existing product,
   * and a key that is only reserved aborts with ParcelerRuntimeException.
   */
  public static co.brivedex.multishoppingapp.Models.BaseModel.Products read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = parcel$$0.readInt();
    if (identity$$0.containsKey(identity$$1)) {
      if (identity$$0.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.Products) identity$$0.get(identity$$1);
      }
    } else {
      // Registered under a reservation before the fields are read, then under the parcel's key at
      // the end.
      int reservation$$0 = identity$$0.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.Products products$$1 = new co.brivedex.multishoppingapp.Models.BaseModel.Products();
      identity$$0.put(reservation$$0, products$$1);
      products$$1.setId(parcel$$0.readInt());
      products$$1.setName(parcel$$0.readString());
      products$$1.setBrief_description(parcel$$0.readString());
      products$$1.setCover(parcel$$0.readString());
      // The nested market is read at the same point it was written, between cover and full price.
      // It may come back as an instance already built earlier in this parcel.
      products$$1.setMarket(co.brivedex.multishoppingapp.Models.BaseModel.Markets$$Parcelable.read(parcel$$0, identity$$0));
      products$$1.setFull_price(co.brivedex.multishoppingapp.Models.BaseModel.FullPrice$$Parcelable.read(parcel$$0, identity$$0));
      products$$1.setDecimal_shopping(parcel$$0.readInt());
      products$$1.setMinOrderNo(parcel$$0.readDouble());
      products$$1.setExisting_number(parcel$$0.readDouble());
      products$$1.setMaximum_order_no(parcel$$0.readDouble());
      int int$$0 = parcel$$0.readInt();
      java.util.ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures> list$$0;
      // Example: a count of 3 reads three SideFeatures records into a list presized to 3, while -1
      // gives null.
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures>(int$$0);
        int i = 0;
        while (i < int$$0) {
          list$$0.add(co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures$$Parcelable.read(parcel$$0, identity$$0));
          i = i + 1;
        }
      }
      products$$1.setSideFeatures(list$$0);
      products$$1.setCount(parcel$$0.readDouble());
      identity$$0.put(identity$$1, products$$1);
      return products$$1;
    }
  }

}
