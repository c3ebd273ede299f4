/*
 * Lets ItemTouchHelper drag rows only vertically and reports each stage to the contract. onMove
 * passes the from and to adapter positions, onSelectedChanged passes the row picked up, and
 * clearView passes the row put down. Swiping is off twice: isItemViewSwipeEnabled returns false
 * and the swipe flags are zero, so onSwiped is never asked to act.
 */
package bud.work.pricefree;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import bud.work.pricefree.RegionAdapter.AdapterSmetaFull;

/**
 * Drag of estimate rows up and down after a long press (no swipe). The adapter hears of each move
 * and of the row being picked up and put down.
 */
public class RecyclerRowMoveCallback extends ItemTouchHelper.Callback {

    public interface RecyclerViewRowTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(AdapterSmetaFull.ViewHolder myViewHolder);

        void onRowClear(AdapterSmetaFull.ViewHolder myViewHolder);
    }

    private final RecyclerViewRowTouchHelperContract touchHelperContract;

    public RecyclerRowMoveCallback(RecyclerViewRowTouchHelperContract touchHelperContract) {
        this.touchHelperContract = touchHelperContract;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags are up and down; the swipe flags are 0, so no horizontal gesture moves a row.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Both positions are read before reporting, so the contract gets the dragged row's current
        // index and the index of the row it passed over. Returning true tells ItemTouchHelper the
        // move is accepted, and it goes on tracking the drag from the new place.
        touchHelperContract.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // On release ItemTouchHelper calls this with the idle state and a null holder. The state
        // check skips that call, and clearView reports the drop instead. Rows of other holder
        // types are never reported.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof AdapterSmetaFull.ViewHolder) {
            touchHelperContract.onRowSelected((AdapterSmetaFull.ViewHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super runs first, so ItemTouchHelper resets the dragged view's look before the contract
        // handles the dropped row.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof AdapterSmetaFull.ViewHolder) {
            touchHelperContract.onRowClear((AdapterSmetaFull.ViewHolder) viewHolder);
        }
    }
}
