package unnamed;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanner;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;

/** Lost name of GmsDocumentScanner (the client GmsDocumentScanning.getClient gives). */
public final class hy6 {
    private final GmsDocumentScanner escaner;

    public hy6(i32 opciones) {
        this.escaner = GmsDocumentScanning.getClient(opciones.opciones);
    }

    /** getStartScanIntent. */
    public Task<IntentSender> b(Activity activity) {
        return escaner.getStartScanIntent(activity);
    }
}
