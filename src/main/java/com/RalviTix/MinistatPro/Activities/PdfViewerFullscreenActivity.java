/*
 * Opens a PDF from the app's assets full screen, titles the screen from the passed title and shows
 * the current page number while the user swipes. onViewReady hides the page label before loading,
 * and it is shown once the load completes. The load and page-change callbacks keep pageCount
 * current so onPageChanged can print it. A missing path or a load failure hides the progress bar
 * and shows a toast, and onDestroy recycles the view.
 */
package com.RalviTix.MinistatPro.Activities;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.RalviTix.MinistatPro.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import app.pdf.PdfViewListener;
import l.ToastHelper;

/**
 * Shows one e-book chapter full screen: the asset PDF named by the "pdf" extra, with the chapter
 * title from the "title" extra.
 */
public class PdfViewerFullscreenActivity extends AppCompatActivity implements PdfViewListener {

    public PDFView pdfView;
    public ProgressBar progressBar;
    public TextView pageText;
    public int pageCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pdf_viewer_fullscreen);

        String pdf = getIntent().getStringExtra("pdf");
        String title = getIntent().getStringExtra("title");
        // PdfListFragment passes the part of the chapter title after the colon, with its space.
        setTitle(title == null ? "" : title.trim());

        pdfView = (PDFView) findViewById(R.id.pdfView);
        progressBar = (ProgressBar) findViewById(R.id.progress_pdf);
        pageText = (TextView) findViewById(R.id.text_page);
        onViewReady(pdfView);

        // Without a path nothing is loaded; the activity stays open with the error toast and the
        // page label still hidden.
        if (pdf == null) {
            onLoadError();
            return;
        }
        pdfView.fromAsset(pdf)
                .defaultPage(0)
                .enableSwipe(isSwipeEnabled())
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        // Stores the page total that onPageChanged prints, then hides the progress
                        // bar and shows the page label.
                        pageCount = nbPages;
                        onLoadComplete();
                        onRenderComplete();
                    }
                })
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int count) {
                        pageCount = count;
                        PdfViewerFullscreenActivity.this.onPageChanged(page);
                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        onLoadError();
                    }
                })
                .load();
    }

    @Override
    public void onLoadComplete() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadError() {
        progressBar.setVisibility(View.GONE);
        ToastHelper.show(getApplicationContext(), "The document could not be opened.");
    }

    @Override
    public void onPageError() {
        ToastHelper.show(getApplicationContext(), "The page could not be shown.");
    }

    @Override
    public void onPageChanged(int pageIndex) {
        // Page indexes are zero-based, so index 2 of a 10-page document reads "3 / 10".
        pageText.setText((pageIndex + 1) + " / " + pageCount);
    }

    @Override
    public void onZoomChanged(float scale) {
    }

    @Override
    public void onRenderComplete() {
        pageText.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isSwipeEnabled() {
        // Passed to enableSwipe when the loader is configured, so it is read once per load.
        return true;
    }

    @Override
    public void onViewReady(PDFView view) {
        pageText.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        if (pdfView != null) {
            // Releases the PDF view's rendering resources before the activity is torn down.
            pdfView.recycle();
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like back and closes the viewer.
        onBackPressed();
        return true;
    }
}
