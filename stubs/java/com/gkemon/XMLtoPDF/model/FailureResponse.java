// Stand-in for the XML-to-PDF generator's FailureResponse (com.gkemon.XMLtoPDF.model.FailureResponse):
// why the PDF could not be written.
package com.gkemon.XMLtoPDF.model;

public class FailureResponse {
    private final Throwable throwable;

    public FailureResponse(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
