/*
 * Parcels one CartItem by writing its key, then the product through Products$$Parcelable, then the
 * count as a double, and reads them back in that order. It runs on its own through writeToParcel
 * and the Creator, each starting a fresh IdentityCollection. It also runs from the list loop of
 * CartBase$$Parcelable, which passes in the cart's collection so that keys are shared across the
 * whole cart.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries a CartItem through a Parcel, field by field in declaration order; read() sets them back
 * in the same order. Shared instances are written once per parcel and referred to by key
 * afterwards.
 */
public class CartItem$$Parcelable implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.CartItem> {

  private co.brivedex.multishoppingapp.Models.BaseModel.CartItem cartItem$$0;

  public CartItem$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.CartItem cartItem$$2) {
    super();
    this.cartItem$$0 = cartItem$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(cartItem$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.CartItem cartItem$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identity$$0) {
    // -1 means this item has not been written into this parcel yet. Any other value means only
    // that earlier key is written.
    int identity$$1 = identity$$0.getKey(cartItem$$2);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identity$$0.put(cartItem$$2));
      // The product goes before the count, and read() must take them in that same order. The
      // product, null or not, is encoded entirely by Products$$Parcelable.
      co.brivedex.multishoppingapp.Models.BaseModel.Products$$Parcelable.write(cartItem$$2.getProduct(), parcel$$0, flags, identity$$0);
      parcel$$0.writeDouble(cartItem$$2.getCount());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.CartItem getParcel() {
    return cartItem$$0;
  }

  public static final Parcelable.Creator<CartItem$$Parcelable> CREATOR = new Parcelable.Creator<CartItem$$Parcelable>() {
    @Override
    public CartItem$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new CartItem$$Parcelable(CartItem$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    @Override
    public CartItem$$Parcelable[] newArray(int size) {
      return new CartItem$$Parcelable[size];
    }
  };

  public static co.brivedex.multishoppingapp.Models.BaseModel.CartItem read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = parcel$$0.readInt();
    if (identity$$0.containsKey(identity$$1)) {
      // The key is known but only reserved, so no finished instance exists for it and the read
      // throws.
      if (identity$$0.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.CartItem) identity$$0.get(identity$$1);
      }
    } else {
      int reservation$$0 = identity$$0.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.CartItem cartItem$$1 = new co.brivedex.multishoppingapp.Models.BaseModel.CartItem();
      // Registered under the reservation before the product is read. The key taken from the parcel
      // is bound only at the end.
      identity$$0.put(reservation$$0, cartItem$$1);
      cartItem$$1.setProduct(co.brivedex.multishoppingapp.Models.BaseModel.Products$$Parcelable.read(parcel$$0, identity$$0));
      cartItem$$1.setCount(parcel$$0.readDouble());
      // From here on, any later record in the same parcel carrying this key resolves to this very
      // item.
      identity$$0.put(identity$$1, cartItem$$1);
      return cartItem$$1;
    }
  }

}
