/*
 * Runs a monthly calendar screen in Lima time: the state is the midnight of day 1 of the shown
 * month and the midnight of the selected day. Each refresh rebuilds the grid cells (blank padding
 * cells, then one cell per day with that day's activities sorted by deadline) and the selected
 * day's list, then hands both to their adapters. A month change fades and slides the grid out, and
 * only when that animation ends does aplicarCambioMes move the month, pick a selection, repaint
 * and slide the grid back in. The public static bridge methods let the click, adapter and runnable
 * objects call the private methods.
 */
package com.example.aulavirtualapp;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.ActividadListener;
import unnamed.CalendarioClickListener;
import unnamed.ColeccionesKt;
import unnamed.EmptyList;
import unnamed.IterablesKt;
import unnamed.LambdaGroup;
import unnamed.RefrescoListaRunnable;
import unnamed.Unit;

/*
 * Vista de calendario MENSUAL.
 *
 *  - Grilla con los días del mes; la semana empieza en lunes.
 *  - Tocar un día muestra debajo sus actividades, ordenadas por límite.
 *  - Flechas ◄ ► para moverse de mes.
 *  - El pintado del mes lo hace DiaAdapter y el del día ActividadAdapter.
 */
public final class CalendarioUi {
  public static final int $stable = 8;

  /**
   * Day windows are [midnight, midnight + unDia), so an activity due exactly at the next midnight
   * falls on the next day.
   */
  private final long unDia = 86400000L; // un día en milisegundos

  /**
   * All day and month boundaries are computed in this zone rather than the device zone, so the
   * cells line up with Lima midnights on any phone.
   */
  private final TimeZone zona;

  private final Locale idioma;

  private final View raiz;
  private final TextView tvMes;
  private final TextView tvDiaSel;
  private final View calVacio;
  private final RecyclerView grid;
  private final RecyclerView lista;

  private final DiaAdapter diasAdapter;
  private final ActividadAdapter listaAdapter;

  private final SimpleDateFormat formatoMes;
  private final SimpleDateFormat formatoDia;

  /**
   * The full activity list, which starts empty and is replaced whole by actualizar; each refresh
   * filters it again.
   */
  private List<ActividadEntity> items;

  // Estado
  private long mesInicio;
  /**
   * Midnight of the selected day. It is compared by equality with each cell's start, so it must
   * always come from inicioDeDia or from a day-1 midnight.
   */
  private long seleccion;

  public CalendarioUi(View raiz, ActividadListener onEvento) {
    this.zona = TimeZone.getTimeZone("America/Lima");
    this.idioma = new Locale("es", "PE");

    this.items = EmptyList.INSTANCE;

    this.raiz = raiz;
    this.tvMes = raiz.findViewById(R.id.tvMes);
    this.tvDiaSel = raiz.findViewById(R.id.tvDiaSel);
    this.calVacio = raiz.findViewById(R.id.calVacio);
    this.grid = raiz.findViewById(R.id.calGrid);
    this.lista = raiz.findViewById(R.id.calLista);

    this.diasAdapter = new DiaAdapter(new LambdaGroup(this, (byte)14));

    this.listaAdapter = new ActividadAdapter(onEvento);

    SimpleDateFormat mesFormato = new SimpleDateFormat("MMMM yyyy", idioma);
    mesFormato.setTimeZone(zona);
    this.formatoMes = mesFormato;

    SimpleDateFormat diaFormato = new SimpleDateFormat("EEEE d 'de' MMMM", idioma);
    diaFormato.setTimeZone(zona);
    this.formatoDia = diaFormato;

    // Both values come from the same instant, so the calendar opens on today's month with today
    // selected.
    long ahora = System.currentTimeMillis();
    this.mesInicio = inicioDeMes(ahora);

    this.seleccion = inicioDeDia(ahora);

    // Seven columns, one per weekday; the padding cells from construirDias push day 1 under its
    // weekday.
    grid.setLayoutManager(new GridLayoutManager(raiz.getContext(), 7));
    grid.setAdapter(diasAdapter);
    // With the item animator off, cell changes from submitList are not animated; the only motion
    // on month change is the slide done in cambiarMes and aplicarCambioMes.
    grid.setItemAnimator(null);

    lista.setLayoutManager(new LinearLayoutManager(raiz.getContext()));
    lista.setAdapter(listaAdapter);

    ((ImageButton) raiz.findViewById(R.id.btnAnterior)).setOnClickListener(
            new CalendarioClickListener(this, (byte)0)
    );
    ((ImageButton) raiz.findViewById(R.id.btnSiguiente)).setOnClickListener(
            new CalendarioClickListener(this, (byte)1)
    );

    // The legend dots use Urgencia colors 0, 1 and 2.
    pintarLeyenda(R.id.dotRojo, Urgencia.INSTANCE.color(0));
    pintarLeyenda(R.id.dotAmarillo, Urgencia.INSTANCE.color(1));
    pintarLeyenda(R.id.dotVerde, Urgencia.INSTANCE.color(2));

    // Runs last because it uses the adapters, formats and state set above; the first paint is not
    // animated.
    refrescar(false);
  }

  // ═══════════════════════════════════════════════
  // API pública
  // ═══════════════════════════════════════════════

  public final void actualizar(List<ActividadEntity> todas) {
    // Repaints both the grid and the day list, without the list animation.
    items = todas;
    refrescar(false);
  }

  /**
   * Jumps straight to the month and day that contain millis, with no grid slide, but the day list
   * does animate.
   */
  public final void irA(long millis) {
    this.mesInicio = inicioDeMes(millis);
    this.seleccion = inicioDeDia(millis);
    refrescar(true);
  }

  /**
   * A forward move (delta > 0) slides the grid 60 px to the left; any other delta slides it 60 px
   * to the right. The fade-out takes 120 ms.
   */
  private final void cambiarMes(int delta) {
    float destino = -60.0F;
    if (delta <= 0) {
      destino = 60.0F;
    }

    // A final copy is needed for the lambda to capture it.
    final float avance = destino;
    grid.animate()
            .alpha(0.0F)
            .translationX(avance)
            .setDuration(120L)
            .withEndAction(() -> aplicarCambioMes(avance, delta))
            .start();
  }

  private static final void retrocederMes(CalendarioUi ui, View v) {
    ui.cambiarMes(-1);
  }

  /*
   * Construye las celdas del mes actual: primero los huecos antes
   * del día 1 (numero 0) y luego un Dia por cada día del mes con
   * sus actividades ordenadas por límite.
   */
  private final List<Dia> construirDias(long hoy) {
    // The calendar starts at mesInicio, which is day 1 at 00:00.
    Calendar cal = Calendar.getInstance(zona);
    cal.setTimeInMillis(mesInicio);

    // Calendar.DAY_OF_WEEK: 1=domingo ... 7=sábado. La semana
    // empieza en lunes → columna (0..6) = (dow + 5) % 7.
    int offset = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    // Gives 28 to 31, depending on the month and leap year.
    int diasMes = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

    List<Dia> dias = new ArrayList<Dia>();

    // Celdas vacías antes del día 1
    for (int i = 0; i < offset; i++) {
      // ids negativos para los huecos
      long id;
      // The blank at position i gets id -(i+1), so the blanks run from -1 to -offset and never
      // collide with the positive midnight timestamps that real days use.
      if (i == 0) {
        id = 1L;
      } else {
        id = i + 1L;
      }

      // Number 0 marks a blank cell; it carries no activities and none of the flags are set.
      dias.add(
              new Dia(
                      -id,
                      0,
                      EmptyList.INSTANCE,
                      false,
                      false,
                      false
              )
      );
    }

    // Setting only the day on a calendar that sits at midnight gives the midnight of day n each
    // time.
    for (int n = 1; n <= diasMes; ++n) {
      cal.set(Calendar.DAY_OF_MONTH, n);
      long inicioDia = cal.getTimeInMillis();

      Collection<ActividadEntity> delDia = new ArrayList<>();

      // Scans the whole activity list once for every day, so the cost is days × activities.
      for (ActividadEntity it : items) {
        if (it.getLimiteMillis() >= inicioDia && it.getLimiteMillis() < inicioDia + unDia) {
          delDia.add(it);
        }
      }

      // Sorts by ascending deadline millis.
      List<ActividadEntity> tareasDia = ColeccionesKt.sortedWith(delDia, new Comparator<ActividadEntity>() {
        @Override
        public final int compare(ActividadEntity a, ActividadEntity b) {
          return Long.valueOf(a.getLimiteMillis()).compareTo(b.getLimiteMillis());
        }
      });

      // Flags: today when the midnight equals hoy, past when it is strictly earlier, and selected
      // when it equals seleccion.
      dias.add(
              new Dia(
                      inicioDia,
                      n,
                      tareasDia,
                      inicioDia == hoy,
                      inicioDia < hoy,
                      inicioDia == seleccion
              )
      );
    }

    return dias;
  }

  // ═══════════════════════════════════════════════
  // Helpers privados
  // ═══════════════════════════════════════════════

  /*
   * Re-pinta el título del mes, la grilla y, debajo, las
   * actividades del día seleccionado.
   */
  private final void refrescar(boolean animarLista) {
    // Today is recomputed on every refresh, so the today and past flags follow the clock across
    // midnight.
    long hoy = inicioDeDia(System.currentTimeMillis());

    String mes = formatoMes.format(new Date(mesInicio));
    // Capitalises the first character, because the es-PE format gives a lowercase month name.
    if (mes.length() > 0) {
      String inicial = String.valueOf(mes.charAt(0)).toUpperCase(Locale.ROOT);
      mes = inicial + mes.substring(1);
    }

    this.tvMes.setText(mes);
    this.diasAdapter.submitList((List) this.construirDias(hoy));

    // Uses the same window test as the grid, applied to the selected day only.
    Collection<ActividadEntity> delDia = new ArrayList<>();
    for (ActividadEntity it : this.items) {
      if (it.getLimiteMillis() >= this.seleccion && it.getLimiteMillis() < this.seleccion + this.unDia) {
        delDia.add(it);
      }
    }

    List<ActividadEntity> tareasDia = ColeccionesKt.sortedWith(delDia, new Comparator<ActividadEntity>() {
      @Override
      public final int compare(ActividadEntity a, ActividadEntity b) {
        return Long.valueOf(a.getLimiteMillis()).compareTo(b.getLimiteMillis());
      }
    });

    String titulo = formatoDia.format(new Date(this.seleccion));
    if (titulo.length() > 0) {
      String inicial = String.valueOf(titulo.charAt(0)).toUpperCase(Locale.ROOT);
      titulo = inicial + titulo.substring(1);
    }

    this.tvDiaSel.setText(titulo);
    // The empty-state view shows only when the selected day has no activities.
    this.calVacio.setVisibility(tareasDia.isEmpty() ? View.VISIBLE : View.GONE);

    // Each activity is wrapped as a Fila.Item row; the size hint comes from the task count, or 10
    // when it is unknown.
    List filas = new ArrayList<Object>(IterablesKt.collectionSizeOrDefault(tareasDia, 10));
    for (ActividadEntity item : tareasDia) {
      filas.add(new Fila.Item(item));
    }

    // RefrescoListaRunnable receives the animation flag, the day's tasks and this view; it is the
    // path into animarListaTrasRefresco.
    this.listaAdapter.submitList(filas,
            new RefrescoListaRunnable(animarLista, tareasDia, this, (byte)0));
  }

  /**
   * Normalises to midnight first, so the result is day 1 at 00:00 in zona.
   */
  private final long inicioDeMes(long ts) {
    Calendar c = Calendar.getInstance(zona);
    c.setTimeInMillis(inicioDeDia(ts));
    c.set(Calendar.DAY_OF_MONTH, 1);
    return c.getTimeInMillis(); // día 1 del mes, 00:00
  }

  /*
   * Pinta el punto de la leyenda como un círculo del color dado.
   */
  private final void pintarLeyenda(int viewId, int color) {
    View view = raiz.findViewById(viewId);
    GradientDrawable d = new GradientDrawable();
    d.setShape(GradientDrawable.OVAL);
    d.setColor(color);
    view.setBackground(d);
  }

  /*
   * Tras la animación de salida: mueve el mes, selecciona hoy si es
   * el mes actual (si no, el día 1), refresca y anima la entrada.
   */
  private final void aplicarCambioMes(float avance, int delta) {
    // Adding months to a day-1 midnight stays on day 1 at 00:00. Example: going back one month
    // from January gives December of the previous year.
    Calendar cal = Calendar.getInstance(zona);
    cal.setTimeInMillis(mesInicio);
    cal.add(Calendar.MONTH, delta);
    mesInicio = cal.getTimeInMillis();

    long hoy = inicioDeDia(System.currentTimeMillis());
    // If the new month contains today, today is selected; otherwise day 1 (mesInicio itself) is
    // selected.
    if (inicioDeMes(hoy) == mesInicio) {
      seleccion = hoy;
    } else {
      seleccion = mesInicio;
    }

    refrescar(true);

    // The grid comes back from the side opposite to where it left. Going forward, it left toward
    // -60 and re-enters from +60, then slides to 0 over 160 ms.
    grid.setTranslationX(-avance);
    grid.animate()
            .alpha(1.0F)
            .translationX(0.0F)
            .setDuration(160L)
            .start();
  }

  private static final void avanzarMes(CalendarioUi ui, View v) {
    ui.cambiarMes(1);
  }

  private static final Unit seleccionarDesdeAdapter(CalendarioUi ui, Dia d) {
    ui.seleccionar(d);
    return Unit.INSTANCE;
  }

  public static Unit onDiaSeleccionadoDesdeAdapter(CalendarioUi ui, Dia dia) {
    return seleccionarDesdeAdapter(ui, dia);
  }

  public static void onBotonMesAnteriorClick(CalendarioUi ui, View v) {
    retrocederMes(ui, v);
  }

  public static void onBotonMesSiguienteClick(CalendarioUi ui, View v) {
    avanzarMes(ui, v);
  }

  public static void animarListaTrasRefresco(boolean animarLista, List tareasDia,
                                             CalendarioUi ui) {
    programarAnimacionLista(animarLista, tareasDia, ui);
  }

  /**
   * Truncates to 00:00:00.000 in zona, not in the device zone.
   */
  private final long inicioDeDia(long ts) {
    Calendar c = Calendar.getInstance(zona);
    c.setTimeInMillis(ts);
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    return c.getTimeInMillis();
  }

  /*
   * Selecciona un día real (numero == 0 son huecos de relleno).
   * Se acuerda la nueva selección y se refresca (con animación).
   */
  private final void seleccionar(Dia d) {
    // Padding cells (number 0) ignore taps.
    if (d.getNumero() == 0) {
      return;
    } else {
      seleccion = d.getInicio();
      refrescar(true);
    }
  }

  private static final void programarAnimacionLista(boolean animarLista, List tareasDia,
                                                    CalendarioUi ui) {
    // The layout animation is scheduled only when it was requested and there is at least one row
    // to animate.
    if (animarLista && !tareasDia.isEmpty()) {
      ui.lista.scheduleLayoutAnimation();
    }
  }
}
