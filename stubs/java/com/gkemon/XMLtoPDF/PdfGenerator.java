// Stand-in for the XML-to-PDF generator's PdfGenerator (com.gkemon.XMLtoPDF.PdfGenerator): writes the
// given views, one page each, into <files dir>/<folder>/<name>.pdf with android.graphics.pdf.PdfDocument.
package com.gkemon.XMLtoPDF;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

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
            PdfDocument document = new PdfDocument();
            try {
                for (int i = 0; i < views.length; i++) {
                    View view = views[i];
                    if (view.getWidth() == 0 || view.getHeight() == 0) {
                        // Not laid out yet: lay it out at the screen width and its own height.
                        int width = context.getResources().getDisplayMetrics().widthPixels;
                        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                    }
                    PdfDocument.Page page = document.startPage(
                            new PdfDocument.PageInfo.Builder(view.getWidth(), view.getHeight(), i + 1).create());
                    view.draw(page.getCanvas());
                    document.finishPage(page);
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    document.writeTo(out);
                }
            } finally {
                document.close();
            }
            return file;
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
