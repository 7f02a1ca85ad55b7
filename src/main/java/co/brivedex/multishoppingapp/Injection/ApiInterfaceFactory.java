package co.brivedex.multishoppingapp.Injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a new ApiInterface from the module and the current Retrofit on each get(); callers wrap
 * it with DoubleCheck to keep one.
 */
public final class ApiInterfaceFactory implements Factory<ApiInterface> {
    private final AppModule module;
    private final Provider<Retrofit> retrofitProvider;

    private ApiInterfaceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiInterfaceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiInterfaceFactory(module, retrofitProvider);
    }

    @Override
    public ApiInterface get() {
        return Preconditions.checkNotNull(module.provideApiInterface(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
