/*
 * Lists the task-list filters, each tied to at most one TipoActividad, and exposes them in
 * declaration order through an EnumEntries built once from values().
 */
package com.example.aulavirtualapp.ui.viewmodel;

import com.example.aulavirtualapp.domain.model.TipoActividad;

import unnamed.EnumEntries;
import unnamed.EntriesUtil;

public enum FiltroTareas {
   // TODO has no type: it shows every activity
   TODO(null),
   TAREAS(TipoActividad.TAREA),
   EVALUACIONES(TipoActividad.EVALUACION),
   FOROS(TipoActividad.FORO);

   /**
    * Built once at class load, so getEntries returns the same object each time instead of a fresh
    * array copy.
    */
   private static final EnumEntries<FiltroTareas> $ENTRIES = EntriesUtil.enumEntries(values());

   private final TipoActividad tipo;

   public static EnumEntries<FiltroTareas> getEntries() {
      return $ENTRIES;
   }

   FiltroTareas(TipoActividad tipo) {
      this.tipo = tipo;
   }

   public final TipoActividad getTipo() {
      return this.tipo;
   }
}
