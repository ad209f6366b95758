// Stand-in for the XML-to-PDF generator's PdfGeneratorListener (com.gkemon.XMLtoPDF.PdfGeneratorListener):
// the callbacks PdfGenerator.Builder.build reports to.
package com.gkemon.XMLtoPDF;

import android.util.Log;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

public abstract class PdfGeneratorListener {
    private static final String TAG = "PdfGenerator";

    public abstract void onStartPDFGeneration();

    public abstract void onFinishPDFGeneration();

    public void showLog(String log) {
        Log.d(TAG, log);
    }

    public void onSuccess(SuccessResponse response) {
        showLog("PDF written to " + response.getPath());
    }

    public void onFailure(FailureResponse failureResponse) {
        Log.e(TAG, "PDF not written", failureResponse.getThrowable());
    }
}
