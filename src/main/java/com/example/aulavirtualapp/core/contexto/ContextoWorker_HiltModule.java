/*
 * Declares a binding from ContextoWorker_AssistedFactory to its ad6 supertype.
 */
package com.example.aulavirtualapp.core.contexto;

import unnamed.ad6;

public interface ContextoWorker_HiltModule {
  ad6 bind(ContextoWorker_AssistedFactory factory);
}
