package com.example.aulavirtualapp.ui;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

import unnamed.BaseComponentActivity;
import unnamed.CallbackLambda;
import unnamed.ClassReference;
import unnamed.ClassReflection;
import unnamed.ComponentManagerHolder;
import unnamed.ComponentManagerImpl;
import unnamed.ContextAvailableListener;
import unnamed.EntryPointLookup;
import unnamed.ErrorHelper;
import unnamed.ExtrasHelper;
import unnamed.FactoryEntryPoint;
import unnamed.FactoryLambda;
import unnamed.HandleHolder;
import unnamed.HolderViewModel;
import unnamed.InjectingViewModelFactory;
import unnamed.InternalFactoryParts;
import unnamed.RetainedManager;
import unnamed.StoreOwner;
import unnamed.ViewModelExtras;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFetcher;
import unnamed.ViewModelStoreImpl;

/**
 * Base class that injects AppHostActivity's fields and supplies an injecting ViewModel factory. It
 * creates the component manager once per activity instance.
 */
public abstract class Hilt_AppHostActivity extends BaseComponentActivity implements ComponentManagerHolder {
   private volatile ComponentManagerImpl componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_AppHostActivity() {
      this._initHiltInternal();
   }

   public Hilt_AppHostActivity(int contentLayoutId) {
      super(contentLayoutId);
      this._initHiltInternal();
   }

   /**
    * Injection is tied to context availability, not the constructor, so injected fields are still
    * null during construction.
    */
   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new ContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_AppHostActivity.this.inject();
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Double-checked locking. The volatile field makes the manager built under the lock visible to
    * other threads.
    */
   public final ComponentManagerImpl componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public ComponentManagerImpl createComponentManager() {
      return new ComponentManagerImpl(this);
   }

   public void inject() {
      // The flag stops a second injection if this is reached again.
      if (!this.injected) {
         this.injected = true;
         ((AppHostActivity_GeneratedInjector) this.generatedComponent()).injectAppHostActivity((AppHostActivity) this);
      }
   }

   @Override
   public ViewModelFactory getDefaultViewModelProviderFactory() {
      // Wraps the default factory; requireNonNull fails fast if the superclass returns null.
      ViewModelFactory factory = super.getDefaultViewModelProviderFactory();
      InternalFactoryParts parts = ((FactoryEntryPoint) EntryPointLookup.get(FactoryEntryPoint.class, this)).getHiltInternalFactoryFactory();
      return new InjectingViewModelFactory(parts.viewModelKeys, Objects.requireNonNull(factory), parts.componentBuilder);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolders();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The retained holder outlives this activity, so the extras taken from it are dropped here.
      HandleHolder holder = this.componentManager().handleHolder;
      if (holder != null) {
         holder.extras = null;
      }

   }

   private void initSavedStateHandleHolders() {
      ComponentManagerImpl componentManager = this.componentManager();
      RetainedManager retainedManager = componentManager.retainedManager;
      StoreOwner owner = retainedManager.owner;
      Hilt_AppHostActivity activity = retainedManager.activity;
      FactoryLambda factory = new FactoryLambda(activity, (byte) 0);
      ViewModelStoreImpl viewModelStore = owner.getViewModelStore();
      ViewModelExtras ownerExtras = ExtrasHelper.defaultExtras(owner);
      ViewModelFetcher vmProvider = new ViewModelFetcher(viewModelStore, factory, ownerExtras);
      ClassReference supplier = ClassReflection.kotlinClass(HolderViewModel.class);
      String canonicalName = supplier.canonicalName();
      if (canonicalName != null) {
         // The key uses the ViewModelProvider default-key prefix, so this fetch returns the same
         // HolderViewModel instance a plain get would.
         HandleHolder holder = ((HolderViewModel) vmProvider.fetch(supplier, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName))).holder;
         componentManager.handleHolder = holder;
         // Filled only when empty. onDestroy clears it, so each new activity instance supplies its
         // own extras.
         if (holder.extras == null) {
            ViewModelExtras extras = componentManager.activity.getDefaultViewModelCreationExtras();
            if (holder.extrasSettable) {
               holder.extras = extras;
               return;
            }
            CallbackLambda.fail("setExtras should only be called for an Activity that extends ComponentActivity");
         }

         return;
      }
      // Reached only when HolderViewModel has no canonical name.
      ErrorHelper.fail("Local and anonymous classes can not be ViewModels");
   }

   public ComponentManagerHolder componentManagerHolder() {
      return this.componentManager();
   }
}
