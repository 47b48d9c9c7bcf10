/*
 * Declares four urgency levels with no fields and no lookup method. getEntries only exposes the
 * list held in $ENTRIES.
 */
package com.example.aulavirtualapp.domain.model;

import unnamed.bj1;
import unnamed.go7;

public enum Urgencia {
   URGENTE,
   PRONTO,
   CON_TIEMPO,
   VENCIDA;

   private static final bj1 $ENTRIES = go7.f(values());

   public static bj1 getEntries() {
      return $ENTRIES;
   }
}
