package com.example.aulavirtualapp;

/**
 * Pequeños despachos "tipo de actividad → ícono / nombre / acción", centralizados en una sola
 * fuente de verdad.
 */
public final class TipoUi {

    /**
     * One shared instance; the private constructor keeps it the only one.
     */
    public static final TipoUi INSTANCE = new TipoUi();

    private TipoUi() {}

    /** Ícono por tipo. */
    public static int icono(int idActividad) {
        // Only evaluations and forums get their own icon; tasks, materials, glossaries and unknown
        // ids all show the task icon.
        switch (idActividad) {
            case TiposActividad.EVALUACION: return R.drawable.ic_examen;
            case TiposActividad.FORO: return R.drawable.ic_foro;
            default: return R.drawable.ic_tarea;
        }
    }

    /** Nombre legible por tipo. */
    public static String nombre(int idActividad) {
        // Materials, glossaries and unknown ids have no name of their own and read "Actividad".
        switch (idActividad) {
            case TiposActividad.EVALUACION: return "Evaluación";
            case TiposActividad.FORO: return "Foro";
            case TiposActividad.TAREA: return "Tarea";
            default: return "Actividad";
        }
    }

    /** Texto del botón "al portal" por tipo. */
    public static String accionPortal(int idActividad) {
        // Anything but an evaluation or a forum gets the upload label.
        switch (idActividad) {
            case TiposActividad.EVALUACION: return "Resolver en SIGEUN";
            case TiposActividad.FORO: return "Participar en SIGEUN";
            default: return "Subir en SIGEUN";
        }
    }
}
