/*
 * Holds one lazily built, shared instance of each app-wide object and hands them out through the
 * ComponentGraph getters. The builder checks that both modules are present and constructs the
 * registry. initialize() then fills the provider fields, and only after that do the getters or
 * warmUp() work. Each provider asks a module for its object on first read and pulls its own
 * dependencies through the other providers.
 */
package co.brivedex.multishoppingapp.Injection;

import android.app.Application;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The ComponentGraph built from AppModule (the Application) and SingletonModule (the @Singleton
 * providers). Every provider is wrapped in DoubleCheck, so each object is made once and shared,
 * e.g. the CurrencyProvider whose token OkHttp sends is the one screens save the user into.
 */
public final class ComponentRegistry implements ComponentGraph {
    private final AppModule appModule;
    private final SingletonModule singletonModule;

    /**
     * All of these are null until initialize() runs, so a getter called before that throws
     * NullPointerException.
     */
    private Provider<Application> applicationProvider;
    private Provider<CurrencyProvider> currencyProvider;
    private Provider<AppDatabase> databaseProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Cache> cacheProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<RequestOptions> requestOptionsProvider;
    private Provider<RequestManager> requestManagerProvider;

    private ComponentRegistry(AppModule appModule, SingletonModule singletonModule) {
        this.appModule = appModule;
        this.singletonModule = singletonModule;
    }

    public static ComponentRegistryBuilder builder() {
        return new ComponentRegistryBuilder();
    }

    /**
     * DoubleCheck keeps the first value the wrapped provider returns and gives it to every later
     * get() call.
     */
    private static <T> Provider<T> single(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    @Override
    public void initialize() {
        // The lambdas read the other provider fields when get() runs, not when they are created.
        // The order of these assignments therefore does not matter, as long as all of them finish
        // before the first get(). Running initialize() again replaces every wrapper, and later
        // gets then build new objects.
        applicationProvider = single(appModule::provideApplication);
        currencyProvider = single(() -> singletonModule.provideUserSession(applicationProvider.get()));
        databaseProvider = single(() -> singletonModule.provideAppDatabase(applicationProvider.get()));
        gsonProvider = single(singletonModule::provideGson);
        cacheProvider = single(() -> singletonModule.provideHttpCache(applicationProvider.get()));
        okHttpClientProvider = single(() -> singletonModule.provideOkHttpClient(cacheProvider.get(), currencyProvider.get(), applicationProvider.get()));
        retrofitProvider = single(() -> singletonModule.provideRetrofit(gsonProvider.get(), okHttpClientProvider.get()));
        requestOptionsProvider = single(singletonModule::provideRequestOptions);
        requestManagerProvider = single(() -> singletonModule.provideGlide(applicationProvider.get(), requestOptionsProvider.get()));
    }

    @Override
    public void warmUp() {
        // The order only decides which object is built first. retrofit() also builds the Gson, the
        // cache and the OkHttp client, and requestManager() builds the RequestOptions.
        currencyProvider();
        database();
        retrofit();
        requestManager();
    }

    @Override
    public RequestManager requestManager() {
        return requestManagerProvider.get();
    }

    @Override
    public CurrencyProvider currencyProvider() {
        return currencyProvider.get();
    }

    @Override
    public AppDatabase database() {
        return databaseProvider.get();
    }

    @Override
    public Retrofit retrofit() {
        return retrofitProvider.get();
    }

    public static final class ComponentRegistryBuilder {
        private AppModule appModule;
        private SingletonModule singletonModule;

        private ComponentRegistryBuilder() {
        }

        public ComponentRegistryBuilder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public ComponentRegistryBuilder singletonModule(SingletonModule singletonModule) {
            this.singletonModule = Preconditions.checkNotNull(singletonModule);
            return this;
        }

        /**
         * Both modules must have been set, or checkBuilderRequirement throws
         * IllegalStateException. The returned graph still needs initialize() before any getter is
         * used.
         */
        public ComponentGraph build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(singletonModule, SingletonModule.class);
            return new ComponentRegistry(appModule, singletonModule);
        }
    }
}
