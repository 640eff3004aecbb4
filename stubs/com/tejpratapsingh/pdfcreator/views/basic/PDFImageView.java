// Stand-in for pdfcreator (com.tejpratapsingh), which no registry here serves; written from the app's callers.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.widget.ImageView;

/** An image; in the PDF it is fitted inside its box, centred, keeping its aspect ratio. */
public class PDFImageView extends PDFView {
    public PDFImageView(Context context) {
        super(new ImageView(context));
    }

    public PDFImageView setImageScale(ImageView.ScaleType scaleType) {
        ((ImageView) getView()).setScaleType(scaleType);
        return this;
    }

    public PDFImageView setImageResource(int resId) {
        ((ImageView) getView()).setImageResource(resId);
        return this;
    }
}
