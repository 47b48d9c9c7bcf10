/*
 * Lazily supplies the ViewModel factory for AppHostActivity's splash view model. The held activity
 * is a Hilt_AppHostActivity at runtime, so getDefaultViewModelProviderFactory resolves to that
 * class's override, which wraps the default factory.
 */
package com.example.aulavirtualapp.ui;

import androidx.lifecycle.ViewModelProvider;

import unnamed.BaseComponentActivity;
import unnamed.NoArgFunction;

public final class AppHostActivity$special$$inlined$viewModels$default$1 implements NoArgFunction {
   final BaseComponentActivity $this_viewModels;

   public AppHostActivity$special$$inlined$viewModels$default$1(BaseComponentActivity activity) {
      this.$this_viewModels = activity;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      return this.$this_viewModels.getDefaultViewModelProviderFactory();
   }
}
