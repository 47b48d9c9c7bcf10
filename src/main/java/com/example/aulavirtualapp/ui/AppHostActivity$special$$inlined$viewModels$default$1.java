package com.example.aulavirtualapp.ui;

import unnamed.BaseComponentActivity;
import unnamed.NoArgFunction;
import unnamed.ViewModelFactory;

/**
 * Returns the activity's default ViewModel factory. Hilt_AppHostActivity overrides that factory to
 * add injection.
 */
public final class AppHostActivity$special$$inlined$viewModels$default$1 implements NoArgFunction {
   final BaseComponentActivity $this_viewModels;

   public AppHostActivity$special$$inlined$viewModels$default$1(BaseComponentActivity activity) {
      this.$this_viewModels = activity;
   }

   @Override
   public final ViewModelFactory invoke() {
      return this.$this_viewModels.getDefaultViewModelProviderFactory();
   }
}
