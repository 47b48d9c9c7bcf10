package unnamed;

import com.example.aulavirtualapp.core.analytics.Analitica;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.functions.Function0;

/** The app's lambda { obtenerAnalytics(this) } behind Analitica's lazy FirebaseAnalytics, merged under a lost name. */
public final class CargaAnalytics implements Function0<FirebaseAnalytics> {
    private final Analitica analitica;
    private final byte caso;

    public CargaAnalytics(Analitica analitica, byte caso) {
        this.analitica = analitica;
        this.caso = caso;
    }

    @Override
    public FirebaseAnalytics invoke() {
        return Analitica.obtenerAnalytics(analitica);
    }
}
