/*
 * Shows the items of one smeta with row number, work name, quantity, price, currency and total,
 * and lets rows be dragged to reorder them through RecyclerRowMoveCallback. A drag swaps
 * neighbouring items in the list and writes their fields back under each other's database ids, so
 * each row id keeps holding whatever sits at its position. A tap reports the item id and smeta_id
 * to an optional listener and marks that row's number; ids passed to setHighlightedItemId make
 * their rows blink once the next time they are bound. The list is the caller's and is changed in
 * place.
 */
package bud.work.pricefree.RegionAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bud.work.pricefree.DatabaseAccessSmeta;
import bud.work.pricefree.NumberFormatter;
import bud.work.pricefree.PersonSmetaPunkt;
import bud.work.pricefree.PersonSmetaUpdate;
import bud.work.pricefree.R;
import bud.work.pricefree.RecyclerRowMoveCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdapterSmetaFull extends RecyclerView.Adapter<AdapterSmetaFull.ViewHolder> implements RecyclerRowMoveCallback.RecyclerViewRowTouchHelperContract {

    private final List<PersonSmetaPunkt> mPeopleList;
    private final Context mContext;

    /**
     * Ids waiting to blink; each is removed when its row is bound, or all at once by
     * clearSelection.
     */
    private final List<Integer> highlightedItems = new ArrayList<>();
    /**
     * The number cell last marked by a tap, reset to grey when another row is tapped.
     */
    private View previousSelectedView = null;


    public interface OnItemClickListener {
        void onItemClick(long position, long smeta_id);
    }

    private AdapterSmetaFull.OnItemClickListener mListener;



    public AdapterSmetaFull(List<PersonSmetaPunkt> peopleList, Context ctx) {
        mPeopleList = peopleList;
        mContext = ctx;
    }
    /**
     * Casts the long id to int; a position outside 0..size-1 returns -1.
     */
    public int getItemIdAtPosition(int position) {
        if (position >= 0 && position < mPeopleList.size()) {
            return (int)mPeopleList.get(position).getId();
        }
        return -1; // или другая обработка ошибки
    }

    /**
     * Linear scan from the top, returning the first position whose id matches, or -1 when none
     * does.
     */
    public int findPositionById(long id) {
        for (int i = 0; i < mPeopleList.size(); i++) {
            if (mPeopleList.get(i).getId() == id) {
                return i;
            }
        }
        return -1; // Если запись не найдена
    }

    public void setOnItemClickListener(AdapterSmetaFull.OnItemClickListener listener) {
        mListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView num, vid_rabot, izm, kolichestvo, zena, valuta, result;
        public View layout;
        public CardView cardView;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            num = v.findViewById(R.id.num);
            vid_rabot = v.findViewById(R.id.vid_rabot);
            izm = v.findViewById(R.id.izm);
            kolichestvo = v.findViewById(R.id.kolichestvo);
            zena = v.findViewById(R.id.zena);
            valuta = v.findViewById(R.id.valuta);
            result = v.findViewById(R.id.result);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.smeta_list_full, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * The id is stored even when no row has it yet, so it still blinks if such a row is bound
     * later; when the row exists, only that one is rebound.
     */
    public void setHighlightedItemId(int highlightedItemId) {
        highlightedItems.add(highlightedItemId);
        int position = findPositionById(highlightedItemId);
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    public void deleteItem(int position) {
        mPeopleList.remove(position);
        notifyItemRemoved(position);
    }

    public void clearSelection() {
        previousSelectedView = null; // Сброс предыдущего выбора
        highlightedItems.clear(); // Очищаем список выделенных элементов
        notifyDataSetChanged(); // Обновляем все элементы
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        PersonSmetaPunkt personSmeta = mPeopleList.get(position);
        // Numbers are the position plus one, so they change after a move or delete only when rows
        // are rebound.
        holder.num.setText(Integer.toString(position + 1));
        holder.vid_rabot.setText(personSmeta.getVid_rabot());
        // Quantity, price and total are stored as text and parsed here; text that is not a number
        // makes Double.parseDouble throw during binding.
        double kol = Double.parseDouble(personSmeta.getKolichestvo());
        String kolichestvo = NumberFormatter.format(kol);
        holder.kolichestvo.setText(kolichestvo);
        holder.izm.setText(personSmeta.getValuta());
        double cena = Double.parseDouble(personSmeta.getZena());
        String zena = NumberFormatter.format(cena);
        holder.zena.setText(zena);
        holder.valuta.setText(personSmeta.getValuta());
        double result = Double.parseDouble(personSmeta.getSlogenie());
        String results = NumberFormatter.format(result);
        holder.result.setText(results);

        // Does nothing at all when no listener is set, including the selection colouring.
        holder.layout.setOnClickListener(v -> {
            if (mListener != null) {
                long id = personSmeta.getId();
                long smeta_id = personSmeta.getSmeta_id(); // Получаем smeta_id из personSmeta
                mListener.onItemClick(id, smeta_id); // Передаем smeta_id в OnItemClickListener

                // Сбрасываем предыдущее выделение
                if (previousSelectedView != null) {
                    previousSelectedView.setBackgroundColor(Color.GRAY); // Цвет по умолчанию
                }

                // Устанавливаем цвет для текущего элемента
                holder.num.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlackText)); // Цвет фона
                previousSelectedView = holder.num; // Сохраняем текущий view как предыдущий
            }
        });

        // Сбрасываем анимацию и цвет фона при каждом связывании данных
        holder.itemView.clearAnimation(); // Отменяем предыдущую анимацию
        holder.num.setBackgroundColor(Color.GRAY); // Цвет фона по умолчанию

        // On a match the row fades from full to 0.2 opacity over 800 ms and repeats once, the
        // number turns accent colour, and the id is dropped so later binds of the row show it
        // normally.
        if (highlightedItems.contains((int)personSmeta.getId())) {
            Animation animation = new AlphaAnimation(1.0f, 0.2f);
            animation.setDuration(800);
            animation.setRepeatCount(1);
            animation.setRepeatMode(Animation.INFINITE);
            holder.itemView.startAnimation(animation);

            holder.num.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            // The cast to Integer selects remove(Object), removing the id value rather than the
            // element at that index.
            highlightedItems.remove((Integer) ((int)personSmeta.getId()));
        }


    }

    @Override
    public int getItemCount() {
        return mPeopleList.size();
    }

    @SuppressLint("Range")
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {

        // Adjacent swaps move the dragged item to toPosition and shift the items between by one;
        // for example, from 0 to 2 turns [A,B,C] into [B,C,A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mPeopleList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mPeopleList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);



        // These reads happen after the move, so they take the item now at fromPosition and the one
        // now at toPosition. For a one-step move of A(id 1) down past B(id 2), B is read from
        // position 0 and A from position 1.
        String vid_swap1 = mPeopleList.get(fromPosition).getVid_rabot();
        String kol_swap1 = mPeopleList.get(fromPosition).getKolichestvo();
        String zen_swap1 = mPeopleList.get(fromPosition).getZena();
        String valut_swap1 = mPeopleList.get(fromPosition).getValuta();
        String slog_swap1 = mPeopleList.get(fromPosition).getSlogenie();
        long swap1 = mPeopleList.get(fromPosition).getId();

        String vid_swap2 = mPeopleList.get(toPosition).getVid_rabot();
        String kol_swap2 = mPeopleList.get(toPosition).getKolichestvo();
        String zen_swap2 = mPeopleList.get(toPosition).getZena();
        String valut_swap2 = mPeopleList.get(toPosition).getValuta();
        String slog_swap2 = mPeopleList.get(toPosition).getSlogenie();
        long swap2 = mPeopleList.get(toPosition).getId();

        // Swapping ids in memory keeps each item matched to the database row its data is written
        // into below; in the example B now holds id 1 and A id 2.
        mPeopleList.get(fromPosition).setId(swap2);
        mPeopleList.get(toPosition).setId(swap1);


        DatabaseAccessSmeta databaseAccess = DatabaseAccessSmeta.getInstance(mContext);
        databaseAccess.open();
        DatabaseAccessSmeta mDatabaseAccess = new DatabaseAccessSmeta(mContext);
        PersonSmetaUpdate personSmetaUpdate1 = new PersonSmetaUpdate(vid_swap1, kol_swap1, zen_swap1, valut_swap1, slog_swap1);
        PersonSmetaUpdate personSmetaUpdate2 = new PersonSmetaUpdate(vid_swap2, kol_swap2, zen_swap2, valut_swap2, slog_swap2);

        // Each item's fields are written under the other's old id: row id 2 gets the fields read
        // from fromPosition, row id 1 those read from toPosition, matching the swapped ids above.
        mDatabaseAccess.updateSwap(swap2, personSmetaUpdate1);
        mDatabaseAccess.updateSwap(swap1, personSmetaUpdate2);

        mDatabaseAccess.close();

    }

    @Override
    public void onRowSelected(ViewHolder myViewHolder) {
        myViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#8E8D8B"));

    }

    @Override
    public void onRowClear(AdapterSmetaFull.ViewHolder viewHolder) {
        // Rebinding every row after the drag ends brings the position-based numbers back in order.
        viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#eae7e8"));

        notifyDataSetChanged();

    }

}
