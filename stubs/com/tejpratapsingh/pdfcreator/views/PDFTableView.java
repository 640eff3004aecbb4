// Stand-in for pdfcreator (com.tejpratapsingh), which no registry here serves; written from the app's callers.
package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tejpratapsingh.pdfcreator.views.basic.PDFHorizontalView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

import java.util.List;

/** Holder of the table row (the app uses only the row). */
public class PDFTableView {
    /** A row of text cells: the first cells take the widths set, the rest share the remainder equally. */
    public static class PDFTableRowView extends PDFHorizontalView {
        private int[] columnWidths = new int[0];

        public PDFTableRowView(Context context) {
            super(context);
        }

        public PDFTableRowView addToRow(PDFTextView cell) {
            addView(cell);
            return setColumnWidth(columnWidths);
        }

        public PDFTableRowView setColumnWidth(int... widths) {
            columnWidths = widths;
            List<PDFView> cells = getChildViewList();
            for (int i = 0; i < cells.size(); i++) {
                cells.get(i).setLayout(i < widths.length
                        ? new LinearLayout.LayoutParams(widths[i], ViewGroup.LayoutParams.WRAP_CONTENT)
                        : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            return this;
        }
    }
}
