/*
 * Wires the app-wide objects from the application Context: a base URL, Gson, the two preference
 * files, an OkHttpClient, Retrofit, the ApiHelper and the two location clients. Every provider is
 * a SwitchingProvider with its own id, wrapped in DoubleCheck, so one class serves all bindings
 * and its switch runs once per id. Dependencies resolve at get time through the component's other
 * providers: asking for ApiHelper builds Retrofit, which builds the base URL, Gson and the
 * OkHttpClient, and the OkHttpClient reads the app preferences. The constructor builds none of
 * these values, and retainedComponentBuilder hands out ModuleProvider objects bound to this
 * component.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import app.school.api.ApiHelper;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The singleton component, built once by BaseHiltApplication. Its providers are scoped: each
 * builds its value on the first get and returns that value from then on.
 */
public final class AppComponent implements GeneratedComponent, SingletonComponent,
        ApplicationInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * The session preferences: token, user, role and the "logged_in" flag that the routing
     * activity reads.
     */
    public static final String APP_PREFERENCES = "app_preferences";

    /**
     * The flags that remember which permissions were already asked for.
     */
    public static final String PERMISSION_PREFERENCES = "permission_preferences";

    /**
     * Holds the Context; every SwitchingProvider.get reads it back through
     * ApplicationContextModule_ProvideContextFactory.
     */
    public final ApplicationContextModule appModule;

    /**
     * Id 0 holds the value of NetworkModule.baseUrl(), which is passed to Retrofit as its first
     * argument.
     */
    public final Provider<String> authProvider;

    public final Provider<Gson> gsonProvider;

    /**
     * Repositories and view models read this one; the routing activity and the fragments read
     * appSharedPreferencesProvider. Both are the same provider, so a sign-in written through one
     * is seen through the other.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<SharedPreferences> appSharedPreferencesProvider;

    public final Provider<SharedPreferences> permissionPreferencesProvider;

    /**
     * Id 4 is built from the app preferences, so it is created only after id 2.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Retrofit> retrofitProvider;

    public final Provider<ApiHelper> apiHelperProvider;

    /**
     * Ids 7 and 8 both come from stub.gms.PlayServices with the application context.
     */
    public final Provider<FusedLocationProviderClient> locationServiceProvider;

    public final Provider<SettingsClient> mapsSettingsProvider;

    /**
     * Providers are lazy, so the assignment order is free. The one exception is the alias line,
     * which must follow the provider it copies or it would copy null.
     */
    public AppComponent(Context context) {
        this.appModule = new ApplicationContextModule(context);
        this.authProvider = DoubleCheck.provider(new SwitchingProvider<String>(this, 0));
        this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(this, 1));
        this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(this, 2));
        // Copies the reference rather than making a new provider, so both fields return the same
        // SharedPreferences instance.
        this.appSharedPreferencesProvider = this.sharedPreferencesProvider;
        this.permissionPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(this, 3));
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 4));
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 5));
        this.apiHelperProvider = DoubleCheck.provider(new SwitchingProvider<ApiHelper>(this, 6));
        this.locationServiceProvider = DoubleCheck.provider(new SwitchingProvider<FusedLocationProviderClient>(this, 7));
        this.mapsSettingsProvider = DoubleCheck.provider(new SwitchingProvider<SettingsClient>(this, 8));
    }

    /**
     * The application declares no injected fields.
     */
    @Override
    public final void injectRaiseApp() {
    }

    /**
     * An empty set means this component contributes no value for that flag.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build() call creates a new ModuleProvider over this same component.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponent build() {
                return new ModuleProvider(AppComponent.this);
            }
        };
    }

    /**
     * One provider class serves all nine bindings, selected by id. It does not cache, and the
     * constructor wraps every instance in DoubleCheck.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        public final AppComponent appComponent;

        public final int id;

        public SwitchingProvider(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // The Context is fetched on every call, even for ids that don't use it.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
            switch (id) {
                case 0:
                    return (T) NetworkModule.baseUrl();

                case 1:
                    return (T) new Gson();

                case 2:
                    return (T) context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);

                case 3:
                    return (T) context.getSharedPreferences(PERMISSION_PREFERENCES, Context.MODE_PRIVATE);

                case 4:
                    // The preferences come through the scoped provider, so the client gets the
                    // same SharedPreferences instance the rest of the app writes to.
                    return (T) NetworkModule.okHttpClient(appComponent.sharedPreferencesProvider.get());

                case 5:
                    // Each argument comes from a scoped provider, so Retrofit shares the single
                    // Gson and OkHttpClient instances.
                    return (T) NetworkModule.retrofit(
                    appComponent.authProvider.get(),
                    appComponent.okHttpClientProvider.get(),
                    appComponent.gsonProvider.get());

                case 6:
                    return (T) NetworkModule.apiHelper(appComponent.retrofitProvider.get());

                case 7:
                    return (T) stub.gms.PlayServices.fusedLocationProviderClient(context);

                case 8:
                    return (T) stub.gms.PlayServices.settingsClient(context);

                // The constructor creates only ids 0 to 8; any other id is a wiring error.
                default: throw new AssertionError(id);
            }
        }
    }
}
