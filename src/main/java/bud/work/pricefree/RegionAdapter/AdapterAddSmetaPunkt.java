/*
 * Shows a list of PersonSmetaOnline items, one row each with the text from getVid, and hands the
 * tapped item to the listener given at construction. removeItem takes an item out of the same list
 * the caller passed in and animates its row away.
 */
package bud.work.pricefree.RegionAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bud.work.pricefree.PersonSmetaOnline;
import bud.work.pricefree.R;

import java.util.List;

public class AdapterAddSmetaPunkt extends RecyclerView.Adapter<AdapterAddSmetaPunkt.UserViewHolder> {
    /**
     * The caller's list, kept by reference rather than copied, so removeItem changes the caller's
     * list too.
     */
    private final List<PersonSmetaOnline> userList;
    private final OnItemClickListener listener;
    public interface OnItemClickListener { void onItemClick(PersonSmetaOnline item); }

    public AdapterAddSmetaPunkt(List<PersonSmetaOnline> userList, OnItemClickListener listener) {
        this.userList = userList;
        this.listener = listener;
    }
    /**
     * Finds the item by indexOf, which compares with equals, so the first equal item is removed;
     * an item not in the list gives -1 and nothing changes. The range notify makes the rows below
     * rebind at their new positions.
     */
    public void removeItem(PersonSmetaOnline item) {
        int position = userList.indexOf(item);
        if (position >= 0) {
            userList.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, userList.size());
        }
    }
    public static class UserViewHolder extends RecyclerView.ViewHolder {
        TextView vid_rabot_zagolovok;
        public UserViewHolder(View itemView) {
            super(itemView);

            vid_rabot_zagolovok = itemView.findViewById(R.id.vid_rabot_zagolovok);

        }
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.smeta_item, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        PersonSmetaOnline user = userList.get(position);
        holder.vid_rabot_zagolovok.setText(user.getVid());
        // The lambda captures the item bound here, not the position, so a tap passes the right
        // object even after earlier rows are removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(user));


    }

    @Override
    public int getItemCount() {
        return userList.size();
    }
}
