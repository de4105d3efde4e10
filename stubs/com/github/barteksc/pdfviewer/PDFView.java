// Stand-in for the PDF viewer library (not served): a plain View that counts the pages
// of a PDF file and draws "Page N / M"; it does not render PDF content.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Counts a PDF's pages by matching "/Type /Page" in the file's raw bytes and draws only a centred
 * "Page N / M" label on white, unlike the library's PDFView, which renders the pages themselves;
 * Configurator.load sets the count and the clamped start page, then calls the render and
 * page-change listeners.
 */
public class PDFView extends android.view.View {

    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentPage;
    private int pageCount;
    private OnPageChangeListener onPageChangeListener;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(48f);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void jumpTo(int page) {
        jumpTo(page, false);
    }

    /**
     * withAnimation is ignored, so the page changes at once.
     */
    public void jumpTo(int page, boolean withAnimation) {
        currentPage = clamp(page);
        invalidate();
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    private int clamp(int page) {
        if (page > pageCount - 1) {
            page = pageCount - 1;
        }
        return page < 0 ? 0 : page;
    }

    static int countPages(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        Matcher matcher = PAGE_OBJECT.matcher(new String(bytes, StandardCharsets.ISO_8859_1));
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        String text = "Page " + (currentPage + 1) + " / " + pageCount;
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, y, textPaint);
    }

    public class Configurator {

        private final File file;
        private int defaultPage;
        private OnPageErrorListener onPageErrorListener;
        private OnPageChangeListener onPageChangeListener;
        private OnRenderListener onRenderListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator onDraw(OnDrawListener listener) {
            return this;
        }

        public Configurator onDrawAll(OnDrawListener listener) {
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            this.onPageErrorListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator onTap(OnTapListener listener) {
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            this.onRenderListener = listener;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle handle) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        /**
         * The password is ignored here, unlike the library, which uses it to open an encrypted
         * file.
         */
        public Configurator password(String password) {
            return this;
        }

        public Configurator invalidPageColor(int color) {
            return this;
        }

        /**
         * Counts pages on the calling thread, unlike the library, which loads in the background; a
         * read failure gives zero pages and reports page 0 to the error listener.
         */
        public void load() {
            PDFView.this.onPageChangeListener = onPageChangeListener;
            int count;
            try {
                count = countPages(file);
            } catch (IOException | RuntimeException e) {
                pageCount = 0;
                currentPage = 0;
                invalidate();
                if (onPageErrorListener != null) {
                    onPageErrorListener.onPageError(0, e);
                }
                return;
            }
            pageCount = count;
            currentPage = clamp(defaultPage);
            if (onRenderListener != null) {
                onRenderListener.onInitiallyRendered(pageCount, getWidth(), getHeight());
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(currentPage, pageCount);
            }
            invalidate();
        }
    }
}
