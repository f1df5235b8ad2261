// Stand-in for the android-pdf-viewer library (com.github.barteksc, not served here): it opens the PDF and counts its pages; it renders nothing.
package com.github.barteksc.pdfviewer.listener;

/**
 * Told when the document cannot be opened.
 */
public interface OnErrorListener {
    void onError(Throwable t);
}
