package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import models.PdfItem;
import text.TextBuilder;
import l.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * expandableListView
 * The Class PdfListAdapter.
 * Gets methods to adopt data Source for expandable list view
 */
public class PdfListAdapter extends BaseExpandableListAdapter {
    /**
     * groupNames fixes group order and itemsByGroup maps each name to its children. Every name
     * must be a key, or the child lookups below throw a NullPointerException.
     */
    public Context context;
    public HashMap<String, ArrayList<PdfItem>> itemsByGroup;
    public ArrayList<String> groupNames;

    public PdfListAdapter(Context context, HashMap<String, ArrayList<PdfItem>> itemsByGroup, ArrayList<String> groupNames) {
        this.context = context;
        this.itemsByGroup = itemsByGroup;
        this.groupNames = groupNames;
    }

    /**
     * @return Object Returns the item at the specified child position of the group.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return itemsByGroup.get(groupNames.get(groupPosition)).get(childPosition);
    }

    /**
     * @return long Returns id for the specified child position.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions; hasStableIds returns false, so they are not kept across data
        // changes.
        return childPosition;
    }

    /**
     * Used to build the view of a child item for the specified group
     *
     * @return View
     */

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        View listItem = LayoutInflater.from(context).inflate(R.layout.list_item, null);
        ImageView imageLock = listItem.findViewById(R.id.image_lock);
        TextView child = listItem.findViewById(R.id.expandedListItem);

        try {

            // Two leading spaces indent the title within the row.
            String iString = "  " + itemsByGroup.get(groupNames.get(groupPosition)).get(childPosition).title;
            child.setText(iString);

            String key = itemsByGroup.get(groupNames.get(groupPosition)).get(childPosition).path;
            boolean unlocked = MainActivity.preferences.getBoolean(key + "unlock", false);
            // The lock shows only on a chapter whose "<file>unlock" preference is unset.
            imageLock.setVisibility(unlocked ? View.GONE : View.VISIBLE);
        } catch (Exception ex) {
            // A failure while reading the item is shown as an error toast, and the row is returned
            // with whatever text was set.
            ToastHelper.showError(context, "adapter = " + ex);
        }

        return listItem;

    }

    /**
     * Used to add Header of the parent item
     * 'listTitleView' of Layout 'list_group'
     * @return View
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View listTitleView = LayoutInflater.from(context).inflate(R.layout.list_group, null);
        TextView listTitle = (TextView) listTitleView.findViewById(R.id.listTitle);

        String title = groupNames.get(groupPosition).toString();
        // The group title gets the same two-space indent as child rows.
        title = "  " + TextBuilder.of(title).toString();
        listTitle.setText(title);

        return listTitleView;
    }

    @Override
    public int getGroupCount() {
        return groupNames.size();
    }

    /**
     * @return long the group id
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * @param groupPosition the group id
     * @return Object Returns the group name at the specified position.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return itemsByGroup.get(groupNames.get(groupPosition)).size();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * @return boolean Always true, every child is selectable.
     * @param groupPosition the group id
     * @param childPosition the child id
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
