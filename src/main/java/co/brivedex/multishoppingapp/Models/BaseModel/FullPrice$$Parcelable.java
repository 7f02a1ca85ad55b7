/*
 * Writes a FullPrice to a Parcel as a key int followed, the first time that object meets the
 * IdentityCollection, by ten values: tax_amount, tax_percent as an int, box_price, buy_price,
 * discount_amount, discount_percent as a double, and four price strings; read() sets them back
 * with the same order and types. Most values go through getters and setters, but discount_percent
 * is read and written by field name through InjectionUtil.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries a FullPrice through a Parcel, field by field in declaration order; read() sets them back
 * in the same order. Shared instances are written once per parcel and referred to by key
 * afterwards.
 */
public class FullPrice$$Parcelable implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.FullPrice> {

  private co.brivedex.multishoppingapp.Models.BaseModel.FullPrice fullPrice$$0;

  public FullPrice$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.FullPrice fullPrice$$2) {
    super();
    this.fullPrice$$0 = fullPrice$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(fullPrice$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.FullPrice fullPrice$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(fullPrice$$2);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      // Every read in read() must match this sequence of writeString, writeInt and writeDouble
      // calls; adding a field to FullPrice means inserting it at the same position in both
      // methods, otherwise each later value is read at the wrong offset.
      parcel$$0.writeInt(identity$$0.put(fullPrice$$2));
      parcel$$0.writeString(fullPrice$$2.getTax_amount());
      parcel$$0.writeInt(fullPrice$$2.getTax_percent());
      parcel$$0.writeString(fullPrice$$2.getBox_price());
      parcel$$0.writeString(fullPrice$$2.getBuy_price());
      parcel$$0.writeString(fullPrice$$2.getDiscount_amount());
      // Reached by reflection with the name "discount_percent", so renaming or retyping that field
      // in FullPrice breaks only at run time, when this line executes.
      parcel$$0.writeDouble(org.parceler.InjectionUtil.getField(double.class, co.brivedex.multishoppingapp.Models.BaseModel.FullPrice.class, fullPrice$$2, "discount_percent"));
      parcel$$0.writeString(fullPrice$$2.getPacking_cost());
      parcel$$0.writeString(fullPrice$$2.getSale_price());
      parcel$$0.writeString(fullPrice$$2.getSale_price_with_discount());
      parcel$$0.writeString(fullPrice$$2.getSale_price_with_tax_and_discount());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.FullPrice getParcel() {
    return fullPrice$$0;
  }

  public static final Parcelable.Creator<FullPrice$$Parcelable> CREATOR = new Parcelable.Creator<FullPrice$$Parcelable>() {
    @Override
    public FullPrice$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new FullPrice$$Parcelable(FullPrice$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    @Override
    public FullPrice$$Parcelable[] newArray(int size) {
      return new FullPrice$$Parcelable[size];
    }
  };

  public static co.brivedex.multishoppingapp.Models.BaseModel.FullPrice read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = parcel$$0.readInt();
    if (identity$$0.containsKey(identity$$1)) {
      if (identity$$0.isReserved(identity$$1)) {
        // A reserved key has no finished object behind it yet, so the read stops here rather than
        // returning one.
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.FullPrice) identity$$0.get(identity$$1);
      }
    } else {
      int reservation$$0 = identity$$0.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.FullPrice fullPrice$$1 = new co.brivedex.multishoppingapp.Models.BaseModel.FullPrice();
      // Places the empty FullPrice in its reserved slot before the ten values are consumed.
      identity$$0.put(reservation$$0, fullPrice$$1);
      fullPrice$$1.setTax_amount(parcel$$0.readString());
      fullPrice$$1.setTax_percent(parcel$$0.readInt());
      fullPrice$$1.setBox_price(parcel$$0.readString());
      fullPrice$$1.setBuy_price(parcel$$0.readString());
      fullPrice$$1.setDiscount_amount(parcel$$0.readString());
      // Pairs with the reflective getField in write(); this readDouble must stay in sixth place.
      org.parceler.InjectionUtil.setField(co.brivedex.multishoppingapp.Models.BaseModel.FullPrice.class, fullPrice$$1, "discount_percent", parcel$$0.readDouble());
      fullPrice$$1.setPacking_cost(parcel$$0.readString());
      fullPrice$$1.setSale_price(parcel$$0.readString());
      fullPrice$$1.setSale_price_with_discount(parcel$$0.readString());
      fullPrice$$1.setSale_price_with_tax_and_discount(parcel$$0.readString());
      // Later reads of the same key return this object.
      identity$$0.put(identity$$1, fullPrice$$1);
      return fullPrice$$1;
    }
  }

}
