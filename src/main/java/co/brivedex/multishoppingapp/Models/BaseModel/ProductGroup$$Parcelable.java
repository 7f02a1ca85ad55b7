/*
 * Carries a ProductGroup, with its parent, images, products and both child lists, through an
 * Android Parcel. The static write and read walk the group graph recursively and share one
 * IdentityCollection, so a group, image or product that appears more than once, including a parent
 * that points back down, is written in full only the first time and afterwards as just its key.
 * Lists are written as a count followed by each element, with -1 standing for a null list. read
 * must consume values in exactly the order write produced them, so a change to one needs the same
 * change in the other.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ProductGroup$$Parcelable implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup> {

  private co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup productGroup$$0;

  public ProductGroup$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup productGroup$$2) {
    super();
    this.productGroup$$0 = productGroup$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(productGroup$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup productGroup$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(productGroup$$2);
    // -1 means this is the first visit; any other key means the group was already written, so only
    // the key goes out and its fields are not repeated.
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identity$$0.put(productGroup$$2));
      // The parent is written first, recursively, before this group's own fields. A child whose
      // parent is the group already being written gets only that group's key, which stops the walk
      // from looping between parent and children.
      co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup$$Parcelable.write(productGroup$$2.getParent(), parcel$$0, flags, identity$$0);
      // Example: a null images list writes -1, an empty list writes 0, and a list of two writes 2
      // followed by two full Images records from Images$$Parcelable.write.
      if (productGroup$$2.getImages() == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(productGroup$$2.getImages().size());
        for (co.brivedex.multishoppingapp.Models.BaseModel.Images images$$2 : productGroup$$2.getImages()) {
          co.brivedex.multishoppingapp.Models.BaseModel.Images$$Parcelable.write(images$$2, parcel$$0, flags, identity$$0);
        }
      }
      parcel$$0.writeString(productGroup$$2.getIcon());
      parcel$$0.writeInt(productGroup$$2.getDirect_products_count());
      parcel$$0.writeInt(productGroup$$2.getDirect_children_count());
      parcel$$0.writeString(productGroup$$2.getDescription());
      if (productGroup$$2.getAll_children() == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(productGroup$$2.getAll_children().size());
        // Each child goes through this same method with the shared collection, so a group present
        // in both all_children and children is written in full here and only as a key when
        // children is written later.
        for (co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup productGroup$$3 : productGroup$$2.getAll_children()) {
          co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup$$Parcelable.write(productGroup$$3, parcel$$0, flags, identity$$0);
        }
      }
      if (productGroup$$2.getProducts() == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(productGroup$$2.getProducts().size());
        for (co.brivedex.multishoppingapp.Models.BaseModel.Products products$$1 : productGroup$$2.getProducts()) {
          co.brivedex.multishoppingapp.Models.BaseModel.Products$$Parcelable.write(products$$1, parcel$$0, flags, identity$$0);
        }
      }
      parcel$$0.writeString(productGroup$$2.getCover());
      if (productGroup$$2.getChildren() == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(productGroup$$2.getChildren().size());
        for (co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup productGroup$$4 : productGroup$$2.getChildren()) {
          co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup$$Parcelable.write(productGroup$$4, parcel$$0, flags, identity$$0);
        }
      }
      parcel$$0.writeString(productGroup$$2.getName());
      parcel$$0.writeInt(productGroup$$2.getId());
      parcel$$0.writeInt(productGroup$$2.getMarkets_count());
      // The boolean is written as 1 for true and 0 for false.
      parcel$$0.writeInt(((productGroup$$2.isSelected())?1:0));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup getParcel() {
    return productGroup$$0;
  }

  /**
   * Each createFromParcel call starts a new IdentityCollection, so keys are resolved only within
   * one parcel record.
   */
  public static final Parcelable.Creator<ProductGroup$$Parcelable> CREATOR = new Parcelable.Creator<ProductGroup$$Parcelable>() {
    @Override
    public ProductGroup$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new ProductGroup$$Parcelable(ProductGroup$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    @Override
    public ProductGroup$$Parcelable[] newArray(int size) {
      return new ProductGroup$$Parcelable[size];
    }
  };
  public static co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = parcel$$0.readInt();
    // A key seen before returns the group already built for it, which is how shared parents and
    // repeated children come back as one object; a key still reserved throws instead.
    if (identity$$0.containsKey(identity$$1)) {
      if (identity$$0.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup) identity$$0.get(identity$$1);
      }
    } else {
      // reserve a slot so that references to this instance met while reading are detected
      int reservation$$0 = identity$$0.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup productGroup$$1 = new co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup();
      // The empty group is put in the reserved slot before any nested read starts, so those nested
      // reads can find it there.
      identity$$0.put(reservation$$0, productGroup$$1);
      // Reading mirrors write: parent first, then images, icon, the two counts, description,
      // all_children, products, cover, children, name, id, markets_count and the selected flag.
      productGroup$$1.setParent(co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup$$Parcelable.read(parcel$$0, identity$$0));
      int int$$0 = parcel$$0.readInt();
      java.util.ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.Images> list$$0;
      // A negative count marks a list that was null when written, so the field is set to null
      // rather than an empty list; a count of 0 gives an empty ArrayList.
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.Images>(int$$0);
        int i = 0;
        while (i < int$$0) {
          list$$0.add(co.brivedex.multishoppingapp.Models.BaseModel.Images$$Parcelable.read(parcel$$0, identity$$0));
          i = i + 1;
        }
      }
      productGroup$$1.setImages(list$$0);
      productGroup$$1.setIcon(parcel$$0.readString());
      productGroup$$1.setDirect_products_count(parcel$$0.readInt());
      productGroup$$1.setDirect_children_count(parcel$$0.readInt());
      productGroup$$1.setDescription(parcel$$0.readString());
      int int$$2 = parcel$$0.readInt();
      java.util.ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup> list$$1;
      if (int$$2 < 0) {
        list$$1 = null;
      } else {
        list$$1 = new java.util.ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup>(int$$2);
        int i = 0;
        while (i < int$$2) {
          list$$1.add(co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup$$Parcelable.read(parcel$$0, identity$$0));
          i = i + 1;
        }
      }
      productGroup$$1.setAll_children(list$$1);
      int int$$4 = parcel$$0.readInt();
      java.util.ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.Products> list$$2;
      if (int$$4 < 0) {
        list$$2 = null;
      } else {
        list$$2 = new java.util.ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.Products>(int$$4);
        int i = 0;
        while (i < int$$4) {
          list$$2.add(co.brivedex.multishoppingapp.Models.BaseModel.Products$$Parcelable.read(parcel$$0, identity$$0));
          i = i + 1;
        }
      }
      productGroup$$1.setProducts(list$$2);
      productGroup$$1.setCover(parcel$$0.readString());
      int int$$6 = parcel$$0.readInt();
      java.util.ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup> list$$3;
      if (int$$6 < 0) {
        list$$3 = null;
      } else {
        list$$3 = new java.util.ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup>(int$$6);
        int i = 0;
        while (i < int$$6) {
          list$$3.add(co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup$$Parcelable.read(parcel$$0, identity$$0));
          i = i + 1;
        }
      }
      productGroup$$1.setChildren(list$$3);
      productGroup$$1.setName(parcel$$0.readString());
      productGroup$$1.setId(parcel$$0.readInt());
      productGroup$$1.setMarkets_count(parcel$$0.readInt());
      // Any value other than 1 reads as false.
      productGroup$$1.setSelected(parcel$$0.readInt()==1);
      // Only now is the finished group stored under the key from the parcel, so later records
      // holding just this key resolve to it.
      identity$$0.put(identity$$1, productGroup$$1);
      return productGroup$$1;
    }
  }

}
