/*
 * Lists the five states a transaction can be in, each paired with a lowercase text id such as
 * "settled", and converts an id back into a state. The static de forwards to the Companion. The
 * Companion walks the entries kept in $ENTRIES and returns the state whose id matches, or
 * PENDIENTE when none does.
 */
package com.example.aulavirtualapp.domain.model;

import java.util.Iterator;

import unnamed.bj1;
import unnamed.go7;
import unnamed.si2;
import unnamed.v01;

public enum EstadoTransaccion {
   PENDIENTE("pending"),
   RETENIDA("held"),
   LIQUIDADA("settled"),
   FALLIDA("failed"),
   REVERTIDA("reversed");

   private final String id;
   /**
    * Holds the single Companion that the static de delegates to.
    */
   public static final EstadoTransaccion.Companion Companion = new EstadoTransaccion.Companion((v01)null);
   private static final bj1 $ENTRIES = go7.f(values());

   private EstadoTransaccion(String id) {
      this.id = id;
   }

   public final String getId() {
      return this.id;
   }

   public static bj1 getEntries() {
      return $ENTRIES;
   }

   public static EstadoTransaccion de(String id) {
      return Companion.de(id);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(v01 marker) {
         this();
      }

      // Estado con ese id; PENDIENTE si no hay ninguno
      public final EstadoTransaccion de(String id) {
         bj1 entradas = EstadoTransaccion.getEntries();
         Iterator iterator = entradas.iterator();

         Object elemento;
         while(true) {
            if (iterator.hasNext()) {
               elemento = iterator.next();
               EstadoTransaccion estado = (EstadoTransaccion)elemento;
               // Skips entries until si2.f reports the stored id and the requested one as
               // matching. The five ids are all different, so at most one entry can match.
               if (!si2.f(estado.getId(), id)) {
                  continue;
               }
            } else {
               elemento = null;
            }

            EstadoTransaccion encontrado = (EstadoTransaccion)elemento;
            // For example, de("held") returns RETENIDA. de("cancelled") runs past the last entry,
            // leaves elemento null and returns PENDIENTE, so an unknown id reads as pending
            // instead of causing an error.
            return encontrado == null ? EstadoTransaccion.PENDIENTE : encontrado;
         }
      }
   }
}
