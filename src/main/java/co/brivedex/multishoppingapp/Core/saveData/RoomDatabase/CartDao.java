package co.brivedex.multishoppingapp.Core.saveData.RoomDatabase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import co.brivedex.multishoppingapp.Models.BaseModel.CartRow;

import java.util.List;

/**
 * The local cart. One row per product id; insert replaces the row of a product already in it.
 */
@Dao
public interface CartDao {

    @Query("SELECT * FROM cart")
    List<CartRow> getAll();

    /**
     * The count of the product in the cart, 0 when it is not there.
     */
    @Query("SELECT count FROM cart WHERE id = :id")
    double getProductCount(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CartRow item);

    @Query("UPDATE cart SET count = :count WHERE id = :id")
    void updateCount(int id, double count);

    @Query("DELETE FROM cart WHERE id = :id")
    void delete(int id);

    @Query("DELETE FROM cart")
    void deleteAll();
}
