/*
 * Enumerates four data-use purposes, each carrying a key string, a short title and a longer
 * description, plus an entry collection built once from values(). The accessors only return the
 * stored strings, and nothing here changes them after construction.
 */
package com.example.aulavirtualapp.core.contexto;

import unnamed.bj1;
import unnamed.go7;

/**
 * Finalidades de uso de datos que se muestran al usuario, cada una con su
 * clave, título y detalle.
 */
public enum Finalidad {
    PRODUCTIVIDAD("telemetria_productividad", "Ayuda con tus entregas",
            "Zentry aprende si sueles entregar con tiempo o a \u00faltimo momento (sin saber qu\u00e9 tarea ni de qu\u00e9 curso) para ofrecerte recordatorios y herramientas de productividad que se ajusten a tu ritmo."),
    HORAS_LIBRES("ofertas_horas_libres", "Beneficios en tus horas libres",
            "Usa solo tus huecos entre clases (por ejemplo, mi\u00e9rcoles 11:00\u201313:00), sin cursos ni aulas, para mostrarte promociones y descuentos de negocios cerca del campus justo cuando est\u00e1s libre."),
    ZONA("servicios_zona", "Servicios seg\u00fan tu sede",
            "Tu celular calcula si est\u00e1s en Ilo, Moquegua u otro lugar y solo env\u00eda eso, nunca tu ubicaci\u00f3n exacta. Sirve para ofrecerte viajes compartidos y pasajes entre provincias."),
    ESTADISTICAS("estadisticas_academicas", "Perfil acad\u00e9mico y respaldo",
            "Guarda en la nube de Zentry tu nombre, carrera, ciclo, sede, cursos y promedios para respaldar tu cuenta, validar tu carnet digital y recomendarte asesor\u00edas en los cursos donde m\u00e1s te conviene enfocarte. Nunca se mezcla con tu zona ni con tus horas libres.");

    /**
     * Built once during class initialization, after all constants exist, so getEntries returns the
     * same object on every call instead of a new array as values() does.
     */
    private static final bj1 $ENTRIES = go7.f(values());
    /**
     * clave is the machine key, such as telemetria_productividad, kept apart from the display text
     * in titulo and detalle.
     */
    private final String clave;
    private final String titulo;
    private final String detalle;

    /**
     * Each constant passes its three strings in this order: key, title, detail.
     */
    Finalidad(String clave, String titulo, String detalle) {
        this.clave = clave;
        this.titulo = titulo;
        this.detalle = detalle;
    }

    public final String getClave() {
        return clave;
    }

    public final String getTitulo() {
        return titulo;
    }

    public final String getDetalle() {
        return detalle;
    }

    public static bj1 getEntries() {
        return $ENTRIES;
    }
}
