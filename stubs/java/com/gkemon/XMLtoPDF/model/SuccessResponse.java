// Stand-in for the XML-to-PDF generator's SuccessResponse (com.gkemon.XMLtoPDF.model.SuccessResponse):
// where the generated PDF was written.
package com.gkemon.XMLtoPDF.model;

public class SuccessResponse {
    private final String path;

    public SuccessResponse(String path) {
        this.path = path;
    }

    /** Absolute path of the written PDF file. */
    public String getPath() {
        return path;
    }
}
