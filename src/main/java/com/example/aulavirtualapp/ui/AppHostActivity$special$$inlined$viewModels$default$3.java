/*
 * Supplies CreationExtras for the lazy splash view model lookup. invoke prefers extras from the
 * optional producer. It falls back to the activity's defaults when the producer is null or returns
 * null. AppHostActivity builds it with a null producer, so there it always yields
 * getDefaultViewModelCreationExtras().
 */
package com.example.aulavirtualapp.ui;

import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.BaseComponentActivity;
import unnamed.NoArgFunction;

public final class AppHostActivity$special$$inlined$viewModels$default$3 implements NoArgFunction {
   final NoArgFunction $extrasProducer;
   final BaseComponentActivity $this_viewModels;

   public AppHostActivity$special$$inlined$viewModels$default$3(NoArgFunction extrasProducer, BaseComponentActivity activity) {
      this.$extrasProducer = extrasProducer;
      this.$this_viewModels = activity;
   }

   @Override
   public final CreationExtras invoke() {
      NoArgFunction producer = this.$extrasProducer;
      if (producer != null) {
         CreationExtras extras = (CreationExtras) producer.invoke();
         if (extras != null) {
            return extras;
         }
      }
      return this.$this_viewModels.getDefaultViewModelCreationExtras();
   }
}
