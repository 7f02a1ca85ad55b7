package co.brivedex.multishoppingapp.Injection;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.pm.ApplicationInfo;

import androidx.room.Room;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class SingletonModule {
    @Provides
    @Singleton
    AppDatabase provideAppDatabase(Application application) {
        // Room stores this database under the name "NiazJoo". Renaming it gives a new, empty
        // database rather than moving the old data.
        return Room.databaseBuilder(application, AppDatabase.class, "NiazJoo").build();
    }


    /**
     * Provides the Gson object for parsing into objects
     *
     * @return Gson object
     */
    @Provides
    @Singleton
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Under LOWER_CASE_WITH_UNDERSCORES, a field cityId corresponds to JSON city_id. Renaming
        // a model field therefore changes its wire name unless it has @SerializedName.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }

    /**
     * Provides the okhttp3 cache object
     *
     * @param application the android application object for creating the cached directory
     * @return okhttp cache
     */
    @Provides
    @Singleton
    Cache provideHttpCache(Application application) {
        int cacheSize = 10 * 1024 * 1024;  // 10 MiB
        return new Cache(application.getCacheDir(), cacheSize);
    }

    /**
     * Provides the okhttp3 client instance
     *
     * @param cache the okhttp cache
     * @param application tells whether this is a debuggable build
     * @return okhttp client
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Cache cache, CurrencyProvider userSession, Application application) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Headers and bodies are logged only in a debuggable build, and the Authorization header
        // never.
        loggingInterceptor.redactHeader("Authorization");
        loggingInterceptor.setLevel((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 60 * 1000 is 60000 ms, or 60 seconds, in each of these three calls.
        builder.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        builder.readTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(chain -> {

            Request.Builder original = chain.request().newBuilder();

            // userSession.getToken() runs on each request, not once when this singleton client is built, so
            // a token later stored in userSession is used on the next call. A null token becomes the text
            // "Bearer null".
            Request.Builder requestBuilder = original.header("Authorization", "Bearer " + userSession.getToken())
                    .header("Cache-control", "no-cache")
                    .header("Language", "fa")
                    .header("Device", "android")
                    .header("AppName","customer")
                    .header("ReceiveStatusCode", "200")
                    .header("Version", "0.1.2");



            return chain.proceed(requestBuilder.build());

        });
        builder.cache(cache);
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }


    /**
     * Provides the Retrofit object
     *
     * @param gson         the gson object to be used for deserializing objects
     * @param okHttpClient our custom okhttp client with cache and interceptors
     * @return retrofit object
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("shop.api.url", "https://shop-api.example/api/"))
                .client(okHttpClient)
                .build();
    }

    @SuppressLint("CheckResult")
    @Singleton
    @Provides
    RequestManager provideGlide(Application application, RequestOptions requestOptions) {


        // Bound to the Application, so loads follow the app's lifetime rather than any activity's.
        RequestManager glide = Glide.with(application);
        glide.setDefaultRequestOptions(requestOptions);
        return glide;
    }

    @Singleton
    @Provides
    RequestOptions provideRequestOptions() {
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder);
    }


    @Singleton
    @Provides
        // the lifetime of this method is same as the lifetime of the application because it is a singleton
    CurrencyProvider provideUserSession(Application application) {
        // This same instance is the userSession whose token provideOkHttpClient reads.
        return new CurrencyProvider(application);
    }
}
