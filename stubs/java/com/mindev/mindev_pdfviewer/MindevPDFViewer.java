// Stand-in for MindevPDFViewer (com.mindev.mindev_pdfviewer.MindevPDFViewer): downloads a PDF over HTTP
// into the cache dir, then shows its pages as plain images rendered with android.graphics.pdf.PdfRenderer.
package com.mindev.mindev_pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MindevPDFViewer extends LinearLayout {
    private static final String TAG = "MindevPDFViewer";

    /** Download and display events. Every call arrives on the main thread. */
    public interface MindevViewerStatusListener {
        void onStartDownload();

        void onPageChanged(int position, int total);

        void onProgressDownload(int currentStatus);

        void onSuccessDownLoad(String path);

        void onFail(Throwable error);

        void unsupportedDevice();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MindevViewerStatusListener listener;
    private Download download;
    private PdfRendererCore pdfRendererCore;

    public MindevPDFViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The renderer of the file last opened by fileInit, or null when none is open. */
    public PdfRendererCore getPdfRendererCore() {
        return pdfRendererCore;
    }

    /**
     * Reports onStartDownload at once, then downloads the url on a background thread. Progress
     * (percent, when the size is known) and then onSuccessDownLoad(path) or onFail(error) follow on
     * the main thread. A newer call, or the viewer leaving its window, cancels an unfinished one.
     */
    public void initializePDFDownloader(String url, MindevViewerStatusListener listener) {
        if (download != null) {
            download.cancelled = true;
        }
        this.listener = listener;
        listener.onStartDownload();
        download = new Download(url, listener);
        new Thread(download, "pdf-download").start();
    }

    /** Opens the file and shows its pages one below the other, replacing what was shown. */
    public void fileInit(String path) {
        if (pdfRendererCore != null) {
            pdfRendererCore.clear();
            pdfRendererCore = null;
        }
        removeAllViews();
        int total;
        try {
            pdfRendererCore = new PdfRendererCore(new File(path));
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            total = pdfRendererCore.getPageCount();
            for (int i = 0; i < total; i++) {
                ImageView page = new ImageView(getContext());
                page.setAdjustViewBounds(true);
                page.setImageBitmap(pdfRendererCore.renderPage(i, width));
                addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            Log.w(TAG, "Cannot show " + path, e);
            removeAllViews();
            TextView message = new TextView(getContext());
            message.setText("This PDF cannot be shown.");
            addView(message);
            return;
        }
        if (listener != null && total > 0) {
            listener.onPageChanged(0, total);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (download != null) {
            download.cancelled = true;
        }
        super.onDetachedFromWindow();
    }

    private final class Download implements Runnable {
        private final String url;
        private final MindevViewerStatusListener listener;
        /** Set on the main thread; once set, nothing more is reported. */
        volatile boolean cancelled;

        Download(String url, MindevViewerStatusListener listener) {
            this.url = url;
            this.listener = listener;
        }

        @Override
        public void run() {
            try {
                File file = fetch();
                report(() -> listener.onSuccessDownLoad(file.getAbsolutePath()));
            } catch (IOException | RuntimeException e) {
                report(() -> listener.onFail(e));
            }
        }

        private File fetch() throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                int code = connection.getResponseCode();
                if (code < 200 || code > 299) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                long size = connection.getContentLengthLong();
                File file = new File(getContext().getCacheDir(),
                        "pdf_" + Integer.toHexString(url.hashCode()) + ".pdf");
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    int n;
                    while (!cancelled && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (size > 0) {
                            int percent = (int) (done * 100 / size);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                report(() -> listener.onProgressDownload(percent));
                            }
                        }
                    }
                }
                return file;
            } finally {
                connection.disconnect();
            }
        }

        private void report(Runnable event) {
            mainHandler.post(() -> {
                if (!cancelled) {
                    event.run();
                }
            });
        }
    }
}
