// Stand-in for androidx.recyclerview (not served by any registry here): a long press on a row
// selects it for dragging, moving the touch over another row asks the callback's onMove, and
// lifting the finger clears the selection.
package androidx.recyclerview.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class ItemTouchHelper {
    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_DRAG = 2;

    private final Callback callback;
    private RecyclerView recyclerView;
    private GestureDetector detector;
    private RecyclerView.ViewHolder selected;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView view) {
        if (recyclerView != null) {
            recyclerView.touchHelper = null;
        }
        recyclerView = view;
        if (view == null) {
            return;
        }
        view.touchHelper = this;
        detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderAt(e.getY());
                if (holder != null && callback.isLongPressDragEnabled()
                        && Callback.dragFlags(callback.getMovementFlags(recyclerView, holder)) != 0) {
                    selected = holder;
                    callback.onSelectedChanged(holder, ACTION_STATE_DRAG);
                }
            }
        });
    }

    boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        if (selected == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            RecyclerView.ViewHolder target = recyclerView.findViewHolderAt(event.getY());
            int flags = Callback.dragFlags(callback.getMovementFlags(recyclerView, selected));
            int direction = target == null ? 0 : target.getAdapterPosition() < selected.getAdapterPosition() ? UP : DOWN;
            if (target != null && target != selected && (flags & direction) != 0) {
                // Only onMove is called; the library also calls onMoved when onMove returns true.
                callback.onMove(recyclerView, selected, target);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            RecyclerView.ViewHolder released = selected;
            selected = null;
            callback.onSelectedChanged(null, ACTION_STATE_IDLE);
            callback.clearView(recyclerView, released);
        }
        return true;
    }

    public abstract static class Callback {
        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            // Swipe flags fill the low bits here; the library puts them in bits 8 to 15 and ORs
            // drag and swipe into the low byte.
            return dragFlags << 16 | swipeFlags;
        }

        static int dragFlags(int movementFlags) {
            return movementFlags >>> 16;
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                       RecyclerView.ViewHolder target);

        /**
         * This stub never detects a swipe or calls onSwiped, unlike the library.
         */
        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        }
    }
}
