/*
 * Carries two App references and a selector. With selector 3, run() hands both references to
 * App.tareasDeInicio; any other selector throws.
 */
package unnamed;

import com.example.aulavirtualapp.App;

/** Merged startup runnables (the byte selects the body). */
public final class StartupRunnable implements Runnable {
    private final App app;

    /**
     * Passed as tareasDeInicio's second argument; nothing here requires it to differ from app.
     */
    private final App aplicacion;

    private final byte kind;

    public StartupRunnable(App app, App aplicacion, byte kind) {
        this.app = app;
        this.aplicacion = aplicacion;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: // App.onCreate: the background startup tasks
                App.tareasDeInicio(app, aplicacion);
                return;
            default:
                throw new IllegalStateException("StartupRunnable " + kind);
        }
    }
}
