package unnamed;

import android.view.View;
import com.example.aulavirtualapp.CalendarioUi;

/** The calendar's month-arrow click lambdas: case 0 goes back a month, case 1 forward. */
public final class CalendarioClickListener implements View.OnClickListener {
    private final CalendarioUi ui;
    private final byte caso;

    public CalendarioClickListener(CalendarioUi ui, byte caso) {
        this.ui = ui;
        this.caso = caso;
    }

    @Override
    public void onClick(View v) {
        if (caso == 0) CalendarioUi.onBotonMesAnteriorClick(ui, v);
        else CalendarioUi.onBotonMesSiguienteClick(ui, v);
    }
}
