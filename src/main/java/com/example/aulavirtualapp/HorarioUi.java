/*
 * Drives the timetable screen: one chip per weekday and a list of that day's classes. Both the
 * constructor and chip changes end in refrescar, which filters the stored classes by diaSel, sorts
 * them by start time, updates the heading and empty state, then submits the result to
 * ClaseAdapter. actualizar swaps in new data, and tic only rebinds the rows so the time-based
 * statuses advance.
 */
package com.example.aulavirtualapp;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/* Muestra el horario: un chip por día y la lista de clases del día elegido. */
public final class HorarioUi {

    private final View raiz;
    private final ChipGroup chips;
    private final ClaseAdapter adapter;
    private final RecyclerView lista;
    private final View vacio;
    private final TextView tvVacio;
    private final TextView tvDia;

    /**
     * Day number starting at 1, matching the chip tags and diaPortal; DIAS is indexed with diaSel
     * - 1.
     */
    private int diaSel;
    /**
     * Starts empty so refrescar can run before the first actualizar, which then shows the no-data
     * message.
     */
    private List<ClaseEntity> clases = Collections.emptyList();

    public HorarioUi(View raiz) {
        this.raiz = raiz;
        chips = raiz.findViewById(R.id.chipsDias);
        lista = raiz.findViewById(R.id.horLista);
        vacio = raiz.findViewById(R.id.horVacio);
        tvVacio = raiz.findViewById(R.id.horVacioTexto);
        tvDia = raiz.findViewById(R.id.horDia);

        adapter = new ClaseAdapter();
        // Opens on the current day.
        diaSel = Horario.INSTANCE.diaPortal(System.currentTimeMillis());

        lista.setLayoutManager(new LinearLayoutManager(raiz.getContext()));
        lista.setAdapter(adapter);

        int n = 0;
        for (String dia : Horario.INSTANCE.getDIAS_CORTOS()) {
            // Inflated with attachToRoot false and then added explicitly, so each chip is a
            // ChipGroup child whose tag can be read back.
            Chip c = (Chip) LayoutInflater.from(this.raiz.getContext()).inflate(R.layout.chip_dia, chips, false);
            c.setId(View.generateViewId());
            c.setText(dia);
            c.setTag(n + 1); // número de día, empezando en 1
            c.setContentDescription(Horario.INSTANCE.getDIAS().get(n));
            chips.addView(c);
            // Checked before the listener exists, so this does not trigger a refresh; the call at
            // the end of the constructor covers it.
            if (n + 1 == diaSel) c.setChecked(true);
            n++;
        }

        // Al elegir un chip se muestran las clases de ese día.
        chips.setOnCheckedStateChangeListener((cg, ids) -> {
            // An empty selection leaves the previously chosen day showing.
            Integer elegido = ids.isEmpty() ? null : ids.get(0);
            if (elegido == null) return;
            Chip c = (Chip) cg.findViewById((int) elegido);
            if (c == null) return;
            // The tag holds the Integer n + 1 set above, so this unboxes straight to the day
            // number.
            diaSel = (int) c.getTag();
            refrescar(true); // con animación
        });

        refrescar(false);
    }

    public final void actualizar(List<ClaseEntity> todas) {
        // The whole list is replaced; each day's share is filtered again from it.
        clases = todas;
        refrescar(false);
    }

    /* Vuelve a enlazar los ítems para que el estado ("En X min" → "Ahora" → "Terminó")
     * se actualice sin volver a enviar la lista. */
    public final void tic() {
        // Rebinds every row so each holder recomputes its status from the current time.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }

    private void refrescar(boolean nuevoSubmit) {
        int hoyPortal = Horario.INSTANCE.diaPortal(System.currentTimeMillis());
        tvDia.setText(diaSel == hoyPortal
            ? "Hoy, " + Horario.INSTANCE.getDIAS().get(diaSel - 1).toLowerCase(Locale.ROOT)
            : Horario.INSTANCE.getDIAS().get(diaSel - 1));

        // Set before submitList so rows bound for this list see the right flag.
        adapter.setEsHoy(diaSel == hoyPortal);

        /* Chips: alfa 1 si el día tiene clases, alfa .55 si no. */
        for (int i = 0; i < chips.getChildCount(); i++) {
            Chip c = (Chip) chips.getChildAt(i);
            int dia = (int) c.getTag();
            boolean tieneClases = false;
            for (ClaseEntity clase : clases) {
                if (clase.getDia() == dia) {
                    tieneClases = true;
                    break;
                }
            }
            c.setAlpha(tieneClases ? 1f : 0.55f);
        }

        /* Clases del día elegido, ordenadas por hora de inicio. */
        List<ClaseEntity> delDia = new ArrayList<>();
        for (ClaseEntity clase : clases) {
            if (clase.getDia() == diaSel) delDia.add(clase);
        }
        // Sorted by inicioMin in ascending order.
        Collections.sort(delDia, new InicioComparator());

        vacio.setVisibility(delDia.isEmpty() ? View.VISIBLE : View.GONE);
        // Tells apart having no data at all from an empty day.
        tvVacio.setText(clases.isEmpty() ? "Tu horario aparecerá aquí al sincronizar"
            : "Sin clases este día");
        // The callback runs once the diff is applied; the animation is only played when the user
        // picked a chip and the list is not empty.
        adapter.submitList(delDia, nuevoSubmit ? () -> {
            if (delDia.isEmpty()) return;
            lista.scheduleLayoutAnimation();
        } : null);
    }
}
