// Stand-in for the android-pdf-viewer library (com.github.barteksc, not served here): it opens the PDF and counts its pages; it renders nothing.
package com.github.barteksc.pdfviewer.listener;

/**
 * Told when the shown page changes; page counts from 0.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
