package com.example.aulavirtualapp;

import java.util.Comparator;

/* Ordena las clases por su minuto de inicio. */
final class InicioComparator implements Comparator<ClaseEntity> {
    /**
     * Equal start minutes compare as 0. Collections.sort is stable, so ties keep list order.
     */
    @Override public int compare(ClaseEntity a, ClaseEntity b) {
        return Integer.valueOf(a.getInicioMin()).compareTo(b.getInicioMin());
    }
}
