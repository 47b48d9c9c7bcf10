/*
 * Shows the classes of one day as cards and tags each card with a status that depends on the
 * current time. A ListAdapter diffs each submitted list through Diff, then every bound VH draws
 * times, colors and room from its ClaseEntity. The shared esHoy flag decides whether any status is
 * shown at all, so it must be set before a list is submitted or items are rebound.
 */
package com.example.aulavirtualapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Objects;

import androidx.core.graphics.ColorUtils;

/* Lista las clases de un día. El estado de cada clase (Ahora, En N min, Terminó) solo se
   calcula cuando el día mostrado es hoy. */
public final class ClaseAdapter extends ListAdapter<ClaseEntity, ClaseAdapter.VH> {

    /**
     * Shared by all holders and read only while binding, so changing it has no visible effect
     * until items are rebound.
     */
    private boolean esHoy;

    public ClaseAdapter() { super(Diff.INSTANCE); }

    public final boolean getEsHoy() { return esHoy; }

    public final void setEsHoy(boolean esHoy) { this.esHoy = esHoy; }

    public static final class Diff extends DiffUtil.ItemCallback<ClaseEntity> {
        public static final Diff INSTANCE = new Diff();

        private Diff() {}

        /**
         * Identity is the id alone, so an edited class with the same id is animated as a change
         * rather than a remove plus insert.
         */
        @Override public boolean areItemsTheSame(@NonNull ClaseEntity a, @NonNull ClaseEntity b) { return Objects.equals(a.getId(), b.getId()); }
        /**
         * Relies on ClaseEntity.equals to decide whether a rebind is needed.
         */
        @Override public boolean areContentsTheSame(@NonNull ClaseEntity a, @NonNull ClaseEntity b) { return a.equals(b); }
    }

    @NonNull @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new VH(Objects.requireNonNull(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clase, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull VH h, int pos) { h.enlazar(Objects.requireNonNull(getItem(pos)), esHoy); }

    public static final class VH extends RecyclerView.ViewHolder {
        private final TextView tvInicio;
        private final TextView tvFin;
        private final View barra;
        private final View tarjeta;
        private final TextView tvCurso;
        private final TextView tvAmbiente;
        private final android.widget.ImageView ivAmbiente;
        private final TextView tvEstado;

        public VH(@NonNull View v) {
            super(v);
            tvInicio = v.findViewById(R.id.tvInicio);
            tvFin = v.findViewById(R.id.tvFin);
            barra = v.findViewById(R.id.barra);
            tarjeta = v.findViewById(R.id.tarjeta);
            tvCurso = v.findViewById(R.id.tvCurso);
            tvAmbiente = v.findViewById(R.id.tvAmbiente);
            ivAmbiente = v.findViewById(R.id.ivAmbiente);
            tvEstado = v.findViewById(R.id.tvEstado);
        }

        public final void enlazar(ClaseEntity c, boolean esHoy) {
            int color = Horario.INSTANCE.color(c.getCodigo());
            // Converts dp to pixels for the corner radii: at density 2.0, 4dp becomes 8px and 16dp
            // becomes 32px.
            final float d = itemView.getResources().getDisplayMetrics().density;

            tvInicio.setText(Horario.INSTANCE.hhmm(c.getInicioMin()));
            tvFin.setText(Horario.INSTANCE.hhmm(c.getFinMin()));

            android.graphics.drawable.GradientDrawable barraBg = new android.graphics.drawable.GradientDrawable();
            barraBg.setCornerRadius(4f * d);
            barraBg.setColor(color);
            barra.setBackground(barraBg);

            android.graphics.drawable.GradientDrawable tarjetaBg = new android.graphics.drawable.GradientDrawable();
            tarjetaBg.setCornerRadius(16f * d);
            // Alpha 30 of 255 gives the card a pale tint (about 12%) of the course color.
            tarjetaBg.setColor(ColorUtils.setAlphaComponent(color, 30));
            tarjeta.setBackground(tarjetaBg);

            tvCurso.setText(c.getCurso());
            tvAmbiente.setText(c.getAmbiente());
            ivAmbiente.setImageResource(c.getEsLaboratorio() ? R.drawable.ic_lab : R.drawable.ic_aula);
            ivAmbiente.setImageTintList(android.content.res.ColorStateList.valueOf(color));

            Calendar hoy = Calendar.getInstance(Formato.INSTANCE.getLIMA());
            // Minutes since midnight in the Lima time zone, on the same scale as inicioMin and
            // finMin: 14:25 gives 865.
            int ahora = hoy.get(Calendar.HOUR_OF_DAY) * 60 + hoy.get(Calendar.MINUTE);
            final String estado;
            // Checked in order: class 900–990 with now 865 gives "En 35 min"; now 800 gives null,
            // since 100 exceeds the 90-minute window; now 995 gives "Terminó".
            if (esHoy && c.getInicioMin() <= ahora && ahora < c.getFinMin()) estado = "Ahora";
            else if (esHoy && c.getInicioMin() > ahora && c.getInicioMin() - ahora <= 90) estado = "En " + (c.getInicioMin() - ahora) + " min";
            else if (esHoy && c.getFinMin() <= ahora) estado = "Terminó";
            else estado = null;

            // With no status the label is removed from the layout, not just hidden.
            tvEstado.setVisibility(estado != null ? View.VISIBLE : View.GONE);
            tvEstado.setText(estado);
            android.graphics.drawable.GradientDrawable estadoBg = new android.graphics.drawable.GradientDrawable();
            estadoBg.setCornerRadius(100f);
            // "Ahora" gets a solid badge with white text, and other states a translucent badge
            // with colored text.
            estadoBg.setColor(Objects.equals(estado, "Ahora") ? color : ColorUtils.setAlphaComponent(color, 40));
            tvEstado.setBackground(estadoBg);
            tvEstado.setTextColor(Objects.equals(estado, "Ahora") ? 0xFFFFFFFF : color);

            // Finished classes are dimmed; rebinding a recycled view restores alpha 1.
            itemView.setAlpha(Objects.equals(estado, "Terminó") ? 0.5f : 1f);

            // The status is appended so screen readers announce it too.
            itemView.setContentDescription(c.getCurso() + ", de " + c.getRango() + ", en " + c.getAmbiente()
                    + (estado != null ? ". " + estado : ""));
        }
    }
}
