package unnamed;

import com.example.aulavirtualapp.core.analytics.IdDispositivo;
import kotlin.jvm.functions.Function1;

/** The app's lambda { b -> "%02x".format(b) } of IdDispositivo.sha256, merged under a lost name. */
public final class Transformador implements Function1<Byte, CharSequence> {
    private final byte caso;

    public Transformador(byte caso) {
        this.caso = caso;
    }

    @Override
    public CharSequence invoke(Byte b) {
        return IdDispositivo.hexDeByte(b);
    }
}
