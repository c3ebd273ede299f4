/*
 * Backs an expandable list with PersonSmetaOnline items grouped by category string: groups are the
 * map's keys, in the order the key set gave them at construction, and each group's children are
 * that key's list. Every lookup goes through categories.get(position) into the map, so categories
 * and groupedData must stay in step; removeItem keeps them aligned and refreshes the view.
 */
package bud.work.pricefree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The builder's own price list grouped by category: a group per category, a row per work. A
 * category whose last work is removed disappears.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * Held by reference rather than copied, so removeItem changes the caller's map and lists as
     * well.
     */
    private final Map<String, List<PersonSmetaOnline>> groupedData;
    private final List<String> categories;

    public ExpandableListAdapter(Context context, Map<String, List<PersonSmetaOnline>> groupedData) {
        this.context = context;
        this.groupedData = groupedData;
        // A snapshot of the keys: keys added to the map later do not become groups.
        this.categories = new ArrayList<>(groupedData.keySet());
    }

    /**
     * Removes the first entry equal to item, searching categories in group order; if that empties
     * its category, the group is dropped from both the map and the key list. Returning right after
     * the removal stops the loop over the categories list it has just changed. If no list holds
     * item, nothing changes and no refresh is sent.
     */
    public void removeItem(PersonSmetaOnline item) {
        for (String category : categories) {
            List<PersonSmetaOnline> items = groupedData.get(category);
            if (items.remove(item)) {
                if (items.isEmpty()) {
                    groupedData.remove(category);
                    categories.remove(category);
                }
                notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groupedData.get(categories.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupedData.get(categories.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled views are reused as is; only text1 is set again.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.smeta_item, parent, false);
        }
        PersonSmetaOnline item = (PersonSmetaOnline) getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.vid_rabot_zagolovok)).setText(item.getVid());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
