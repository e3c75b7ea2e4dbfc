/*
 * Draws a vertical letter index over its own height. itemHeight splits the content area into equal
 * slots, one per entry of LETTERS. onDraw paints each letter centred in its slot, with the touched
 * one coloured and bold. dispatchTouchEvent maps the finger's y to a slot. A slot change fires the
 * listener once and repaints; lifting or cancelling clears the highlight and restores the normal
 * background.
 */
package com.tt.travel_and.search.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tt.travel_and.R;

/**
 * 城市列表右侧字母索引条：手指按下或滑过时高亮所在字母，并把新触到的字母回调给监听者。
 * Styled by R.styleable.SideBar (chooseBackground, chooseColor, normalBackground, normalColor,
 * sideTextSize).
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    /**
     * Index of the highlighted letter, or -1 when no finger is down. Touch handling writes it and
     * onDraw reads it.
     */
    private int choose = -1;
    private int normalColor = Color.parseColor("#666666");
    private int chooseColor = Color.parseColor("#3D7BFB");
    private Drawable normalBackground;
    private Drawable chooseBackground;
    private float textSize;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults to 12sp in pixels; the sideTextSize attribute overrides it when present.
        textSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SideBar);
            normalColor = a.getColor(R.styleable.SideBar_normalColor, normalColor);
            chooseColor = a.getColor(R.styleable.SideBar_chooseColor, chooseColor);
            normalBackground = a.getDrawable(R.styleable.SideBar_normalBackground);
            chooseBackground = a.getDrawable(R.styleable.SideBar_chooseBackground);
            textSize = a.getDimension(R.styleable.SideBar_sideTextSize, textSize);
            a.recycle();
        }
        paint.setTextAlign(Paint.Align.CENTER);
        // Without a normalBackground attribute, the background from the layout is kept as the
        // normal one, so resetting after a touch does not wipe it.
        if (normalBackground == null) {
            normalBackground = getBackground();
        }
        setBackground(normalBackground);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // For example, a height of 580 with 20 px of padding top and bottom leaves 540 px, which
        // is 20 px per letter.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        paint.setTextSize(textSize);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? chooseColor : normalColor);
            paint.setFakeBoldText(i == choose);
            // Subtracting half of descent plus ascent from the slot centre places the baseline so
            // the glyphs sit vertically centred. Ascent is negative, so this moves the baseline
            // down.
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2f
                    - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float itemHeight = itemHeight();
        // Before layout the height is zero, so no slot is chosen. The cast truncates toward zero,
        // so a finger less than one slot above the top still maps to A: -5/20 gives 0.
        int index = itemHeight <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / itemHeight);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing choose also means that touching the same letter again reports it again.
                choose = -1;
                setBackground(normalBackground);
                invalidate();
                break;
            default:
                // Down and move events both land here. When the chooseBackground attribute is
                // absent, the normal background stays.
                setBackground(chooseBackground != null ? chooseBackground : normalBackground);
                // The listener fires only when the slot changes, so sliding within one letter
                // reports it once. Indexes past the last slot, from a finger below the bottom, are
                // ignored.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
        }
        // Consuming every event keeps the whole gesture, including the moves and the final up,
        // coming to this view.
        return true;
    }
}
