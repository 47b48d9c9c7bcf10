/*
 * Shows a list of Fila rows in a RecyclerView with two view types: header rows show a title, and
 * item rows draw an ActividadEntity as a card colored by how soon it is due. Diff.INSTANCE is
 * passed to ListaAdapterBase to compare rows, header rows by title and item rows by activity id.
 * Binding an item takes one timestamp and uses it for the urgency level, colors, due-date texts,
 * the pulse animation and the accessibility description. A tap on a card passes its
 * ActividadEntity to the alTocar callback.
 */
package com.example.aulavirtualapp;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.Accion;
import androidx.core.graphics.ColorUtils;
import unnamed.Comparacion;
import unnamed.DiffCallback;
import unnamed.ListaAdapterBase;
import unnamed.Textos;

/**
 * Adapter con dos tipos de fila: encabezado y actividad.
 * Las actividades se enlazan a la tarjeta visual ([ItemVH]).
 */
public final class ActividadAdapter extends ListaAdapterBase {

    /**
     * Called with the tapped ActividadEntity; only item rows get a click listener, so headers
     * never trigger it.
     */
    private final Accion alTocar;

    public ActividadAdapter(Accion alTocar) {
        super(Diff.INSTANCE);
        this.alTocar = alTocar;
    }

    /** La fila en esa posición, o null si la posición está fuera de rango. */
    public Fila filaEn(int posicion) {
        // Out-of-range positions return null instead of throwing; for example position 5 in a
        // 5-row list, or -1.
        if (posicion < 0 || posicion >= getItemCount()) return null;
        return (Fila) getItem(posicion);
    }

    @Override
    public int getItemViewType(int posicion) {
        // Headers are type 0 and every other row is type 1; onCreateViewHolder uses the same
        // numbers, so change both together.
        return getItem(posicion) instanceof Fila.Encabezado ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inf = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new EncabezadoVH(inf.inflate(R.layout.item_encabezado, parent, false));
        }
        return new ItemVH(inf.inflate(R.layout.item_actividad, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int posicion) {
        // The holder type matches the row because getItemViewType picked it; a row that is neither
        // Encabezado nor Item leaves the holder as it was.
        Fila f = (Fila) getItem(posicion);
        if (f instanceof Fila.Encabezado) {
            ((EncabezadoVH) h).getTexto().setText(((Fila.Encabezado) f).getTitulo());
        } else if (f instanceof Fila.Item) {
            ((ItemVH) h).enlazar(((Fila.Item) f).getActividad());
        }
    }

    // ── ViewHolder de encabezado (un TextView) ────────────────────────────────────

    public static final class EncabezadoVH extends RecyclerView.ViewHolder {
        private final TextView texto;

        public EncabezadoVH(View v) {
            super(v);
            // The cast needs the root view of item_encabezado to be a TextView.
            this.texto = (TextView) v;
        }

        public TextView getTexto() { return texto; }
    }

    // ── ViewHolder de actividad ──────────────────────────────────────────────────

    public final class ItemVH extends RecyclerView.ViewHolder {
        private final View fondoIcono;
        private final ImageView ivIcono;
        private final TextView tvTitulo, tvCurso, tvCuando, tvNumero, tvUnidad;
        private final View caja;
        private final ImageView ivReloj;
        /**
         * Stored once to turn dp radii into pixels; for example 16 dp at density 2.0 gives 32 px.
         */
        private final float densidad;
        /**
         * Holds the running animator so a recycled holder can stop it before it is bound again.
         */
        private ObjectAnimator pulso;

        public ItemVH(View v) {
            super(v);
            fondoIcono = v.findViewById(R.id.fondoIcono);
            ivIcono = v.findViewById(R.id.ivIcono);
            tvTitulo = v.findViewById(R.id.tvTitulo);
            tvCurso = v.findViewById(R.id.tvCurso);
            ivReloj = v.findViewById(R.id.ivReloj);
            tvCuando = v.findViewById(R.id.tvCuando);
            caja = v.findViewById(R.id.cajaRestante);
            tvNumero = v.findViewById(R.id.tvNumero);
            tvUnidad = v.findViewById(R.id.tvUnidad);
            densidad = v.getResources().getDisplayMetrics().density;
        }

        public void enlazar(ActividadEntity a) {
            Context ctx = itemView.getContext();
            // One "now" for every calculation below, so urgency, texts and remaining time all
            // agree.
            long ahora = System.currentTimeMillis();
            int nivel = Urgencia.INSTANCE.nivel(a.getLimiteMillis(), ahora);
            int color = Urgencia.INSTANCE.color(nivel);
            int tinta = Urgencia.INSTANCE.colorTexto(nivel, ctx);

            // Icono sobre fondo suave.
            ivIcono.setImageResource(TipoUi.INSTANCE.icono(a.getTipoId()));
            ivIcono.setImageTintList(ColorStateList.valueOf(tinta));
            GradientDrawable fondoIco = new GradientDrawable();
            fondoIco.setCornerRadius(16 * densidad);
            // Alpha 34 out of 255 gives a faint (about 13%) tint of the urgency color behind the
            // icon.
            fondoIco.setColor(ColorUtils.setAlphaComponent(color, 34));
            fondoIcono.setBackground(fondoIco);

            tvTitulo.setText(a.getTitulo());
            tvCurso.setText(a.getCursoNombre());

            // Cuándo vence.
            tvCuando.setText(Formato.INSTANCE.cuando(a.getLimiteMillis(), ahora));
            tvCuando.setTextColor(tinta);

            // Tiempo restante dentro de la caja.
            ivReloj.setImageTintList(ColorStateList.valueOf(tinta));
            // first holds the number and second holds the unit of the remaining time, shown in
            // separate views.
            kotlin.Pair<String, String> tp = Formato.INSTANCE.restantePartes(a.getLimiteMillis(), ahora);
            tvNumero.setText(tp.getFirst());
            tvUnidad.setText(tp.getSecond());
            tvNumero.setTextColor(tinta);
            tvUnidad.setTextColor(tinta);

            GradientDrawable fondoCaja = new GradientDrawable();
            fondoCaja.setCornerRadius(18 * densidad);
            // Alpha 30 out of 255 gives the box a slightly lighter tint than the icon background.
            fondoCaja.setColor(ColorUtils.setAlphaComponent(color, 30));
            caja.setBackground(fondoCaja);

            // Pulso si vence en menos de 3 h.
            if (pulso != null) pulso.cancel();
            // Cancelling can leave the box part-transparent mid-pulse, so opacity is reset before
            // deciding whether to pulse again.
            caja.setAlpha(1f);
            long restante = a.getLimiteMillis() - ahora;
            // 3 h is 10,800,000 ms; overdue activities have negative restante, so they pulse too.
            if (restante < 3L * 60 * 60 * 1000) {
                pulso = ObjectAnimator.ofFloat(caja, View.ALPHA, 1f, 0.45f);
                pulso.setDuration(900);
                pulso.setRepeatMode(ObjectAnimator.REVERSE);
                pulso.setRepeatCount(ObjectAnimator.INFINITE);
                pulso.start();
            }

            // Descripción para lectores de pantalla.
            itemView.setContentDescription(Textos.unir(
                    new StringBuilder().append(TipoUi.INSTANCE.nombre(a.getTipoId())).append(": ")
                            .append(a.getTitulo()).append(". ").append(a.getCursoNombre()),
                    ". Vence ", Formato.INSTANCE.cuando(a.getLimiteMillis(), ahora),
                    ", faltan ", Formato.INSTANCE.restanteLargo(a.getLimiteMillis(), ahora)));

            // The listener is replaced on each bind, so it always holds the activity currently
            // shown.
            itemView.setOnClickListener(v -> alTocar.invoke(a));
        }
    }

    // ── Comparación de filas ──────────────────────────────────────────────────────

    public static final class Diff extends DiffCallback {
        public static final Diff INSTANCE = new Diff();
        private Diff() { super(); }

        public boolean areItemsTheSame(Fila a, Fila b) {
            if (a instanceof Fila.Encabezado && b instanceof Fila.Encabezado) {
                // Headers count as the same row when their titles are equal.
                return Comparacion.iguales(((Fila.Encabezado) a).getTitulo(), ((Fila.Encabezado) b).getTitulo());
            }
            if (a instanceof Fila.Item && b instanceof Fila.Item) {
                // Items count as the same row when their activity ids match, even if other fields
                // changed.
                return ((Fila.Item) a).getActividad().getId() == ((Fila.Item) b).getActividad().getId();
            }
            // A header and an item are never the same row.
            return false;
        }

        public boolean areContentsTheSame(Fila a, Fila b) {
            // Content equality depends entirely on Fila.equals.
            return a.equals(b);
        }

        @Override
        public boolean areContentsTheSame(Object a, Object b) {
            // Casts the untyped arguments and passes them to the typed overload above.
            return areContentsTheSame((Fila) a, (Fila) b);
        }

        @Override
        public boolean areItemsTheSame(Object a, Object b) {
            return areItemsTheSame((Fila) a, (Fila) b);
        }
    }
}
