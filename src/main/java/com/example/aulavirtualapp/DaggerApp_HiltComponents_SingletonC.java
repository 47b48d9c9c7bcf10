/*
 * Builds and wires the app's object graph. The root is a SingletonCImpl created from an mo module,
 * with child components for retained activity state, activities, fragments, views, view models and
 * services, each made by a builder that holds references to its ancestor components. Objects come
 * from SwitchingProvider classes whose get() switches on an int id to call a constructor or an
 * AppModule factory, fetching each dependency from other provider fields at that moment. Singleton
 * bindings live in provider fields that SingletonCImpl assigns in initialize. View models are
 * found through two maps keyed by lazyClassKeyName strings, and workers through a map keyed by
 * worker class names.
 */
package com.example.aulavirtualapp;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.work.WorkerParameters;

import com.example.aulavirtualapp.core.analytics.Analitica;
import com.example.aulavirtualapp.core.contexto.ContextoWorker;
import com.example.aulavirtualapp.core.contexto.ContextoWorker_AssistedFactory;
import com.example.aulavirtualapp.core.di.AppModule_ProvideActividadDaoFactory;
import com.example.aulavirtualapp.core.di.AppModule_ProvideClaseDaoFactory;
import com.example.aulavirtualapp.core.di.AppModule_ProvideDatabaseFactory;
import com.example.aulavirtualapp.core.di.AppModule_ProvideFirebaseFactory;
import com.example.aulavirtualapp.core.di.AppModule_ProvideMaterialesDaoFactory;
import com.example.aulavirtualapp.core.di.AppModule_ProvideNotasDaoFactory;
import com.example.aulavirtualapp.core.di.AppModule_ProvidePublicHttpClientFactory;
import com.example.aulavirtualapp.core.di.AppModule_ProvideSecurityManagerFactory;
import com.example.aulavirtualapp.core.di.AppModule_ProvideSigeunApiFactory;
import com.example.aulavirtualapp.core.di.AppModule_ProvideSigeunHttpClientFactory;
import com.example.aulavirtualapp.core.di.AppModule_ProvideVersionApiFactory;
import com.example.aulavirtualapp.core.firebase.FirebaseProvider;
import com.example.aulavirtualapp.core.flags.EstadoGlobal;
import com.example.aulavirtualapp.data.prefs.PreferenciasVisuales;
import com.example.aulavirtualapp.data.remote.SigeunScraperClient;
import com.example.aulavirtualapp.data.remote.VersionApi;
import com.example.aulavirtualapp.data.repository.AuthRepository;
import com.example.aulavirtualapp.data.repository.B2BRepository;
import com.example.aulavirtualapp.data.repository.DataRepository;
import com.example.aulavirtualapp.data.repository.HorarioRepository;
import com.example.aulavirtualapp.data.repository.NotasRepository;
import com.example.aulavirtualapp.data.repository.SyncRepository;
import com.example.aulavirtualapp.data.repository.TareasRepository;
import com.example.aulavirtualapp.domain.usecase.IdentidadUseCase;
import com.example.aulavirtualapp.domain.usecase.VerificarActualizacionUseCase;
import com.example.aulavirtualapp.ui.AppHostActivity;
import com.example.aulavirtualapp.ui.AppHostActivity_MembersInjector;
import com.example.aulavirtualapp.ui.screens.BienvenidaViewModel;
import com.example.aulavirtualapp.ui.screens.BienvenidaViewModel_HiltModules;
import com.example.aulavirtualapp.ui.screens.BienvenidaViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.aulavirtualapp.ui.screens.BienvenidaViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.aulavirtualapp.ui.screens.CuponesViewModel;
import com.example.aulavirtualapp.ui.screens.CuponesViewModel_HiltModules;
import com.example.aulavirtualapp.ui.screens.CuponesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.aulavirtualapp.ui.screens.CuponesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.aulavirtualapp.ui.screens.DiagnosticoViewModel;
import com.example.aulavirtualapp.ui.screens.DiagnosticoViewModel_HiltModules;
import com.example.aulavirtualapp.ui.screens.DiagnosticoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.aulavirtualapp.ui.screens.DiagnosticoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.AnunciosViewModel;
import com.example.aulavirtualapp.ui.viewmodel.AnunciosViewModel_HiltModules;
import com.example.aulavirtualapp.ui.viewmodel.AnunciosViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.AnunciosViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.AuthViewModel;
import com.example.aulavirtualapp.ui.viewmodel.AuthViewModel_HiltModules;
import com.example.aulavirtualapp.ui.viewmodel.AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.CalendarioViewModel;
import com.example.aulavirtualapp.ui.viewmodel.CalendarioViewModel_HiltModules;
import com.example.aulavirtualapp.ui.viewmodel.CalendarioViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.CalendarioViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.DashboardViewModel;
import com.example.aulavirtualapp.ui.viewmodel.DashboardViewModel_HiltModules;
import com.example.aulavirtualapp.ui.viewmodel.DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.EntregaViewModel;
import com.example.aulavirtualapp.ui.viewmodel.EntregaViewModel_HiltModules;
import com.example.aulavirtualapp.ui.viewmodel.EntregaViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.EntregaViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.HorarioViewModel;
import com.example.aulavirtualapp.ui.viewmodel.HorarioViewModel_HiltModules;
import com.example.aulavirtualapp.ui.viewmodel.HorarioViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.HorarioViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.MaterialViewModel;
import com.example.aulavirtualapp.ui.viewmodel.MaterialViewModel_HiltModules;
import com.example.aulavirtualapp.ui.viewmodel.MaterialViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.MaterialViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.NotasViewModel;
import com.example.aulavirtualapp.ui.viewmodel.NotasViewModel_HiltModules;
import com.example.aulavirtualapp.ui.viewmodel.NotasViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.NotasViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.PrivacidadViewModel;
import com.example.aulavirtualapp.ui.viewmodel.PrivacidadViewModel_HiltModules;
import com.example.aulavirtualapp.ui.viewmodel.PrivacidadViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.PrivacidadViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel;
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel_HiltModules;
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.SplashViewModel;
import com.example.aulavirtualapp.ui.viewmodel.SplashViewModel_HiltModules;
import com.example.aulavirtualapp.ui.viewmodel.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.TareasViewModel;
import com.example.aulavirtualapp.ui.viewmodel.TareasViewModel_HiltModules;
import com.example.aulavirtualapp.ui.viewmodel.TareasViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.aulavirtualapp.ui.viewmodel.TareasViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.aulavirtualapp.work.SigeunSyncWorker;
import com.example.aulavirtualapp.work.SigeunSyncWorker_AssistedFactory;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import unnamed.ActivityRetainedComponentBuilder;
import unnamed.ViewComponentBuilder;
import unnamed.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import unnamed.cc4;
import unnamed.dc4;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import unnamed.fc2;
import dagger.hilt.android.ActivityRetainedLifecycle;
import unnamed.gc2;
import unnamed.gw0;
import unnamed.hs2;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import unnamed.mo;
import unnamed.n17;
import unnamed.n72;
import androidx.fragment.app.Fragment;
import unnamed.ServiceComponentBuilder;
import unnamed.r35;
import unnamed.r66;
import dagger.hilt.android.ViewModelLifecycle;
import unnamed.FragmentComponentBuilder;
import unnamed.ViewWithFragmentComponentBuilder;
import unnamed.yi4;
import unnamed.z91;
import unnamed.zi4;
import unnamed.zq1;
import androidx.lifecycle.SavedStateHandle;

/**
 * Holds no state and builder() is the only entry; the SingletonCImpl it leads to owns every
 * provider that the child components reach through their singletonCImpl references.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder per call, so two calls can yield two independent root components, each
   * with its own provider fields.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Must be set through applicationContextModule before build; SingletonCImpl later reads the
     * Context from this module's field a for every binding that takes a Context.
     */
    private mo applicationContextModule;

    private Builder() {
    }

    /**
     * Calling getClass() on the argument throws NullPointerException for null, so a null module
     * fails here rather than at first use.
     */
    public Builder applicationContextModule(mo applicationContextModule) {
      applicationContextModule.getClass();
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // n17.a receives the expected type and the module before SingletonCImpl is constructed; if
      // the setter was never called, the field is still null at this point.
      n17.a(mo.class, applicationContextModule);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Created only by SingletonCImpl.retainedComponentBuilder; it carries the root so the retained
   * component and everything below it share the same singleton providers.
   */
  public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here by the NullPointerException from getClass().
      savedStateHandleHolder.getClass();
      this.savedStateHandleHolder = savedStateHandleHolder;
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Each build returns a new ActivityRetainedCImpl, and with it a new lifecycle provider.
      n17.a(SavedStateHandleHolder.class, savedStateHandleHolder);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Made by ActivityRetainedCImpl.activityComponentBuilder with both ancestors, so the
   * ActivityCImpl it builds can create view-model builders tied to that same retained component.
   */
  public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      activity.getClass();
      this.activity = activity;
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Each build yields a new ActivityCImpl over the same two ancestors; a null Activity has
      // already failed in the setter.
      n17.a(Activity.class, activity);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Reached from ActivityCImpl.fragmentComponentBuilder; passing the ActivityCImpl down lets the
   * fragment component reuse that activity's view-model factory.
   */
  public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      fragment.getClass();
      this.fragment = fragment;
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      n17.a(Fragment.class, fragment);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * The deepest builder takes all four ancestors, obtained from
   * FragmentCImpl.viewWithFragmentComponentBuilder. Like the others, it rejects a null View in its
   * setter through getClass().
   */
  public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      n17.a(View.class, view);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Unlike ViewWithFragmentCBuilder it has no fragment ancestor;
   * ActivityCImpl.viewComponentBuilder is what creates it.
   */
  public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      n17.a(View.class, view);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * A fresh one is created by ActivityCImpl.getHiltInternalFactoryFactory and by
   * getViewModelComponentBuilder. Both setters must be called before build, and the handle it
   * receives becomes the one given to view models that take a SavedStateHandle.
   */
  public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      handle.getClass();
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      viewModelLifecycle.getClass();
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Each build creates a new ViewModelCImpl, and with it fifteen new view-model providers.
      n17.a(SavedStateHandle.class, savedStateHandle);
      n17.a(ViewModelLifecycle.class, viewModelLifecycle);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Holds only the root; the ServiceCImpl it builds declares no methods of its own.
   */
  public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      service.getClass();
      this.service = service;
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      n17.a(Service.class, service);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Leaf component that stores its ancestors and a self reference but declares no methods of its
   * own.
   */
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Per-fragment component whose only behaviour is delegating view-model factories to its activity
   * and creating view-with-fragment builders.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed as the fragment ancestor to ViewWithFragmentCBuilder in
     * viewWithFragmentComponentBuilder.
     */
    private final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the owning ActivityCImpl, so a fragment's view models are resolved with the
     * same key map and the same retained component as its activity's.
     */
    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Same shape as ViewWithFragmentCImpl without a fragment reference, and it declares no methods
   * of its own.
   */
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Per-activity component that injects AppHostActivity and supplies view-model factories and
   * fragment and view builders.
   */
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Sets both fields from singleton providers. The casts match the types built by
     * SingletonCImpl.SwitchingProvider ids 10 and 11, so pairing those fields with different ids
     * would surface as a ClassCastException here.
     */
    private AppHostActivity injectAppHostActivity2(AppHostActivity instance) {
      AppHostActivity_MembersInjector.injectVisuales(instance, (PreferenciasVisuales) singletonCImpl.preferenciasVisualesProvider.get());
      AppHostActivity_MembersInjector.injectEstadoGlobal(instance, (EstadoGlobal) singletonCImpl.estadoGlobalProvider.get());
      return instance;
    }

    /**
     * The public entry delegates to injectAppHostActivity2 and discards the returned instance.
     */
    @Override
    public void injectAppHostActivity(AppHostActivity appHostActivity) {
      injectAppHostActivity2(appHostActivity);
    }

    /**
     * Builds a new key map and a new ViewModelCBuilder on every call and hands both to the Hilt
     * library factory. The builder carries this activity's retained component, so view models made
     * through it live in a ViewModelCImpl that shares singletonCImpl and activityRetainedCImpl.
     */
    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
      Map viewModelKeys = getViewModelKeys();
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
    }

    /**
     * Wraps the fc2 from keySetMapOfClassOfObjectAndBooleanBuilder in a new hs2 per call.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      fc2 keys = keySetMapOfClassOfObjectAndBooleanBuilder();
      return new hs2(keys);
    }

    /**
     * Lists the view models this component can build: fifteen entries, each pairing a KeyModule
     * key name with the value its KeyModule.provide returns. It must name the same fifteen classes
     * as the provider map in ViewModelCImpl, which uses the BindsModule key names instead.
     */
    public fc2 keySetMapOfClassOfObjectAndBooleanBuilder() {
      // The literal 15 here and in the gw0 constructor equals the number of l calls below. Adding
      // or removing a view model means changing both literals together with the entries.
      zq1.c(15, "expectedSize");
      gw0 builder = new gw0(15, (byte) 6);
      builder.l(AnunciosViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AnunciosViewModel_HiltModules.KeyModule.provide());
      builder.l(AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthViewModel_HiltModules.KeyModule.provide());
      builder.l(BienvenidaViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BienvenidaViewModel_HiltModules.KeyModule.provide());
      builder.l(CalendarioViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CalendarioViewModel_HiltModules.KeyModule.provide());
      builder.l(CuponesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CuponesViewModel_HiltModules.KeyModule.provide());
      builder.l(DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DashboardViewModel_HiltModules.KeyModule.provide());
      builder.l(DiagnosticoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DiagnosticoViewModel_HiltModules.KeyModule.provide());
      builder.l(EntregaViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EntregaViewModel_HiltModules.KeyModule.provide());
      builder.l(HorarioViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HorarioViewModel_HiltModules.KeyModule.provide());
      builder.l(MaterialViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MaterialViewModel_HiltModules.KeyModule.provide());
      builder.l(NotasViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotasViewModel_HiltModules.KeyModule.provide());
      builder.l(PrivacidadViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PrivacidadViewModel_HiltModules.KeyModule.provide());
      builder.l(PublicidadViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PublicidadViewModel_HiltModules.KeyModule.provide());
      builder.l(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide());
      builder.l(TareasViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TareasViewModel_HiltModules.KeyModule.provide());
      return builder.c(true);
    }

    /**
     * Returns a fresh ViewModelCBuilder bound to this activity's ancestors, the same kind that
     * getHiltInternalFactoryFactory wraps.
     */
    @Override
    public r66 getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The fragment builder gets this activity as its parent, which is how FragmentCImpl later
      // reaches getHiltInternalFactoryFactory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * One instance is made per ViewModelCBuilder.build. It owns the fifteen providers that construct
   * view models and the SavedStateHandle those constructors may take.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Read by SwitchingProvider cases 7 and 14 (EntregaViewModel and TareasViewModel); no other
     * case passes a handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of the fifteen fields holds a SwitchingProvider with the id assigned in initialize.
     * They are plain SwitchingProviders, not passed through z91.a, so every get() runs a
     * constructor and returns a new view model.
     */
    cc4 anunciosViewModelProvider;

    cc4 authViewModelProvider;

    cc4 bienvenidaViewModelProvider;

    cc4 calendarioViewModelProvider;

    cc4 cuponesViewModelProvider;

    cc4 dashboardViewModelProvider;

    cc4 diagnosticoViewModelProvider;

    cc4 entregaViewModelProvider;

    cc4 horarioViewModelProvider;

    cc4 materialViewModelProvider;

    cc4 notasViewModelProvider;

    cc4 privacidadViewModelProvider;

    cc4 publicidadViewModelProvider;

    cc4 splashViewModelProvider;

    cc4 tareasViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // The handle is stored on this component rather than on each provider, so all fifteen
      // providers read the same one through viewModelCImpl.
      this.savedStateHandle = savedStateHandleParam;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Assigns ids 0 to 14 in the same alphabetical order as the switch in SwitchingProvider.get
     * and as the entries of both maps. A field paired with the wrong id would build a different
     * view model class than its key promises.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.anunciosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.bienvenidaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.calendarioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.cuponesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.diagnosticoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.entregaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.horarioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.materialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.notasViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.privacidadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.publicidadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.tareasViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
    }

    /**
     * Builds a new provider map per call and wraps it in hs2.
     */
    @Override
    public Map getHiltViewModelMap() {
      fc2 providers = hiltViewModelMapMapOfClassOfObjectAndProviderOfViewModelBuilder();
      return new hs2(providers);
    }

    /**
     * Maps each view model's BindsModule key name to its provider field, so a lookup by key name
     * reaches SwitchingProvider.get with the matching id. For example, the Notas key leads to
     * notasViewModelProvider, id 10, which builds a NotasViewModel over the singleton
     * NotasRepository from id 18.
     */
    public fc2 hiltViewModelMapMapOfClassOfObjectAndProviderOfViewModelBuilder() {
      zq1.c(15, "expectedSize");
      gw0 builder = new gw0(15, (byte) 6);
      builder.l(AnunciosViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, anunciosViewModelProvider);
      builder.l(AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, authViewModelProvider);
      builder.l(BienvenidaViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bienvenidaViewModelProvider);
      builder.l(CalendarioViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, calendarioViewModelProvider);
      builder.l(CuponesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cuponesViewModelProvider);
      builder.l(DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, dashboardViewModelProvider);
      builder.l(DiagnosticoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, diagnosticoViewModelProvider);
      builder.l(EntregaViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, entregaViewModelProvider);
      builder.l(HorarioViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, horarioViewModelProvider);
      builder.l(MaterialViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, materialViewModelProvider);
      builder.l(NotasViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, notasViewModelProvider);
      builder.l(PrivacidadViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, privacidadViewModelProvider);
      builder.l(PublicidadViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, publicidadViewModelProvider);
      builder.l(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, splashViewModelProvider);
      builder.l(TareasViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tareasViewModelProvider);
      return builder.c(true);
    }

    /**
     * Returns the static yi4.x instead of building a map per call, unlike the two map methods
     * above.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return yi4.x;
    }

    /**
     * Not stored: each call builds a new VerificarActualizacionUseCase over the singleton
     * VersionApi (id 19) and DataRepository (id 14). SwitchingProvider case 13 calls it once per
     * SplashViewModel.
     */
    public VerificarActualizacionUseCase verificarActualizacionUseCase() {
      return new VerificarActualizacionUseCase((VersionApi) singletonCImpl.provideVersionApiProvider.get(), (DataRepository) singletonCImpl.dataRepositoryProvider.get());
    }

    /**
     * Dispatches on id so that one class serves all fifteen view-model providers. It keeps the
     * root, retained and view-model components so a case can reach singletons and the handle.
     */
    public static final class SwitchingProvider<T> implements cc4 {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; the cases below accept 0 to 14.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each case reads its dependencies from singletonCImpl at call time, which is safe to do
       * only once SingletonCImpl's initialize has returned. The unchecked (T) cast means a
       * mismatched id is caught only by the caller's own cast.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.example.aulavirtualapp.ui.viewmodel.AnunciosViewModel
          // DAO accessors on singletonCImpl call the AppModule factory each time rather than
          // returning a stored DAO.
          return (T) new AnunciosViewModel(singletonCImpl.notasDao());

          case 1: // com.example.aulavirtualapp.ui.viewmodel.AuthViewModel
          return (T) new AuthViewModel((AuthRepository) singletonCImpl.authRepositoryProvider.get(), (Analitica) singletonCImpl.analiticaProvider.get());

          case 2: { // com.example.aulavirtualapp.ui.screens.BienvenidaViewModel
            // Cases that take a Context read it from the module's field a and pass it to n17.b
            // before calling the constructor.
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            return (T) new BienvenidaViewModel(context, (Analitica) singletonCImpl.analiticaProvider.get());
          }

          case 3: // com.example.aulavirtualapp.ui.viewmodel.CalendarioViewModel
          return (T) new CalendarioViewModel((TareasRepository) singletonCImpl.tareasRepositoryProvider.get());

          case 4: { // com.example.aulavirtualapp.ui.screens.CuponesViewModel
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            return (T) new CuponesViewModel(context, (DataRepository) singletonCImpl.dataRepositoryProvider.get());
          }

          // DashboardViewModel takes the Context plus ten singletons. For example, its
          // AuthRepository comes from id 12, which itself needs SecurityManager (id 1) and
          // IdentidadUseCase (id 13).
          case 5: { // com.example.aulavirtualapp.ui.viewmodel.DashboardViewModel
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            return (T) new DashboardViewModel(context, (TareasRepository) singletonCImpl.tareasRepositoryProvider.get(), (HorarioRepository) singletonCImpl.horarioRepositoryProvider.get(), (NotasRepository) singletonCImpl.notasRepositoryProvider.get(), (SyncRepository) singletonCImpl.syncRepositoryProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (B2BRepository) singletonCImpl.b2BRepositoryProvider.get(), (com.example.aulavirtualapp.core.security.SecurityManager) singletonCImpl.provideSecurityManagerProvider.get(), (SigeunScraperClient) singletonCImpl.sigeunScraperClientProvider.get(), (IdentidadUseCase) singletonCImpl.identidadUseCaseProvider.get(), (DataRepository) singletonCImpl.dataRepositoryProvider.get());
          }

          case 6: { // com.example.aulavirtualapp.ui.screens.DiagnosticoViewModel
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            return (T) new DiagnosticoViewModel(context, (DataRepository) singletonCImpl.dataRepositoryProvider.get(), (EstadoGlobal) singletonCImpl.estadoGlobalProvider.get());
          }

          // Gets a DAO from actividadDao and the handle of the owning ViewModelCImpl, so
          // EntregaViewModels created by different ViewModelCImpl instances see different handles.
          case 7: { // com.example.aulavirtualapp.ui.viewmodel.EntregaViewModel
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            return (T) new EntregaViewModel(context, singletonCImpl.actividadDao(), (Analitica) singletonCImpl.analiticaProvider.get(), viewModelCImpl.savedStateHandle);
          }

          case 8: // com.example.aulavirtualapp.ui.viewmodel.HorarioViewModel
          return (T) new HorarioViewModel((HorarioRepository) singletonCImpl.horarioRepositoryProvider.get());

          case 9: { // com.example.aulavirtualapp.ui.viewmodel.MaterialViewModel
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            return (T) new MaterialViewModel(context, singletonCImpl.materialesDao(), (Analitica) singletonCImpl.analiticaProvider.get());
          }

          case 10: // com.example.aulavirtualapp.ui.viewmodel.NotasViewModel
          return (T) new NotasViewModel((NotasRepository) singletonCImpl.notasRepositoryProvider.get());

          case 11: { // com.example.aulavirtualapp.ui.viewmodel.PrivacidadViewModel
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            return (T) new PrivacidadViewModel(context, (Analitica) singletonCImpl.analiticaProvider.get(), singletonCImpl.claseDao(), singletonCImpl.notasDao(), singletonCImpl.actividadDao());
          }

          case 12: // com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel
          return (T) new PublicidadViewModel((B2BRepository) singletonCImpl.b2BRepositoryProvider.get(), (Analitica) singletonCImpl.analiticaProvider.get());

          case 13: { // com.example.aulavirtualapp.ui.viewmodel.SplashViewModel
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            // Building a SplashViewModel triggers a chain: AuthRepository (id 12) needs
            // SecurityManager (id 1) and IdentidadUseCase (id 13). That use case needs
            // SigeunScraperClient (id 4) and DataRepository (id 14), and the client needs
            // SigeunApi (id 2) over the OkHttpClient of id 3. A new VerificarActualizacionUseCase
            // is added on top.
            return (T) new SplashViewModel(context, (AuthRepository) singletonCImpl.authRepositoryProvider.get(), viewModelCImpl.verificarActualizacionUseCase());
          }

          case 14: // com.example.aulavirtualapp.ui.viewmodel.TareasViewModel
          // Shares viewModelCImpl.savedStateHandle with case 7; both read the field at get() time.
          return (T) new TareasViewModel((TareasRepository) singletonCImpl.tareasRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          // Any id outside 0 to 14 throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-retained-activity component with a single binding; its builders hand it down to every
   * ActivityCImpl and ViewModelCImpl created beneath it.
   */
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    cc4 provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The only binding of this component. Switch id 0 constructs a new RetainedLifecycleImpl, wrapped through
      // z91.a like the singleton providers.
      this.provideActivityRetainedLifecycleProvider = z91.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Reads through the provider set in initialize and casts the result to
     * ActivityRetainedLifecycle.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Returns a new ActivityCBuilder per call, and all of them share this retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Follows the same dispatch-on-id pattern as the other SwitchingProvider classes, with only id
     * 0 defined.
     */
    public static final class SwitchingProvider<T> implements cc4 {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ActivityRetainedLifecycle
          return (T) new RetainedLifecycleImpl();

          // Any id other than 0 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Stores the root only and declares no methods of its own.
   */
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Root component: one provider field per singleton binding, DAO accessors, App injection, and
   * the retained and service builders.
   */
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Source of the Context for every Context-taking case in the SwitchingProvider classes, which
     * reach it through singletonCImpl.applicationContextModule.
     */
    private final mo applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields are assigned only in initialize, and all except the two worker-factory
     * fields pass through z91.a. SwitchingProvider cases read these fields directly, so a field
     * left unassigned would be null when a dependent case runs.
     */
    cc4 provideDatabaseProvider;

    cc4 provideSecurityManagerProvider;

    cc4 provideSigeunHttpClientProvider;

    cc4 provideSigeunApiProvider;

    cc4 sigeunScraperClientProvider;

    cc4 provideFirebaseProvider;

    cc4 contextoWorker_AssistedFactoryProvider;

    cc4 syncRepositoryProvider;

    cc4 b2BRepositoryProvider;

    cc4 sigeunSyncWorker_AssistedFactoryProvider;

    cc4 preferenciasVisualesProvider;

    cc4 estadoGlobalProvider;

    cc4 dataRepositoryProvider;

    cc4 identidadUseCaseProvider;

    cc4 authRepositoryProvider;

    cc4 analiticaProvider;

    cc4 tareasRepositoryProvider;

    cc4 horarioRepositoryProvider;

    cc4 notasRepositoryProvider;

    cc4 providePublicHttpClientProvider;

    cc4 provideVersionApiProvider;

    public SingletonCImpl(mo applicationContextModuleParam) {
      // The module is stored before initialize because SwitchingProvider cases read
      // singletonCImpl.applicationContextModule; initialize itself only creates providers and
      // calls no get().
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Fetches the database from the provider with id 0 and asks AppModule for the DAO on each
     * call. claseDao, materialesDao and notasDao follow the same pattern.
     */
    public ActividadDao actividadDao() {
      return AppModule_ProvideActividadDaoFactory.provideActividadDao((AppDatabase) provideDatabaseProvider.get());
    }

    public ClaseDao claseDao() {
      return AppModule_ProvideClaseDaoFactory.provideClaseDao((AppDatabase) provideDatabaseProvider.get());
    }

    public MaterialesDao materialesDao() {
      return AppModule_ProvideMaterialesDaoFactory.provideMaterialesDao((AppDatabase) provideDatabaseProvider.get());
    }

    public NotasDao notasDao() {
      return AppModule_ProvideNotasDaoFactory.provideNotasDao((AppDatabase) provideDatabaseProvider.get());
    }

    /**
     * Fields are not assigned in id order (id 3 before id 2, and id 14 before ids 13 and 12)
     * because get() resolves dependencies lazily. What matters is that each field's id matches the
     * case that builds the type its readers cast to.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final mo applicationContextModuleParam) {
      // r35.c is read once here and stored into field b of both worker-factory wrappers below.
      Object uninitialized = r35.c;
      this.provideDatabaseProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 0));
      this.provideSecurityManagerProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 1));
      // There are two OkHttpClient bindings. Id 3 is built from SecurityManager and used by
      // SigeunApi; id 20 is built with no arguments and used by VersionApi. Only the field names
      // keep them apart.
      this.provideSigeunHttpClientProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideSigeunApiProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 2));
      this.sigeunScraperClientProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideFirebaseProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 6));
      // The two assisted worker factories are not passed through z91.a. Each gets a new r35 whose
      // field a is the SwitchingProvider and whose field b is r35.c.
      SwitchingProvider contextoWorkerProvider = new SwitchingProvider<>(singletonCImpl, 5);
      r35 contextoWorkerCheck = new r35();
      contextoWorkerCheck.b = uninitialized;
      contextoWorkerCheck.a = contextoWorkerProvider;
      this.contextoWorker_AssistedFactoryProvider = contextoWorkerCheck;
      this.syncRepositoryProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 8));
      this.b2BRepositoryProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 9));
      SwitchingProvider sigeunSyncWorkerProvider = new SwitchingProvider<>(singletonCImpl, 7);
      r35 sigeunSyncWorkerCheck = new r35();
      sigeunSyncWorkerCheck.b = uninitialized;
      sigeunSyncWorkerCheck.a = sigeunSyncWorkerProvider;
      this.sigeunSyncWorker_AssistedFactoryProvider = sigeunSyncWorkerCheck;
      this.preferenciasVisualesProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 10));
      this.estadoGlobalProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 11));
      this.dataRepositoryProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 14));
      this.identidadUseCaseProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 13));
      this.authRepositoryProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 12));
      this.analiticaProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 15));
      this.tareasRepositoryProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 16));
      this.horarioRepositoryProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 17));
      this.notasRepositoryProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 18));
      this.providePublicHttpClientProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 20));
      this.provideVersionApiProvider = z91.a(new SwitchingProvider<>(singletonCImpl, 19));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      int ignored = gc2.c;
      return zi4.A;
    }

    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call hands out a new builder over this root, so every retained component shares these
      // singleton providers.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Fills App's fields from the singleton providers. Getting SigeunApi runs case 2, which gets
     * the OkHttpClient of id 3 and, through it, the SecurityManager of id 1.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectDb(instance, (AppDatabase) provideDatabaseProvider.get());
      App_MembersInjector.injectSession(instance, (com.example.aulavirtualapp.core.security.SecurityManager) provideSecurityManagerProvider.get());
      App_MembersInjector.injectApi(instance, (SigeunApi) provideSigeunApiProvider.get());
      App_MembersInjector.injectSigeun(instance, (SigeunScraperClient) sigeunScraperClientProvider.get());
      // A new n72 over a newly built worker map is created for this call.
      App_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Builds a two-entry map from worker class name to assisted-factory provider. The entries
     * array alternates key and value, each pair is passed to zq1.b, and yi4.b receives the pair
     * count 2 with the array.
     */
    public Map<String, dc4> mapOfStringAndProviderOfWorkerAssistedFactoryOfListenableWorker(
        ) {
      // Alternating worker class names and their assisted factory providers
      Object[] entries = new Object[4];
      // The literal strings equal the fully qualified names of the imported ContextoWorker and
      // SigeunSyncWorker classes and must be edited by hand if either class is renamed or moved.
      entries[0] = "com.example.aulavirtualapp.core.contexto.ContextoWorker";
      cc4 contextoWorkerFactory = (cc4) (entries[1] = contextoWorker_AssistedFactoryProvider);
      entries[2] = "com.example.aulavirtualapp.work.SigeunSyncWorker";
      cc4 sigeunSyncWorkerFactory = (cc4) (entries[3] = sigeunSyncWorker_AssistedFactoryProvider);
      zq1.b("com.example.aulavirtualapp.core.contexto.ContextoWorker", contextoWorkerFactory);
      zq1.b("com.example.aulavirtualapp.work.SigeunSyncWorker", sigeunSyncWorkerFactory);
      return yi4.b(2, entries, null);
    }

    public n72 hiltWorkerFactory() {
      Map<String, dc4> workerFactories = mapOfStringAndProviderOfWorkerAssistedFactoryOfListenableWorker();
      return new n72(workerFactories);
    }

    /**
     * Root SwitchingProvider with ids 0 to 20; initialize pairs each id with its field, and the
     * ids need not follow field order.
     */
    public static final class SwitchingProvider<T> implements cc4 {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases read dependencies through other provider fields at call time, so building one
        // binding may build a chain. For example, id 4 (SigeunScraperClient) gets id 2
        // (SigeunApi), which gets id 3 (OkHttpClient), which gets id 1 (SecurityManager).
        switch (id) {
          case 0: { // com.example.aulavirtualapp.AppDatabase
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            // The AppModule factory creates the database from the module's Context; every DAO
            // accessor goes through the provider with this id.
            return (T) AppModule_ProvideDatabaseFactory.provideDatabase(context);
          }

          case 1: { // com.example.aulavirtualapp.core.security.SecurityManager
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            return (T) AppModule_ProvideSecurityManagerFactory.provideSecurityManager(context);
          }

          case 2: // com.example.aulavirtualapp.SigeunApi
          // Uses the id 3 OkHttpClient, the one built from SecurityManager, not the no-argument
          // client of id 20.
          return (T) AppModule_ProvideSigeunApiFactory.provideSigeunApi((OkHttpClient) singletonCImpl.provideSigeunHttpClientProvider.get());

          case 3: // okhttp3.OkHttpClient
          return (T) AppModule_ProvideSigeunHttpClientFactory.provideSigeunHttpClient((com.example.aulavirtualapp.core.security.SecurityManager) singletonCImpl.provideSecurityManagerProvider.get());

          case 4: // com.example.aulavirtualapp.data.remote.SigeunScraperClient
          return (T) new SigeunScraperClient((SigeunApi) singletonCImpl.provideSigeunApiProvider.get(), (com.example.aulavirtualapp.core.security.SecurityManager) singletonCImpl.provideSecurityManagerProvider.get());

          case 5: // com.example.aulavirtualapp.core.contexto.ContextoWorker_AssistedFactory
          // Returns an anonymous ContextoWorker_AssistedFactory. FirebaseProvider is fetched from
          // id 6 each time create runs, while the Context and WorkerParameters come from the
          // caller of create.
          return (T) new ContextoWorker_AssistedFactory() {
            @Override
            public ContextoWorker create(Context context, WorkerParameters parameters) {
              return new ContextoWorker(context, parameters, (FirebaseProvider) singletonCImpl.provideFirebaseProvider.get());
            }
          };

          case 6: { // com.example.aulavirtualapp.core.firebase.FirebaseProvider
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            return (T) AppModule_ProvideFirebaseFactory.provideFirebase(context);
          }

          case 7: // com.example.aulavirtualapp.work.SigeunSyncWorker_AssistedFactory
          // Same pattern as id 5: create fetches SecurityManager (id 1), SyncRepository (id 8) and
          // B2BRepository (id 9) at call time and passes them with the caller's Context and
          // parameters.
          return (T) new SigeunSyncWorker_AssistedFactory() {
            @Override
            public SigeunSyncWorker create(Context context, WorkerParameters parameters) {
              return new SigeunSyncWorker(context, parameters, (com.example.aulavirtualapp.core.security.SecurityManager) singletonCImpl.provideSecurityManagerProvider.get(), (SyncRepository) singletonCImpl.syncRepositoryProvider.get(), (B2BRepository) singletonCImpl.b2BRepositoryProvider.get());
            }
          };

          case 8: { // com.example.aulavirtualapp.data.repository.SyncRepository
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            // Receives a DAO from actividadDao at construction; TareasRepository (id 16) gets one
            // from the same accessor.
            return (T) new SyncRepository(context, singletonCImpl.actividadDao());
          }

          case 9: { // com.example.aulavirtualapp.data.repository.B2BRepository
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            return (T) new B2BRepository(context, (FirebaseProvider) singletonCImpl.provideFirebaseProvider.get());
          }

          case 10: { // com.example.aulavirtualapp.data.prefs.PreferenciasVisuales
            Object companion = PreferenciasVisuales.Companion;
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            return (T) new PreferenciasVisuales(context);
          }

          case 11: { // com.example.aulavirtualapp.core.flags.EstadoGlobal
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            return (T) new EstadoGlobal(context, (FirebaseProvider) singletonCImpl.provideFirebaseProvider.get());
          }

          case 12: { // com.example.aulavirtualapp.data.repository.AuthRepository
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            // IdentidadUseCase comes from id 13, and building it reaches ids 4 and 14, so
            // AuthRepository depends indirectly on both the scraper client and DataRepository.
            return (T) new AuthRepository(context, (com.example.aulavirtualapp.core.security.SecurityManager) singletonCImpl.provideSecurityManagerProvider.get(), (IdentidadUseCase) singletonCImpl.identidadUseCaseProvider.get());
          }

          case 13: { // com.example.aulavirtualapp.domain.usecase.IdentidadUseCase
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            // DataRepository (id 14) needs only the Context and FirebaseProvider, so it can be
            // built without touching ids 1 to 4, unlike the scraper client passed alongside it.
            return (T) new IdentidadUseCase(context, (SigeunScraperClient) singletonCImpl.sigeunScraperClientProvider.get(), (DataRepository) singletonCImpl.dataRepositoryProvider.get());
          }

          case 14: { // com.example.aulavirtualapp.data.repository.DataRepository
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            return (T) new DataRepository(context, (FirebaseProvider) singletonCImpl.provideFirebaseProvider.get());
          }

          case 15: { // com.example.aulavirtualapp.core.analytics.Analitica
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            return (T) new Analitica(context, (FirebaseProvider) singletonCImpl.provideFirebaseProvider.get());
          }

          case 16: { // com.example.aulavirtualapp.data.repository.TareasRepository
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            return (T) new TareasRepository(context, singletonCImpl.actividadDao());
          }

          case 17: // com.example.aulavirtualapp.data.repository.HorarioRepository
          // The only repository here built without a Context; it gets its DAO from claseDao.
          return (T) new HorarioRepository(singletonCImpl.claseDao());

          case 18: { // com.example.aulavirtualapp.data.repository.NotasRepository
            Context context = singletonCImpl.applicationContextModule.a;
            n17.b(context);
            return (T) new NotasRepository(context, singletonCImpl.notasDao());
          }

          case 19: // com.example.aulavirtualapp.data.remote.VersionApi
          // VersionApi is built over the no-argument OkHttpClient of id 20, not the
          // SecurityManager-based one of id 3.
          return (T) AppModule_ProvideVersionApiFactory.provideVersionApi((OkHttpClient) singletonCImpl.providePublicHttpClientProvider.get());

          case 20: // okhttp3.OkHttpClient
          // Takes no arguments, so this client depends on nothing else in the graph.
          return (T) AppModule_ProvidePublicHttpClientFactory.providePublicHttpClient();

          // Any id outside 0 to 20 throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
