// Stand-in for pdfcreator (com.tejpratapsingh), which no registry here serves; written from the app's callers.
package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;

import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView;

/** Views written at the top of a page. */
public class PDFHeaderView extends PDFVerticalView {
    public PDFHeaderView(Context context) {
        super(context);
    }
}
