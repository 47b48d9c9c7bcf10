/*
 * Renders a grades screen from a flat list of grade entities. actualizar first fills the academic
 * record card, then clears the course container and groups the entities by course code in the
 * order they arrive. It then inflates one card per group, sorted by course name, with a colored
 * dot, the course average on a tinted badge, a status line chosen from the state that Notas.estado
 * returns, and one non-clickable chip per activity sorted by week. The constructor looks up the
 * container and the empty-state view once; pintarRecord looks up its views from the same root on
 * every call.
 */
package com.example.aulavirtualapp;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CadenaUtil;
import unnamed.ColeccionesKt;
import androidx.core.graphics.ColorUtils;
import unnamed.Comparaciones;

/**
 * Pinta el récord académico (promedio, créditos) y una tarjeta por curso con sus notas.
 *
 * Cada tarjeta: título del curso + promedio a la derecha, una línea con lo que el estudiante
 * necesita sacar en sus evaluaciones para aprobar y un chip por cada actividad.
 */
public final class NotasUi {
    private final View raiz;
    private final Context ctx;
    private final LinearLayout cont;
    private final View vacio;

    public NotasUi(View raiz) {
        this.raiz = raiz;
        this.ctx = raiz.getContext();
        this.cont = raiz.findViewById(R.id.contCursosNotas);
        this.vacio = raiz.findViewById(R.id.tvNotasVacio);
    }

    /** Récord académico: promedio ponderado, créditos y cursos aprobados/desaprobados. */
    private void pintarRecord() {
        Notas n = Notas.INSTANCE;
        Notas.Record rec = n.record(ctx);
        View card = raiz.findViewById(R.id.cardRecord);
        // With no record the whole card is hidden, and the method returns before touching any of
        // the card's inner views.
        if (rec == null) { card.setVisibility(View.GONE); return; }
        card.setVisibility(View.VISIBLE);
        ((TextView) raiz.findViewById(R.id.tvPonderado)).setText(n.f1(rec.getPonderado()));
        // A plan of zero credits yields 0 instead of dividing by zero; for example, 90 approved of
        // 200 gives 90*100/200 = 45.
        int pct = rec.getCreditosPlan() > 0 ? (int) (rec.getCreditosAprobados() * 100 / rec.getCreditosPlan()) : 0;
        ((LinearProgressIndicator) raiz.findViewById(R.id.barraCreditos)).setProgressCompat(pct, true);
        ((TextView) raiz.findViewById(R.id.tvCreditos)).setText(
                (int) rec.getCreditosAprobados() + " de " + (int) rec.getCreditosPlan() + " créditos (" + pct
                + " % de la carrera) · " + rec.getAprobados() + " cursos aprobados"
                + (rec.getDesaprobados() > 0 ? " · " + rec.getDesaprobados() + " por recuperar" : ""));
    }

    public void actualizar(List<NotaEntity> todas) {
        pintarRecord();
        // Without this clearing step, each repeated call would append a second set of course cards
        // below the old ones.
        cont.removeAllViews();
        // LinkedHashMap keeps the first-seen order of courses, and every list it holds has at
        // least one entity, so the get(0) calls below always find an element.
        Map<String, List<NotaEntity>> porCurso = new LinkedHashMap<>();
        for (NotaEntity ne : todas) {
            List<NotaEntity> l = porCurso.get(ne.getCursoCodigo());
            if (l == null) { l = new ArrayList<>(); porCurso.put(ne.getCursoCodigo(), l); }
            l.add(ne);
        }
        // The empty message is shown only when the input list has no entities at all.
        vacio.setVisibility(porCurso.isEmpty() ? View.VISIBLE : View.GONE);
        LayoutInflater inf = LayoutInflater.from(ctx);
        // density converts the 14 dp badge corner radius into pixels; at density 2.0 the radius is
        // 28 px.
        float d = ctx.getResources().getDisplayMetrics().density;
        // Cursos ordenados por nombre
        for (List<NotaEntity> lista : ColeccionesKt.ordenados(porCurso.values(), new Comparator<List<NotaEntity>>() {
            public int compare(List<NotaEntity> o1, List<NotaEntity> o2) {
                return Comparaciones.comparar(o1.get(0).getCursoNombre(), o2.get(0).getCursoNombre());
            }
        })) {
            View v = inf.inflate(R.layout.item_nota_curso, cont, false);
            // The dot color comes from Horario, keyed by course code, so it follows the course
            // rather than its position in the list.
            int color = Horario.INSTANCE.color(lista.get(0).getCursoCodigo());
            GradientDrawable dotDrawable = new GradientDrawable();
            dotDrawable.setShape(GradientDrawable.OVAL);
            dotDrawable.setColor(color);
            v.findViewById(R.id.puntoCurso).setBackground(dotDrawable);
            ((TextView) v.findViewById(R.id.tvCursoNotas)).setText(lista.get(0).getCursoNombre());
            Notas n = Notas.INSTANCE;
            // The status line below checks the state in order: nothing graded and nothing pending,
            // then nothing graded yet, then no needed value, then needed ≤ 0, then needed > 20,
            // and otherwise the needed average over the remaining activities.
            Notas.Estado e = n.estado(lista);
            TextView promDos = v.findViewById(R.id.tvPromCurso);
            if (e.getPromedio() == null) {
                // Sin calificaciones aún: badge neutro con —
                promDos.setText("—");
                promDos.setTextColor(ctx.getColor(android.R.color.darker_gray));
                promDos.setBackground(null);
            } else {
                // Nivel de urgencia según el promedio: 2 si ≥14, 1 si ≥10.5, 0 si no
                int niv = e.getPromedio() >= 14 ? 2 : (e.getPromedio() >= 10.5 ? 1 : 0);
                promDos.setText(n.f1(e.getPromedio()));
                promDos.setTextColor(Urgencia.INSTANCE.colorTexto(niv, ctx));
                GradientDrawable bubble = new GradientDrawable();
                bubble.setCornerRadius(14 * d);
                // Alpha 34 out of 255 makes the badge a faint tint of the level color, so the
                // colored text stays readable on it.
                bubble.setColor(ColorUtils.setAlphaComponent(Urgencia.INSTANCE.color(niv), 34));
                promDos.setBackground(bubble);
            }
            ((TextView) v.findViewById(R.id.tvNecesito)).setText(e.getCalificadas() == 0 && e.getFaltan() == 0
                    ? "Sin evaluaciones publicadas"
                    : e.getCalificadas() == 0
                    ? "Aún sin notas · " + e.getFaltan() + " actividades por calificar"
                    : e.getNecesito() == null
                    ? "Todas las actividades calificadas"
                    : e.getNecesito() <= 0
                    ? "🎯 Con lo que llevas ya alcanzas el 11 (estimado)"
                    : e.getNecesito() > 20
                    ? "⚠️ Aunque saques 20 en lo que falta no llegarías a 11: habla con tu docente"
                    : "🎯 Para aprobar necesitas " + n.f1(e.getNecesito()) + " de promedio en las " + e.getFaltan() + " que faltan");
            ChipGroup cg = v.findViewById(R.id.chipsNotas);
            // Chips ordenados por semana
            for (NotaEntity a : ColeccionesKt.ordenados(lista, new Comparator<NotaEntity>() {
                public int compare(NotaEntity o1, NotaEntity o2) {
                    // Compares weeks in ascending order.
                    return Integer.valueOf(o1.getSemana()).compareTo(Integer.valueOf(o2.getSemana()));
                }

            }
            )) {
                Chip c = new Chip(ctx);
                // An activity without a grade shows a dash before its title, which is cut by
                // CadenaUtil.recortar with a limit of 22.
                String nTxt = a.getNota() != null ? n.f1(a.getNota().doubleValue()) + " · " : "— · ";
                c.setText(nTxt + CadenaUtil.recortar(22, a.getTitulo()));
                c.setClickable(false);
                // Colores de chip según la paleta de Urgencia
                int chipColor = a.getNota() == null ? ctx.getColor(android.R.color.darker_gray) : (a.getNota().doubleValue() >= 10.5 ? Urgencia.INSTANCE.color(2) : Urgencia.INSTANCE.color(0));
                c.setChipBackgroundColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(chipColor, 30)));
                c.setChipStrokeWidth(0f);
                // The description uses the full title and says "sin nota" instead of the dash, so
                // screen readers announce something readable.
                c.setContentDescription(a.getTitulo() + ": " + (a.getNota() != null ? n.f1(a.getNota().doubleValue()) : "sin nota"));
                cg.addView(c);
            }
            cont.addView(v);
        }
    }
}
