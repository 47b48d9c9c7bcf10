// Stand-in for ML Kit's document scanner options (the scanner, a device service, is not served).
package com.google.mlkit.vision.documentscanner;

/** The scanner's options: page limit and result formats. */
public final class GmsDocumentScannerOptions {
    public static final int RESULT_FORMAT_PDF = 102;

    final int pageLimit;
    final int[] resultFormats;

    private GmsDocumentScannerOptions(int pageLimit, int[] resultFormats) {
        this.pageLimit = pageLimit;
        this.resultFormats = resultFormats;
    }

    public static final class Builder {
        private int pageLimit;
        private int[] resultFormats = {};

        public Builder setPageLimit(int pageLimit) {
            this.pageLimit = pageLimit;
            return this;
        }

        public Builder setResultFormats(int resultFormat, int... additionalResultFormats) {
            int[] formatos = new int[additionalResultFormats.length + 1];
            formatos[0] = resultFormat;
            System.arraycopy(additionalResultFormats, 0, formatos, 1, additionalResultFormats.length);
            this.resultFormats = formatos;
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(pageLimit, resultFormats);
        }
    }
}
