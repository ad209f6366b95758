// Stand-in for MindevPDFViewer's PdfScope (com.mindev.mindev_pdfviewer.PdfScope): the lifecycle
// observer the screens add beside the viewer. The stand-in viewer already stops reporting a download
// once it leaves its window, and the screens release the renderer themselves, so the scope holds no
// work of its own.
package com.mindev.mindev_pdfviewer;

import androidx.lifecycle.LifecycleObserver;

public class PdfScope implements LifecycleObserver {
}
