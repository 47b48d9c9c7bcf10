/*
 * Passes the tapped Dia and the captured CalendarioUi to the static day-selection handler, then
 * returns Unit to satisfy Function1.
 */
package unnamed;

import com.example.aulavirtualapp.CalendarioUi;
import com.example.aulavirtualapp.Dia;

/** The calendar's day-tap lambda: case 14 selects the tapped day. */
public final class LambdaGroup implements kotlin.jvm.functions.Function1<Dia, kotlin.Unit> {
    private final CalendarioUi ui;
    private final byte caso;

    public LambdaGroup(CalendarioUi ui, byte caso) {
        this.ui = ui;
        this.caso = caso;
    }

    @Override
    public kotlin.Unit invoke(Dia dia) {
        // Any other selector does nothing but still returns Unit.
        if (caso == 14) CalendarioUi.onDiaSeleccionadoDesdeAdapter(ui, dia);
        return kotlin.Unit.INSTANCE;
    }
}
