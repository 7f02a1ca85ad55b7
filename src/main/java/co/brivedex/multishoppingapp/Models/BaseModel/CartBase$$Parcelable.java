/*
 * Lets a CartBase travel in a Bundle or Intent. The wrapper is the Parcelable, getParcel() hands
 * back the CartBase, and the Creator rebuilds one through read(). Each top-level write or read
 * starts a fresh IdentityCollection. The static write and read methods pass that same collection
 * down to CartItem$$Parcelable for every list element, so keys stay unique across the whole cart.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries a CartBase through a Parcel, field by field in declaration order; read() sets them back
 * in the same order. Shared instances are written once per parcel and referred to by key
 * afterwards.
 */
public class CartBase$$Parcelable implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.CartBase> {

  private co.brivedex.multishoppingapp.Models.BaseModel.CartBase cartBase$$0;

  public CartBase$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.CartBase cartBase$$2) {
    super();
    this.cartBase$$0 = cartBase$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(cartBase$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.CartBase cartBase$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identity$$0) {
    // getKey returns -1 for an instance not yet written into this parcel. Any other value means it
    // was already written, so only its key goes out, and read() returns the earlier object for it.
    int identity$$1 = identity$$0.getKey(cartBase$$2);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      // put assigns the key written here. read() takes this int first and decides from it whether
      // fields follow.
      parcel$$0.writeInt(identity$$0.put(cartBase$$2));
      parcel$$0.writeString(cartBase$$2.getDate());
      parcel$$0.writeString(cartBase$$2.getDelivery_cost());
      if (cartBase$$2.getItems() == null) {
        // -1 marks a null list, so read() can tell it apart from an empty list, which is written
        // as size 0.
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(cartBase$$2.getItems().size());
        for (co.brivedex.multishoppingapp.Models.BaseModel.CartItem item$$0 : cartBase$$2.getItems()) {
          co.brivedex.multishoppingapp.Models.BaseModel.CartItem$$Parcelable.write(item$$0, parcel$$0, flags, identity$$0);
        }
      }
      parcel$$0.writeString(cartBase$$2.getPayable());
      // total_count is read and written by field name through reflection. The string must match
      // the field's name in CartBase, here and in the setField call in read().
      parcel$$0.writeDouble(org.parceler.InjectionUtil.getField(double.class, co.brivedex.multishoppingapp.Models.BaseModel.CartBase.class, cartBase$$2, "total_count"));
      parcel$$0.writeString(cartBase$$2.getTotal_discount());
      parcel$$0.writeString(cartBase$$2.getTotal_price());
      parcel$$0.writeString(cartBase$$2.getTotal_received_points());
      parcel$$0.writeString(cartBase$$2.getTotal_tax());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.CartBase getParcel() {
    return cartBase$$0;
  }

  public static final Parcelable.Creator<CartBase$$Parcelable> CREATOR = new Parcelable.Creator<CartBase$$Parcelable>() {
    @Override
    public CartBase$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new CartBase$$Parcelable(CartBase$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    @Override
    public CartBase$$Parcelable[] newArray(int size) {
      return new CartBase$$Parcelable[size];
    }
  };

  public static co.brivedex.multishoppingapp.Models.BaseModel.CartBase read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = parcel$$0.readInt();
    if (identity$$0.containsKey(identity$$1)) {
      // A key that is known but only reserved has no finished instance to return, so the read
      // cannot go on and throws.
      if (identity$$0.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.CartBase) identity$$0.get(identity$$1);
      }
    } else {
      int reservation$$0 = identity$$0.reserve();
      // The new cart is created and registered under a reservation before any of its fields or
      // items are read. It is bound to the key from the parcel only at the end.
      co.brivedex.multishoppingapp.Models.BaseModel.CartBase cartBase$$1 = new co.brivedex.multishoppingapp.Models.BaseModel.CartBase();
      identity$$0.put(reservation$$0, cartBase$$1);
      cartBase$$1.setDate(parcel$$0.readString());
      cartBase$$1.setDelivery_cost(parcel$$0.readString());
      int int$$0 = parcel$$0.readInt();
      java.util.ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.CartItem> list$$0;
      // A negative count, the -1 that write() puts for a null list, gives null. A count of 0 gives
      // an empty list, and for example 3 reads exactly three CartItems.
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.CartItem>(int$$0);
        int i = 0;
        while (i < int$$0) {
          list$$0.add(co.brivedex.multishoppingapp.Models.BaseModel.CartItem$$Parcelable.read(parcel$$0, identity$$0));
          i = i + 1;
        }
      }
      cartBase$$1.setItems(list$$0);
      cartBase$$1.setPayable(parcel$$0.readString());
      org.parceler.InjectionUtil.setField(co.brivedex.multishoppingapp.Models.BaseModel.CartBase.class, cartBase$$1, "total_count", parcel$$0.readDouble());
      cartBase$$1.setTotal_discount(parcel$$0.readString());
      cartBase$$1.setTotal_price(parcel$$0.readString());
      cartBase$$1.setTotal_received_points(parcel$$0.readString());
      cartBase$$1.setTotal_tax(parcel$$0.readString());
      // Stored under the key the parcel carried, so a later record in the same parcel that holds
      // only that key gets this same instance back.
      identity$$0.put(identity$$1, cartBase$$1);
      return cartBase$$1;
    }
  }

}
