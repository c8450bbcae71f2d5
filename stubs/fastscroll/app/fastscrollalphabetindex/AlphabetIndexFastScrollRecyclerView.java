// A small working replacement for the alphabet-index list library that the brand lists use,
// which no registry reached here serves. It is a RecyclerView whose adapter is a SectionIndexer:
// it draws the adapter's sections in an index bar along its right edge, and touching a letter
// scrolls the list to the first row of that section.
package fastscroll.app.fastscrollalphabetindex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A touch whose down event lands inside the 24 dp bar, while the adapter has sections, sets the
 * indexing flag and is kept from the list until up or cancel. Meanwhile each event maps its y
 * share of the view height to a section index, clamped to the section range, then scrolls that
 * section's first position to the top. The index is stored so that draw paints that letter in the
 * highlight color when highlighting is on.
 */
public class AlphabetIndexFastScrollRecyclerView extends RecyclerView {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int barColor = Color.BLACK, textColor = Color.GRAY, highlightColor = Color.RED;
    private boolean highlightVisible;
    private float transparentValue = 0.6f;
    private int touchedSection = -1;
    private boolean indexing;

    public AlphabetIndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public AlphabetIndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphabetIndexFastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setIndexTextSize(12);
    }

    public void setIndexTextSize(int sp) {
        textPaint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    public void setIndexBarTextColor(String color) {
        textColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarColor(String color) {
        barColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexbarHighLateTextColor(String color) {
        highlightColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarHighLateTextVisibility(boolean visible) {
        highlightVisible = visible;
        invalidate();
    }

    /** The bar's opacity, from 0 (clear) to 1. */
    public void setIndexBarTransparentValue(float value) {
        transparentValue = value;
        invalidate();
    }

    private Object[] sections() {
        return getAdapter() instanceof SectionIndexer ? ((SectionIndexer) getAdapter()).getSections() : new Object[0];
    }

    private RectF bar() {
        float width = 24 * getResources().getDisplayMetrics().density;
        return new RectF(getWidth() - width, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (sections.length == 0) {
            return;
        }
        RectF bar = bar();
        barPaint.setColor(barColor);
        barPaint.setAlpha((int) (Color.alpha(barColor) * transparentValue));
        canvas.drawRect(bar, barPaint);
        float step = bar.height() / sections.length;
        float baseline = step / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < sections.length; i++) {
            textPaint.setColor(highlightVisible && i == touchedSection ? highlightColor : textColor);
            canvas.drawText(sections[i].toString(), bar.centerX(), step * i + baseline, textPaint);
        }
    }

    /** A touch that starts on the bar scrolls to the letter under it until it ends. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            indexing = sections().length > 0 && bar().contains(event.getX(), event.getY());
        }
        if (!indexing) {
            return super.dispatchTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            indexing = false;
            touchedSection = -1;
        } else {
            int count = sections().length;
            touchedSection = Math.max(0, Math.min(count - 1, (int) (event.getY() / getHeight() * count)));
            int position = ((SectionIndexer) getAdapter()).getPositionForSection(touchedSection);
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
        invalidate();
        return true;
    }
}
