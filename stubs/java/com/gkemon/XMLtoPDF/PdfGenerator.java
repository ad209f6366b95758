// Stand-in for the XML-to-PDF generator's PdfGenerator (com.gkemon.XMLtoPDF.PdfGenerator): writes the
// given views, one page each (the view drawn into an image), into <files dir>/<folder>/<name>.pdf.
package com.gkemon.XMLtoPDF;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.DeflaterOutputStream;

public final class PdfGenerator {
    private PdfGenerator() {
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private View[] views = new View[0];
        private String fileName;
        private String folderName;
        private boolean openAfterGeneration;

        private Builder() {
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /** The pages come from views already built in code or inflated from XML. */
        public Builder fromViewSource() {
            return this;
        }

        public Builder fromView(View... views) {
            this.views = views;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setFolderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        public Builder openPDFafterGeneration(boolean open) {
            this.openAfterGeneration = open;
            return this;
        }

        /**
         * Writes the PDF at once on the calling (main) thread. The listener gets
         * onStartPDFGeneration, then onFinishPDFGeneration and onSuccess with the file's path, or
         * onFailure when the file cannot be written. With openPDFafterGeneration(true) a PDF viewer
         * app is then asked to show it.
         */
        public void build(PdfGeneratorListener listener) {
            listener.onStartPDFGeneration();
            File file;
            try {
                file = write();
            } catch (IOException | RuntimeException e) {
                listener.onFailure(new FailureResponse(e));
                return;
            }
            listener.onFinishPDFGeneration();
            listener.onSuccess(new SuccessResponse(file.getAbsolutePath()));
            if (openAfterGeneration) {
                open(file);
            }
        }

        private File write() throws IOException {
            if (views.length == 0) {
                throw new IOException("No view to write");
            }
            File folder = folderName == null || folderName.isEmpty()
                    ? context.getFilesDir() : new File(context.getFilesDir(), folderName);
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot create " + folder);
            }
            String name = fileName == null || fileName.trim().isEmpty()
                    ? "document" : fileName.trim().replace('/', '_');
            File file = new File(folder, name + ".pdf");
            try (OutputStream out = new FileOutputStream(file)) {
                writePdf(out);
            }
            return file;
        }

        /**
         * A small PDF 1.4 file of its own (the platform's PdfDocument has no native side on the JVM hosts the app
         * runs on): one page per view, the view drawn on white into a bitmap, stored as a Flate-compressed RGB
         * image at one point per pixel.
         */
        private void writePdf(OutputStream file) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            List<Integer> offsets = new ArrayList<>();
            StringBuilder kids = new StringBuilder();
            for (int i = 0; i < views.length; i++) {
                kids.append(3 + 3 * i).append(" 0 R ");
            }
            ascii(out, "%PDF-1.4\n");
            object(out, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
            object(out, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + views.length + " >>", null);
            for (int i = 0; i < views.length; i++) {
                View view = layout(views[i]);
                int w = view.getWidth();
                int h = view.getHeight();
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                view.draw(new Canvas(bitmap));
                int[] pixels = new int[w];
                byte[] row = new byte[3 * w];
                ByteArrayOutputStream rgb = new ByteArrayOutputStream();
                try (DeflaterOutputStream z = new DeflaterOutputStream(rgb)) {
                    for (int y = 0; y < h; y++) {
                        bitmap.getPixels(pixels, 0, w, 0, y, w, 1);
                        for (int x = 0; x < w; x++) {
                            row[3 * x] = (byte) (pixels[x] >> 16);
                            row[3 * x + 1] = (byte) (pixels[x] >> 8);
                            row[3 * x + 2] = (byte) pixels[x];
                        }
                        z.write(row);
                    }
                }
                bitmap.recycle();
                object(out, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im "
                        + (5 + 3 * i) + " 0 R >> >> /Contents " + (4 + 3 * i) + " 0 R >>", null);
                object(out, offsets, "", ("q " + w + " 0 0 " + h + " 0 0 cm /Im Do Q").getBytes(StandardCharsets.US_ASCII));
                object(out, offsets, "/Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                        + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode", rgb.toByteArray());
            }
            int xref = out.size();
            ascii(out, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
            for (int offset : offsets) {
                ascii(out, String.format(Locale.US, "%010d 00000 n \n", offset));
            }
            ascii(out, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
            out.writeTo(file);
        }

        /** The view, laid out at the screen width and its own height when it has not been laid out yet. */
        private View layout(View view) {
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                int width = context.getResources().getDisplayMetrics().widthPixels;
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
            return view;
        }

        /** The next numbered object: a dictionary, or with stream bytes a stream whose dictionary holds the given entries. */
        private static void object(ByteArrayOutputStream out, List<Integer> offsets, String dictionary, byte[] stream)
                throws IOException {
            offsets.add(out.size());
            ascii(out, offsets.size() + " 0 obj\n");
            if (stream == null) {
                ascii(out, dictionary + "\n");
            } else {
                ascii(out, "<< " + dictionary + " /Length " + stream.length + " >>\nstream\n");
                out.write(stream);
                ascii(out, "\nendstream\n");
            }
            ascii(out, "endobj\n");
        }

        private static void ascii(ByteArrayOutputStream out, String text) throws IOException {
            out.write(text.getBytes(StandardCharsets.US_ASCII));
        }

        /** Shares the file through the app's FileProvider ("<package>.fileprovider"). */
        private void open(File file) {
            try {
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } catch (ActivityNotFoundException | IllegalArgumentException e) {
                // No PDF app on the device, or no FileProvider for the file: the PDF stays where
                // onSuccess said.
                Log.w("PdfGenerator", "Cannot open " + file, e);
            }
        }
    }
}
