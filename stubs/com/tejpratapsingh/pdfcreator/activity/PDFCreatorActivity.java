// Stand-in for pdfcreator (com.tejpratapsingh), which no registry here serves; written from the app's callers.
package com.tejpratapsingh.pdfcreator.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tejpratapsingh.pdfcreator.utils.PDFUtil;
import com.tejpratapsingh.pdfcreator.views.PDFBody;
import com.tejpratapsingh.pdfcreator.views.PDFFooterView;
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.DeflaterOutputStream;

/**
 * Shows the subclass's header, body and footer views as a preview with Next, Print, Share and
 * Download buttons, and writes them as A4 PDF pages, 1 view pixel = 1 point. The PDF 1.4 is written
 * here (Helvetica, WinAnsi, images as Flate RGB), not by android.graphics.pdf, to work on a JVM host.
 */
public abstract class PDFCreatorActivity extends AppCompatActivity {
    private static final float PAGE_WIDTH = 595, PAGE_HEIGHT = 842, MARGIN = 20;

    private final List<byte[]> images = new ArrayList<>();
    private LinearLayout previewLayout, actionBar;
    private File savedPDFFile;

    protected abstract PDFHeaderView getHeaderView(int page);

    protected abstract PDFBody getBodyViews();

    protected abstract PDFFooterView getFooterView(int page);

    protected abstract void onNextClicked(File savedPDFFile);

    protected abstract void printPDF(File savedPDFFile);

    protected abstract void sharePDF(File savedPDFFile);

    protected abstract void downloadPDF(File savedPDFFile);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        actionBar = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(this);
        previewLayout = new LinearLayout(this);
        previewLayout.setOrientation(LinearLayout.VERTICAL);
        previewLayout.setBackgroundColor(Color.WHITE);
        scrollView.addView(previewLayout);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        action("Next", v -> onNextClicked(savedPDFFile));
        action("Print", v -> printPDF(savedPDFFile));
        action("Share", v -> sharePDF(savedPDFFile));
        action("Download", v -> downloadPDF(savedPDFFile));
        actionBar.setVisibility(View.GONE);
        root.addView(actionBar);
        setContentView(root);
    }

    private void action(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        actionBar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Writes the pages to fileName in the external files dir (the files dir when there is none),
     * then shows page 0's header, the body and page 0's footer and the actions, and reports.
     */
    public void createPDF(String fileName, PDFUtil.PDFUtilListener listener) {
        File dir = getExternalFilesDir(null);
        File file = new File(dir != null ? dir : getFilesDir(), fileName);
        List<PDFView> preview = new ArrayList<>();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(writePdf(preview));
        } catch (Exception e) {
            listener.pdfGenerationFailure(e);
            return;
        }
        savedPDFFile = file;
        for (PDFView view : preview) {
            previewLayout.addView(view.getView());
        }
        actionBar.setVisibility(View.VISIBLE);
        listener.pdfGenerationSuccess(file);
    }

    private byte[] writePdf(List<PDFView> preview) throws IOException {
        images.clear();
        List<PDFView> body = getBodyViews().getChildViewList();
        List<StringBuilder> pages = new ArrayList<>();
        float width = PAGE_WIDTH - 2 * MARGIN;
        for (int page = 0, next = 0; page == 0 || next < body.size(); page++) {
            StringBuilder out = new StringBuilder();
            pages.add(out);
            PDFHeaderView header = getHeaderView(page);
            PDFFooterView footer = getFooterView(page);
            float top = MARGIN + (header == null ? 0 : lay(header, MARGIN, MARGIN, width, 0, out));
            float bottom = PAGE_HEIGHT - MARGIN - (footer == null ? 0 : lay(footer, 0, 0, width, 0, null));
            if (footer != null) {
                lay(footer, MARGIN, bottom, width, 0, out);
            }
            // Pages break between body views; one taller than a page gets a page of its own.
            for (float y = top; next < body.size(); next++) {
                if (y > top && y + lay(body.get(next), 0, 0, width, 0, null) > bottom) {
                    break;
                }
                y += lay(body.get(next), MARGIN, y, width, 0, out);
            }
            if (page == 0) {
                if (header != null) {
                    preview.add(header);
                }
                preview.addAll(body);
                if (footer != null) {
                    preview.add(footer);
                }
            }
        }
        return pdfFile(pages);
    }

    /**
     * Returns the height of a view placed at (x, y) in a slot of the given width (and, for an image,
     * of the row's height) with its margins and padding; with out given, also writes its drawing.
     */
    private float lay(PDFView pdfView, float x, float y, float width, float rowHeight, StringBuilder out) throws IOException {
        View view = pdfView.getView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams m = params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params : new ViewGroup.MarginLayoutParams(0, 0);
        if (view.getVisibility() == View.GONE) {
            return 0;
        }
        x += m.leftMargin;
        y += m.topMargin;
        width -= m.leftMargin + m.rightMargin;
        int mark = out == null ? 0 : out.length();
        float left = x + view.getPaddingLeft(), top = y + view.getPaddingTop();
        float inner = width - view.getPaddingLeft() - view.getPaddingRight(), height = Math.max(params.height, 0);
        if (view instanceof TextView) {
            height = text((TextView) view, left, top, inner, out);
        } else if (view instanceof ImageView && out != null) {
            image((ImageView) view, left, top, inner, Math.max(height, rowHeight - m.topMargin - m.bottomMargin
                    - view.getPaddingTop() - view.getPaddingBottom()), out);
        } else if (view instanceof LinearLayout && ((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL) {
            height = row(pdfView.getChildViewList(), left, top, inner, out);
        } else if (view instanceof LinearLayout) {
            height = 0;
            for (PDFView child : pdfView.getChildViewList()) {
                height += lay(child, left, top + height, inner, 0, out);
            }
        }
        height += view.getPaddingTop() + view.getPaddingBottom();
        if (out != null && view.getBackground() instanceof ColorDrawable) {
            out.insert(mark, color(((ColorDrawable) view.getBackground()).getColor())
                    + String.format(Locale.US, "%.2f %.2f %.2f %.2f re f\n", x, PAGE_HEIGHT - y - height, width, height));
        }
        return height + m.topMargin + m.bottomMargin;
    }

    /** Children side by side: fixed layout widths (plus margins) first, the rest shared by weight (1 if none). */
    private float row(List<PDFView> children, float x, float y, float width, StringBuilder out) throws IOException {
        float fixed = 0, weights = 0, height = 0;
        float[] widths = new float[children.size()];
        for (int i = 0; i < widths.length; i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) children.get(i).getView().getLayoutParams();
            widths[i] = params.width > 0 ? params.width + params.leftMargin + params.rightMargin : -Math.max(params.weight, 1);
            fixed += Math.max(widths[i], 0);
            weights -= Math.min(widths[i], 0);
        }
        for (int i = 0; i < widths.length; i++) {
            widths[i] = widths[i] < 0 ? Math.max(width - fixed, 0) * -widths[i] / weights : widths[i];
            height = Math.max(height, lay(children.get(i), 0, 0, widths[i], 0, null));
        }
        for (int i = 0; out != null && i < widths.length; x += widths[i++]) {
            lay(children.get(i), x, y, widths[i], height, out);
        }
        return height;
    }

    /** Text wrapped at spaces to the width, aligned by the view's gravity; bold from 16 pt (H1) up. */
    private float text(TextView view, float x, float y, float width, StringBuilder out) {
        float size = view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
        boolean bold = size >= 16;
        List<String> lines = new ArrayList<>();
        for (String paragraph : view.getText().toString().split("\n", -1)) {
            String line = "";
            for (String word : paragraph.split(" ")) {
                String longer = line.isEmpty() ? word : line + " " + word;
                if (!line.isEmpty() && textWidth(longer, size, bold) > width) {
                    lines.add(line);
                    longer = word;
                }
                line = longer;
            }
            lines.add(line);
        }
        int gravity = Gravity.getAbsoluteGravity(view.getGravity(), View.LAYOUT_DIRECTION_LTR) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; out != null && i < lines.size(); i++) {
            float free = width - textWidth(lines.get(i), size, bold);
            out.append(color(view.getCurrentTextColor())).append(String.format(Locale.US, "BT /F%d %.1f Tf %.2f %.2f Td (", bold ? 2 : 1, size,
                    x + (gravity == Gravity.RIGHT ? free : gravity == Gravity.CENTER_HORIZONTAL ? free / 2 : 0),
                    PAGE_HEIGHT - y - size * (1.25f * i + 1)));
            for (byte b : lines.get(i).getBytes(Charset.forName("windows-1252"))) {
                char c = (char) (b & 0xFF);
                out.append(c == '(' || c == ')' || c == '\\' ? "\\" : "").append(c);
            }
            out.append(") Tj ET\n");
        }
        return lines.size() * size * 1.25f;
    }

    /** Approximate Helvetica widths: narrow, wide and average glyphs. */
    private static float textWidth(String text, float size, boolean bold) {
        float em = 0;
        for (char c : text.toCharArray()) {
            em += " .,:;'!|iljtfI".indexOf(c) >= 0 ? 0.28f : Character.isUpperCase(c) || c == 'm' || c == 'w' ? 0.72f : 0.56f;
        }
        return em * size * (bold ? 1.06f : 1f);
    }

    /** The drawable at twice its size over white, fitted inside the box and centred. */
    private void image(ImageView view, float x, float y, float width, float height, StringBuilder out) throws IOException {
        Drawable drawable = view.getDrawable();
        float w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        float h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        float scale = Math.min(1, Math.min(width / w, height / h));
        w *= scale;
        h *= scale;
        int pw = Math.max(1, Math.round(w * 2)), ph = Math.max(1, Math.round(h * 2));
        Bitmap bitmap = Bitmap.createBitmap(pw, ph, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, pw, ph);
        drawable.draw(new Canvas(bitmap));
        int[] pixels = new int[pw * ph];
        bitmap.getPixels(pixels, 0, pw, 0, 0, pw, ph);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(data)) {
            for (int pixel : pixels) {
                for (int shift = 16, alpha = pixel >>> 24; shift >= 0; shift -= 8) {
                    deflater.write(((pixel >> shift & 0xFF) * alpha + 255 * (255 - alpha)) / 255);
                }
            }
        }
        images.add(stream("/Type /XObject /Subtype /Image /Width " + pw + " /Height " + ph
                + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode", data.toByteArray()));
        out.append(String.format(Locale.US, "q %.2f 0 0 %.2f %.2f %.2f cm /Im%d Do Q\n",
                w, h, x + (width - w) / 2, PAGE_HEIGHT - y - (height + h) / 2, images.size()));
    }

    private static String color(int color) {
        return String.format(Locale.US, "%.3f %.3f %.3f rg ", Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f);
    }

    private static byte[] bytes(String text) {
        return text.getBytes(Charset.forName("ISO-8859-1"));
    }

    private static byte[] stream(String dictionary, byte[] data) throws IOException {
        ByteArrayOutputStream object = new ByteArrayOutputStream();
        object.write(bytes("<< " + dictionary + " /Length " + data.length + " >>\nstream\n"));
        object.write(data);
        object.write(bytes("\nendstream"));
        return object.toByteArray();
    }

    /** Objects: 1 catalog, 2 page tree, 3 resources, 4-5 fonts, then each page and its content, then the images. */
    private byte[] pdfFile(List<StringBuilder> pages) throws IOException {
        StringBuilder kids = new StringBuilder(), xObjects = new StringBuilder();
        List<byte[]> objects = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            xObjects.append("/Im").append(i + 1).append(' ').append(6 + 2 * pages.size() + i).append(" 0 R ");
        }
        objects.add(bytes("<< /Type /Catalog /Pages 2 0 R >>"));
        objects.add(null);
        objects.add(bytes("<< /Font << /F1 4 0 R /F2 5 0 R >> /XObject << " + xObjects + ">> >>"));
        for (String font : new String[]{"Helvetica", "Helvetica-Bold"}) {
            objects.add(bytes("<< /Type /Font /Subtype /Type1 /BaseFont /" + font + " /Encoding /WinAnsiEncoding >>"));
        }
        for (StringBuilder page : pages) {
            kids.append(objects.size() + 1).append(" 0 R ");
            objects.add(bytes("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources 3 0 R /Contents "
                    + (objects.size() + 2) + " 0 R >>"));
            objects.add(stream("", bytes(page.toString())));
        }
        objects.set(1, bytes("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>"));
        objects.addAll(images);

        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        pdf.write(bytes("%PDF-1.4\n"));
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format(Locale.US, "%010d 00000 n \n", pdf.size()));
            pdf.write(bytes((i + 1) + " 0 obj\n"));
            pdf.write(objects.get(i));
            pdf.write(bytes("\nendobj\n"));
        }
        pdf.write(bytes(xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n"
                + pdf.size() + "\n%%EOF\n"));
        return pdf.toByteArray();
    }
}
