/*
 * Implements the worker factory by forwarding each create call, with its context and parameters,
 * to a ContextoWorker_Factory, which supplies the remaining dependency. Both static methods wrap a
 * fresh implementation in sf2. One returns it typed as cc4 and the other as dc4, so the same
 * factory can be handed out under either type.
 */
package com.example.aulavirtualapp.core.contexto;

import android.content.Context;

import androidx.work.WorkerParameters;

import unnamed.cc4;
import unnamed.dc4;
import unnamed.sf2;

public final class ContextoWorker_AssistedFactory_Impl implements ContextoWorker_AssistedFactory {
  private final ContextoWorker_Factory delegateFactory;

  public ContextoWorker_AssistedFactory_Impl(ContextoWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContextoWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static cc4 createFactoryProvider(ContextoWorker_Factory delegateFactory) {
    return new sf2(new ContextoWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dc4 create(ContextoWorker_Factory delegateFactory) {
    return new sf2(new ContextoWorker_AssistedFactory_Impl(delegateFactory));
  }
}
