// Stands in for rambler's SwipeLayout (ru.rambler.libs.swipe_layout); no registry serves it.
package ru.rambler.libs.swipe_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;

/**
 * A row whose surface slides sideways to show action views beside it. A child with
 * android:layout_gravity start/left is the left action, end/right the right action, any other child
 * is the surface. The actions sit just outside the surface and move in with it. A drag past half an
 * action's width leaves it open; a tap on an open row closes it; a tap on a closed row that is not
 * clickable itself is passed on as an item click of the list holding it.
 */
public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private View leftView, rightView;
    private int offset;
    private float downX, downY;
    private int startOffset;
    private boolean dragging;

    public SwipeLayout(Context context) { this(context, null); }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        leftView = rightView = null;
        int width = right - left;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (gravity == Gravity.LEFT) {
                leftView = child;
                child.layout(-child.getMeasuredWidth(), child.getTop(), 0, child.getBottom());
            } else if (gravity == Gravity.RIGHT) {
                rightView = child;
                child.layout(width, child.getTop(), width + child.getMeasuredWidth(), child.getBottom());
            }
        }
        setOffset(offset);
    }

    /** How far the surface is moved: positive shows the left action, negative the right one. */
    public int getOffset() { return offset; }

    private void setOffset(int value) {
        int max = leftView == null ? 0 : leftView.getWidth();
        int min = rightView == null ? 0 : -rightView.getWidth();
        offset = Math.max(min, Math.min(max, value));
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationX(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return dragging;
        }
    }

    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            dragging = true;
            ViewParent parent = getParent();
            if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onInterceptTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev)) setOffset(startOffset + Math.round(ev.getX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    settle();
                } else if (offset != 0) {
                    setOffset(0);
                } else if (isClickable()) {
                    performClick();
                } else if (getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) getParent();
                    int position = list.getPositionForView(this);
                    if (position != AdapterView.INVALID_POSITION) {
                        list.performItemClick(this, position, list.getItemIdAtPosition(position));
                    }
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) settle();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /** Leaves a side open when dragged past half its width, else closes. */
    private void settle() {
        if (leftView != null && offset > leftView.getWidth() / 2) setOffset(leftView.getWidth());
        else if (rightView != null && offset < -rightView.getWidth() / 2) setOffset(-rightView.getWidth());
        else setOffset(0);
    }
}
