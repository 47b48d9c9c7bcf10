/*
 * Captures a flag, the day's task list and the calendar screen when it is built. On run() it
 * passes exactly those three, in that order, to CalendarioUi.animarListaTrasRefresco, so the
 * values are fixed at creation rather than at run time.
 */
package unnamed;

import java.util.List;
import com.example.aulavirtualapp.CalendarioUi;

/** The calendar's after-submit lambda: animates the day's list when asked. */
public final class RefrescoListaRunnable implements Runnable {
    private final boolean animarLista;
    private final List tareasDia;
    private final CalendarioUi ui;
    private final byte caso;

    public RefrescoListaRunnable(boolean animarLista, List tareasDia, CalendarioUi ui, byte caso) {
        this.animarLista = animarLista;
        this.tareasDia = tareasDia;
        this.ui = ui;
        this.caso = caso;
    }

    @Override
    public void run() {
        CalendarioUi.animarListaTrasRefresco(animarLista, tareasDia, ui);
    }
}
