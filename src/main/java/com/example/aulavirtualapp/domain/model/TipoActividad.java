/*
 * Maps numeric activity codes to a type and its display name, such as 2 to EVALUACION with the
 * name "Evaluación". The static de forwards to the Companion, which scans the entries in $ENTRIES
 * for an equal id. OTRO serves as the fallback.
 */
package com.example.aulavirtualapp.domain.model;

import java.util.Iterator;

import unnamed.bj1;
import unnamed.go7;
import unnamed.v01;

public enum TipoActividad {
   TAREA(1, "Tarea"),
   EVALUACION(2, "Evaluación"),
   FORO(4, "Foro"),
   MATERIAL(5, "Material"),
   GLOSARIO(6, "Glosario"),
   /**
    * OTRO has id 0, so de(0) finds it by matching as well as through the fallback.
    */
   OTRO(0, "Actividad");

   private final int id;
   private final String nombre;
   public static final TipoActividad.Companion Companion = new TipoActividad.Companion((v01)null);
   private static final bj1 $ENTRIES = go7.f(values());

   private TipoActividad(int id, String nombre) {
      this.id = id;
      this.nombre = nombre;
   }

   public final int getId() {
      return this.id;
   }

   public final String getNombre() {
      return this.nombre;
   }

   public static bj1 getEntries() {
      return $ENTRIES;
   }

   public static TipoActividad de(int id) {
      return Companion.de(id);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(v01 marker) {
         this();
      }

      // Tipo con ese id; OTRO si no hay ninguno
      public final TipoActividad de(int id) {
         bj1 entradas = TipoActividad.getEntries();
         Iterator iterator = entradas.iterator();

         Object elemento;
         while(true) {
            if (iterator.hasNext()) {
               elemento = iterator.next();
               TipoActividad tipo = (TipoActividad)elemento;
               // Ids are compared with !=, which is exact for primitive ints.
               if (tipo.getId() != id) {
                  continue;
               }
            } else {
               elemento = null;
            }

            TipoActividad encontrado = (TipoActividad)elemento;
            // Codes 3, negative values and values above 6 are not declared. For example, de(3)
            // ends the scan with elemento null and returns OTRO, never null.
            return encontrado == null ? TipoActividad.OTRO : encontrado;
         }
      }
   }
}
