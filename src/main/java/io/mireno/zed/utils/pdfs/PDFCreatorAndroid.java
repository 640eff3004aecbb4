/*
 * Offers one static method that takes a Context and returns without doing anything.
 */
package io.mireno.zed.utils.pdfs;

import android.content.Context;

public class PDFCreatorAndroid {
    public static void generatePdfCreator(Context context) {
        }
}
