/*
 * Injects AppHostActivity through Hilt and manages its component. The constructor registers a
 * context-available listener that calls inject, and the injected flag limits injection to one run
 * per instance. componentManager creates the ComponentManagerImpl lazily with double-checked
 * locking on a volatile field, so concurrent callers share one instance. onCreate attaches the
 * saved-state handle holder after super.onCreate, and onDestroy clears it.
 */
package com.example.aulavirtualapp.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Objects;

import unnamed.BaseComponentActivity;
import unnamed.ComponentManagerHolder;
import unnamed.ComponentManagerImpl;
import unnamed.ContextAvailableListener;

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
      if (!this.injected) {
         // The flag is set before injecting, so a reentrant call does nothing.
         this.injected = true;
         ((AppHostActivity_GeneratedInjector) this.generatedComponent()).injectAppHostActivity((AppHostActivity) this);
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(factory));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolders();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // componentManager() creates a manager if none exists yet, and the holder stays null if
      // onCreate never attached it.
      SavedStateHandleHolder holder = this.componentManager().handleHolder;
      if (holder != null) {
         holder.clear();
      }

   }

   private void initSavedStateHandleHolders() {
      ComponentManagerImpl componentManager = this.componentManager();
      SavedStateHandleHolder holder = componentManager.getSavedStateHandleHolder();
      componentManager.handleHolder = holder;
      if (holder.isInvalid()) {
         holder.setExtras(this.getDefaultViewModelCreationExtras());
      }
   }

   public ComponentManagerHolder componentManagerHolder() {
      return this.componentManager();
   }
}
