/*
 * Supplies the activity's ViewModelStore to the lazy splash view model lookup. The store is read
 * only when invoke runs, not when this object is built.
 */
package com.example.aulavirtualapp.ui;

import androidx.lifecycle.ViewModelStore;

import unnamed.BaseComponentActivity;
import unnamed.NoArgFunction;

public final class AppHostActivity$special$$inlined$viewModels$default$2 implements NoArgFunction {
   final BaseComponentActivity $this_viewModels;

   public AppHostActivity$special$$inlined$viewModels$default$2(BaseComponentActivity activity) {
      this.$this_viewModels = activity;
   }

   @Override
   public final ViewModelStore invoke() {
      return this.$this_viewModels.getViewModelStore();
   }
}
