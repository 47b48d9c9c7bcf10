package unnamed;

import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;

/** Lost name of GmsDocumentScannerOptions.Builder: page limit a, result formats b. */
public final class h32 {
    public int a;
    public int[] b = {};

    /** build. */
    public GmsDocumentScannerOptions a() {
        int[] resto = new int[Math.max(b.length - 1, 0)];
        System.arraycopy(b, Math.min(1, b.length), resto, 0, resto.length);
        return new GmsDocumentScannerOptions.Builder().setPageLimit(a).setResultFormats(b[0], resto).build();
    }
}
