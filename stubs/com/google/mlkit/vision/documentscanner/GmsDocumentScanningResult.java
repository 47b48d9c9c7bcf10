// Stand-in for ML Kit's document scanning result (the scanner, a device service, is not served).
package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;

/** What the scanner gave back: the PDF it wrote, read from the result intent. */
public final class GmsDocumentScanningResult {
    /** The result intent's extra with the PDF's uri. */
    public static final String EXTRA_PDF = "com.google.mlkit.vision.documentscanner.PDF";
    /** The result intent's extra with the number of scanned pages. */
    public static final String EXTRA_PAGES = "com.google.mlkit.vision.documentscanner.PAGES";

    private final Pdf pdf;

    private GmsDocumentScanningResult(Pdf pdf) {
        this.pdf = pdf;
    }

    /** The result in an activity result intent, or null when it holds none. */
    public static GmsDocumentScanningResult fromActivityResultIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_PDF)) {
            return null;
        }
        Uri uri = intent.getParcelableExtra(EXTRA_PDF);
        return new GmsDocumentScanningResult(uri == null ? null : new Pdf(uri, intent.getIntExtra(EXTRA_PAGES, 0)));
    }

    public Pdf getPdf() {
        return pdf;
    }

    /** The scanned PDF. */
    public static final class Pdf {
        private final Uri uri;
        private final int pageCount;

        Pdf(Uri uri, int pageCount) {
            this.uri = uri;
            this.pageCount = pageCount;
        }

        public Uri getUri() {
            return uri;
        }

        public int getPageCount() {
            return pageCount;
        }
    }
}
