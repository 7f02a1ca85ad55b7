package co.brivedex.multishoppingapp.Injection;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

/**
 * The app-wide objects AppComponentImpl hands to screens. Each getter returns the same instance
 * for the life of the graph.
 */
public interface ComponentGraph {

    RequestManager requestManager();

    CurrencyProvider currencyProvider();

    AppDatabase database();

    Retrofit retrofit();

    /**
     * Sets up the providers; the getters work only after this ran.
     */
    void initialize();

    /**
     * Creates the instances up front, so the first screen does not build them.
     */
    void warmUp();
}
