// Stand-in for androidx.recyclerview (not served by any registry here): a vertical list that
// creates and binds one row per adapter item, follows the adapter's notify calls, scrolls to a
// position, scrolls its rows under a vertical drag, and hands its touches to an attached
// ItemTouchHelper.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    private LayoutManager layoutManager;
    ItemTouchHelper touchHelper;
    private int pendingPosition = -1;
    private float downY;
    private float lastY;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        removeAllViews();
        holders.clear();
        if (adapter != null) {
            adapter.recyclerView = this;
            for (int i = 0; i < adapter.getItemCount(); i++) {
                insert(i);
            }
        }
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
    }

    // As the real list: it moves only as far as it takes to show the row, at its next layout.
    public void scrollToPosition(int position) {
        if (position >= 0 && position < holders.size()) {
            pendingPosition = position;
            requestLayout();
        }
    }

    // Rows keep their own height; the list is as high as its parent lets it be.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), resolveSize(getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int y = getScrollY();
        if (pendingPosition >= 0 && pendingPosition < holders.size()) {
            View row = holders.get(pendingPosition).itemView;
            y = Math.min(Math.max(y, row.getBottom() - getHeight()), row.getTop());
        }
        pendingPosition = -1;
        scrollToClamped(y);
    }

    // Never past the point where the last row meets the bottom edge.
    private void scrollToClamped(int y) {
        int end = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getBottom() + getPaddingBottom();
        scrollTo(0, Math.max(0, Math.min(y, end - getHeight())));
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    ViewHolder findViewHolderAt(float y) {
        for (ViewHolder holder : holders) {
            if (y + getScrollY() >= holder.itemView.getTop() && y + getScrollY() < holder.itemView.getBottom()) {
                return holder;
            }
        }
        return null;
    }

    int firstVisiblePosition() {
        for (ViewHolder holder : holders) {
            if (holder.itemView.getBottom() > getScrollY()) {
                return holder.position;
            }
        }
        return -1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchHelper != null && touchHelper.onTouchEvent(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    // A vertical drag past the touch slop takes the gesture from the rows and scrolls them.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = lastY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    // The list keeps every gesture, so that a long press can become a drag and a move can scroll.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollToClamped(getScrollY() + Math.round(lastY - event.getY()));
        }
        lastY = event.getY();
        return true;
    }

    @SuppressWarnings("unchecked")
    private void insert(int position) {
        ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
        holders.add(position, holder);
        addView(holder.itemView, position);
        renumber();
        adapter.onBindViewHolder(holder, position);
    }

    private void remove(int position) {
        // A removal past the rows already shown is dropped, as the real list drops notifications
        // that a new adapter supersedes before its next layout.
        if (position >= holders.size()) {
            return;
        }
        holders.remove(position);
        removeViewAt(position);
        renumber();
    }

    @SuppressWarnings("unchecked")
    private void bind(int position) {
        adapter.onBindViewHolder(holders.get(position), position);
    }

    private void renumber() {
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).position = i;
        }
    }

    private void changeAll() {
        while (holders.size() > adapter.getItemCount()) {
            remove(holders.size() - 1);
        }
        for (int i = 0; i < holders.size(); i++) {
            bind(i);
        }
        while (holders.size() < adapter.getItemCount()) {
            insert(holders.size());
        }
    }

    private void move(int from, int to) {
        ViewHolder holder = holders.remove(from);
        removeViewAt(from);
        holders.add(to, holder);
        addView(holder.itemView, to);
        renumber();
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) recyclerView.changeAll();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int start, int count) {
            if (recyclerView == null) return;
            for (int i = start; i < start + count && i < recyclerView.holders.size(); i++) {
                recyclerView.bind(i);
            }
        }

        public final void notifyItemInserted(int position) {
            if (recyclerView != null) recyclerView.insert(position);
        }

        public final void notifyItemRemoved(int position) {
            if (recyclerView != null) recyclerView.remove(position);
        }

        public final void notifyItemMoved(int from, int to) {
            if (recyclerView != null) recyclerView.move(from, to);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
    }

    public abstract static class ItemDecoration {
    }
}
