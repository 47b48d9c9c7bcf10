/*
 * Declares the dependency-injection component tree as abstract classes, one per Android scope.
 * SingletonC hands out builders for the activity-retained and service components,
 * ActivityRetainedC hands out the activity builder, and ActivityC hands out fragment and view
 * builders; FragmentC in turn hands out the view-with-fragment builder. Each Builder receives the
 * object its scope is tied to (a view, fragment, activity, service, saved-state holder, or handle
 * plus lifecycle) and must get it before build() is called. The trailing BuilderModule interfaces
 * map each concrete Builder to the general builder type that the parent component exposes.
 */
package com.example.aulavirtualapp;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import com.example.aulavirtualapp.ui.AppHostActivity_GeneratedInjector;

import java.util.Map;
import java.util.Set;

import unnamed.ActivityComponent;
import unnamed.ActivityComponentBuilder;
import unnamed.ActivityComponentBuilderEntryPoint;
import unnamed.ActivityCreatorEntryPoint;
import unnamed.ActivityEntryPoint;
import unnamed.ActivityRetainedComponent;
import unnamed.ActivityRetainedComponentBuilder;
import unnamed.ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.ActivityRetainedLifecycle;
import unnamed.ActivityRetainedLifecycleEntryPoint;
import androidx.fragment.app.Fragment;
import unnamed.FragmentComponent;
import unnamed.FragmentComponentBuilder;
import unnamed.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import unnamed.ServiceComponent;
import unnamed.ServiceComponentBuilder;
import unnamed.ViewComponent;
import unnamed.ViewComponentBuilder;
import unnamed.ViewModelComponent;
import unnamed.ViewModelComponentBuilder;
import unnamed.ViewModelFactoriesEntryPoint;
import dagger.hilt.android.ViewModelLifecycle;
import unnamed.ViewWithFragmentComponent;
import unnamed.ViewWithFragmentComponentBuilder;

public final class App_HiltComponents {
  /**
   * Only a namespace for the nested component types, so it is never instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * The innermost scope, which is reached only through FragmentC, so its views can also see
   * fragment-level bindings.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Sits under ActivityC through fragmentComponentBuilder(), and is the parent of
   * ViewWithFragmentC.
   */
  public abstract static class FragmentC implements FragmentComponent, GeneratedComponent {
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends FragmentComponentBuilder {
      FragmentComponent build();

      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * View scope that hangs directly off ActivityC, without a fragment in between.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Besides being a component, it is also the entry point that view-model factories read the two
   * view-model maps from; both maps are raw types.
   */
  public abstract static class ViewModelC implements ViewModelComponent, ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Both the SavedStateHandle and the ViewModelLifecycle must be supplied before build().
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }
  }

  /**
   * Also carries AppHostActivity_GeneratedInjector, so this scope is the one that injects that
   * activity's fields.
   */
  public abstract static class ActivityC implements AppHostActivity_GeneratedInjector, ActivityComponent,
      ActivityEntryPoint, ActivityCreatorEntryPoint, GeneratedComponent {
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewComponentBuilder viewComponentBuilder();

    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Hilt's activity-retained scope, which survives configuration changes; it owns the builder for
   * ActivityC and exposes the retained lifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentBuilderEntryPoint, ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      /**
       * The SavedStateHandleHolder is the one input this scope is seeded with.
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Root of the tree: it injects the App class through App_GeneratedInjector and is the only place
   * the retained and service builders start from.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Each of these interfaces binds a concrete Builder to its general builder type, so a parent can
   * expose the general type while the concrete one is built.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
