/*
 * Names the eight kinds of transaction, each with a lowercase text id, and looks up a kind from
 * its id. Unlike EstadoTransaccion, the Companion lookup here has no fallback value.
 */
package com.example.aulavirtualapp.domain.model;

import java.util.Iterator;

import unnamed.bj1;
import unnamed.go7;
import unnamed.si2;
import unnamed.v01;

public enum TipoTransaccion {
   RECARGA("top_up"),
   PASE_SUSCRIPCION("subscription_pass"),
   ENTRADA_EVENTO("event_ticket"),
   MICRO_SAAS_IA("micro_saas_ai"),
   GIG_P2P("p2p_gig"),
   REVELADO_SOCIAL("social_reveal"),
   REEMBOLSO("refund"),
   RETIRO("payout");

   private final String id;
   public static final TipoTransaccion.Companion Companion = new TipoTransaccion.Companion((v01)null);
   private static final bj1 $ENTRIES = go7.f(values());

   private TipoTransaccion(String id) {
      this.id = id;
   }

   public final String getId() {
      return this.id;
   }

   public static bj1 getEntries() {
      return $ENTRIES;
   }

   public static TipoTransaccion de(String id) {
      return Companion.de(id);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(v01 marker) {
         this();
      }

      // Tipo con ese id, o null si no hay ninguno
      public final TipoTransaccion de(String id) {
         bj1 entradas = TipoTransaccion.getEntries();
         Iterator iterator = entradas.iterator();

         Object elemento;
         // The do-while advances one entry per pass and stops at the first entry whose id si2.f
         // matches against the request. All eight ids are different.
         do {
            if (!iterator.hasNext()) {
               elemento = null;
               break;
            }

            elemento = iterator.next();
         } while(!si2.f(((TipoTransaccion)elemento).getId(), id));

         // For example, de("refund") returns REEMBOLSO, but de("deposit") uses up the iterator and
         // returns null, so callers must check the result before using it.
         return (TipoTransaccion)elemento;
      }
   }
}
