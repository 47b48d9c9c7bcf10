// Stand-in for ML Kit's document scanning entry point (the scanner, a device service, is not served).
package com.google.mlkit.vision.documentscanner;

/** Gives a scanner client for the options. */
public final class GmsDocumentScanning {
    private GmsDocumentScanning() {
    }

    public static GmsDocumentScanner getClient(GmsDocumentScannerOptions options) {
        return new GmsDocumentScanner(options);
    }
}
