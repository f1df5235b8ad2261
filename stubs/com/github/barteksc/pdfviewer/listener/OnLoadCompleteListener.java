// Stand-in for the android-pdf-viewer library (com.github.barteksc, not served here): it opens the PDF and counts its pages; it renders nothing.
package com.github.barteksc.pdfviewer.listener;

/**
 * Told once the document is open, with its number of pages.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
