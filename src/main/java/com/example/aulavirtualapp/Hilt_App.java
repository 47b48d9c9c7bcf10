/*
 * Lazily builds the singleton dependency component through DaggerApp_HiltComponents_SingletonC,
 * giving it this Application as context. onCreate injects App before calling super.onCreate, so
 * fields are ready when subclass code runs.
 */
package com.example.aulavirtualapp;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import unnamed.lo;
import unnamed.mo;
import unnamed.ol0;
import unnamed.u12;

public abstract class Hilt_App extends Application implements u12 {
  private final lo componentManager =
      new lo(new ol0() {
        @Override
        public java.lang.Object get() {
          return DaggerApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new mo(Hilt_App.this))
              .build();
        }
      });

  @Override
  public final java.lang.Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final lo componentManager() {
    return componentManager;
  }

  public void hiltInternalInject() {
    // The flag makes repeated calls inject only once per instance.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp(((App) this));
    }
  }

  private boolean injected = false;

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }
}
