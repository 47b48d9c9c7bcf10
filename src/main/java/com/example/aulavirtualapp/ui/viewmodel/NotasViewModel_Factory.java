/*
 * Builds NotasViewModel instances on demand: create stores one cc4, and each get() reads a value
 * from it, casts it to NotasRepository and passes it to newInstance.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import com.example.aulavirtualapp.data.repository.NotasRepository;

import unnamed.cc4;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotasViewModel_Factory implements cc4 {
  private final cc4 notasProvider;

  private NotasViewModel_Factory(cc4 notasProvider) {
    this.notasProvider = notasProvider;
  }

  @Override
  public NotasViewModel get() {
    // A new NotasViewModel is constructed on every call; if notasProvider yields something other
    // than a NotasRepository, the cast throws ClassCastException.
    return newInstance((NotasRepository) notasProvider.get());
  }

  public static NotasViewModel_Factory create(cc4 notasProvider) {
    return new NotasViewModel_Factory(notasProvider);
  }

  public static NotasViewModel newInstance(NotasRepository notas) {
    return new NotasViewModel(notas);
  }
}
