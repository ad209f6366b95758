// Stand-in for MindevPDFViewer's PdfRendererCore (com.mindev.mindev_pdfviewer): keeps the
// android.graphics.pdf.PdfRenderer of the file the viewer opened until clear() releases it.
package com.mindev.mindev_pdfviewer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

public class PdfRendererCore {
    private final ParcelFileDescriptor descriptor;
    private final PdfRenderer renderer;
    private boolean cleared;

    PdfRendererCore(File file) throws IOException {
        descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        try {
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException | LinkageError e) {
            descriptor.close();
            throw e;
        }
    }

    int getPageCount() {
        return renderer.getPageCount();
    }

    /** Renders one page on white at the given width, keeping the page's aspect ratio. */
    Bitmap renderPage(int index, int width) {
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        }
    }

    /** Closes the renderer and its file; later calls do nothing. */
    public void clear() {
        if (cleared) {
            return;
        }
        cleared = true;
        renderer.close();
        try {
            descriptor.close();
        } catch (IOException ignored) {
            // The file was only read; nothing is lost when closing it fails.
        }
    }
}
