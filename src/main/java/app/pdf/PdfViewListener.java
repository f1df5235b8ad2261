/*
 * Callbacks for a PDFView's load, page, zoom and render events, plus a swipe-enable query and a
 * ready notice.
 */
package app.pdf;

import com.github.barteksc.pdfviewer.PDFView;

public interface PdfViewListener {
    void onLoadComplete();

    void onLoadError();

    void onPageError();

    void onPageChanged(int pageIndex);

    void onZoomChanged(float scale);

    void onRenderComplete();

    boolean isSwipeEnabled();

    void onViewReady(PDFView pdfView);
}
