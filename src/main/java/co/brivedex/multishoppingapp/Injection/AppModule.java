package co.brivedex.multishoppingapp.Injection;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Gives SingletonModule's providers the Application, and turns the Retrofit instance into the
 * ApiInterface. The no-arg instance that AppComponentImpl makes only builds ApiInterfaces, which
 * need no Application.
 */
@Module
public class AppModule {
    private Application application;

    public AppModule() {
    }

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @Provides
    ApiInterface provideApiInterface(Retrofit retrofit) {
        return retrofit.create(ApiInterface.class);
    }
}
