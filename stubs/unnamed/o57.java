package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;

/** Lost name of GmsDocumentScanningResult: b = getPdf, whose a = getUri and b = getPageCount. */
public final class o57 {
    public final Pdf b;

    private o57(GmsDocumentScanningResult resultado) {
        GmsDocumentScanningResult.Pdf pdf = resultado.getPdf();
        this.b = pdf == null ? null : new Pdf(pdf);
    }

    /** fromActivityResultIntent. */
    public static o57 a(Intent intent) {
        GmsDocumentScanningResult resultado = GmsDocumentScanningResult.fromActivityResultIntent(intent);
        return resultado == null ? null : new o57(resultado);
    }

    public static final class Pdf {
        public final Uri a;
        public final int b;

        Pdf(GmsDocumentScanningResult.Pdf pdf) {
            this.a = pdf.getUri();
            this.b = pdf.getPageCount();
        }
    }
}
