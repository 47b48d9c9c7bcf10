package com.example.aulavirtualapp.ui;

import unnamed.BaseComponentActivity;
import unnamed.NoArgFunction;
import unnamed.ViewModelStoreImpl;

/**
 * Supplies the activity's ViewModelStore, so the ViewModel lives as long as that store does.
 */
public final class AppHostActivity$special$$inlined$viewModels$default$2 implements NoArgFunction {
   final BaseComponentActivity $this_viewModels;

   public AppHostActivity$special$$inlined$viewModels$default$2(BaseComponentActivity activity) {
      this.$this_viewModels = activity;
   }

   @Override
   public final ViewModelStoreImpl invoke() {
      return this.$this_viewModels.getViewModelStore();
   }
}
