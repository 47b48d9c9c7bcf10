package unnamed;

import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;

/** Lost name of GmsDocumentScannerOptions, made from its builder. */
public final class i32 {
    final GmsDocumentScannerOptions opciones;

    public i32(h32 builder) {
        this.opciones = builder.a();
    }
}
