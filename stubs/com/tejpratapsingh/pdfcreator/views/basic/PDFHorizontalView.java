// Stand-in for pdfcreator (com.tejpratapsingh), which no registry here serves; written from the app's callers.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Puts its children side by side: a child with a fixed layout width keeps it (plus margins), the
 * others share the rest by their layout weight (1 when none is set).
 */
public class PDFHorizontalView extends PDFView {
    public PDFHorizontalView(Context context) {
        super(new LinearLayout(context));
        getView().setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    public LinearLayout getView() {
        return (LinearLayout) super.getView();
    }
}
