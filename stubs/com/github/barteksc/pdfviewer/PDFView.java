// Stand-in for the android-pdf-viewer library (com.github.barteksc, not served here): it opens the PDF and counts its pages; it renders nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A view for one PDF document. fromAsset(name)...load() reads the file, counts its pages and tells
 * the listeners on the main thread; the pages themselves are not drawn.
 */
public class PDFView extends RelativeLayout {

    // A page object: "/Type /Page" not followed by the "s" of the page tree's "/Pages".
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern PAGE_TREE_COUNT = Pattern.compile("/Type\\s*/Pages\\b[^>]*?/Count\\s+(\\d+)|/Count\\s+(\\d+)[^>]*?/Type\\s*/Pages\\b");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public void recycle() {
        currentPage = 0;
    }

    /**
     * Counts the page objects of a PDF file. Files whose objects all sit in compressed streams
     * show none in plain text; for them the largest /Count of a page tree is used.
     */
    public static int countPages(byte[] pdf) {
        String text = new String(pdf, StandardCharsets.ISO_8859_1);
        int pages = 0;
        Matcher page = PAGE_OBJECT.matcher(text);
        while (page.find()) {
            pages++;
        }
        if (pages == 0) {
            Matcher tree = PAGE_TREE_COUNT.matcher(text);
            while (tree.find()) {
                String count = tree.group(1) != null ? tree.group(1) : tree.group(2);
                pages = Math.max(pages, Integer.parseInt(count));
            }
        }
        return pages;
    }

    private void loaded(Configurator source, int pages) {
        currentPage = Math.max(0, Math.min(source.defaultPage, pages - 1));
        if (source.onLoadCompleteListener != null) {
            source.onLoadCompleteListener.loadComplete(pages);
        }
        if (source.onPageChangeListener != null) {
            source.onPageChangeListener.onPageChanged(currentPage, pages);
        }
    }

    /**
     * The settings of one load: set what is needed, then call load().
     */
    public class Configurator {
        private final String assetName;
        private int defaultPage = 0;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnErrorListener onErrorListener;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /**
         * The flag is ignored here, unlike the library, where it turns swiping between pages on or
         * off.
         */
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onErrorListener = listener;
            return this;
        }

        /**
         * Reads the asset and counts its pages, then reports on the main thread: loadComplete and
         * the first onPageChanged, or onError when the file is missing or holds no page.
         */
        public void load() {
            // The file is read and counted on the calling thread here; the library decodes it in
            // the background.
            recycle();
            int pages;
            Throwable failure = null;
            try {
                pages = countPages(readAsset(assetName));
                if (pages == 0) {
                    failure = new IOException("No pages in " + assetName);
                }
            } catch (IOException e) {
                pages = 0;
                failure = e;
            }
            final int found = pages;
            final Throwable error = failure;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (error == null) {
                        loaded(Configurator.this, found);
                    } else if (onErrorListener != null) {
                        onErrorListener.onError(error);
                    }
                }
            });
        }
    }

    private byte[] readAsset(String name) throws IOException {
        try (InputStream in = getContext().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
