package co.brivedex.multishoppingapp.Core.saveData.RoomDatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import co.brivedex.multishoppingapp.Models.BaseModel.CartRow;

/**
 * The app's local database "NiazJoo" (the name SingletonModule gives it), holding the cart.
 */
@Database(entities = {CartRow.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public abstract CartDao cartDao();

    /**
     * The one database of the application that screens and adapters read the cart from. Adapters
     * query it while binding rows, so it allows main-thread queries.
     */
    public static AppDatabase getDatabase(Context context) {
        synchronized (AppDatabase.class) {
            if (instance == null) {
                instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "NiazJoo")
                        .allowMainThreadQueries()
                        .build();
            }
        }
        return instance;
    }
}
