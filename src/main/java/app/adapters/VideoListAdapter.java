package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.RalviTix.MinistatPro.R;
import com.RalviTix.MinistatPro.Videos;

import text.TextBuilder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * expandableListView
 * This VideoListAdapter class extends BaseExpandableListAdapter
 * Gets methods to adopt data Source for expandable list
 */

public class VideoListAdapter extends BaseExpandableListAdapter {

    /**
     * groupNames gives group order and videosByGroup maps each name to its videos. Every name must
     * be a key, or the child lookups throw a NullPointerException.
     */
    public Context context;
    public HashMap<String, ArrayList<Videos>> videosByGroup;
    public ArrayList<String> groupNames;
    public VideoListAdapter(Context context, HashMap<String, ArrayList<Videos>> videosByGroup, ArrayList<String> groupNames) {
        this.context = context;
        this.videosByGroup = videosByGroup;
        this.groupNames = groupNames;
    }

    /**
     * @return Object Returns the video at the specified child position of the group.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return videosByGroup.get(groupNames.get(groupPosition)).get(childPosition);
    }

    /**
     * @return long Returns id for the specified child position.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child and group ids are their positions. Since hasStableIds returns false, they are not
        // relied on across changes.
        return childPosition;
    }

    /**
     * @return   View Used to show a child item
     * Intilaizing LayoutInflater
     * 'list View' of Layout 'list_video_item'
     */

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.list_video_item, null);
        TextView listItem = view.findViewById(R.id.expandedListItem);
        // Two leading spaces indent the video name, matching the group title.
        String iString = "  " + videosByGroup.get(groupNames.get(groupPosition)).get(childPosition).getName();
        listItem.setText(iString);
        return view;
    }

    /**
     * @return Returns the number of videos in the specified group.
     */

    @Override
    public int getChildrenCount(int groupPosition) {
        return videosByGroup.get(groupNames.get(groupPosition)).size();
    }

    /**
     * @return object Returns the group name at the specified position.
     */

    @Override
    public Object getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    /**
     * @return Returns the number of groups.
     */

    @Override
    public int getGroupCount() {
        return groupNames.size();
    }

    /**
     * @return long Returns id for the specified group position.
      */

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View listTitleView =  LayoutInflater.from(context).inflate(R.layout.list_video_group, null);
        TextView groupName =  listTitleView.findViewById(R.id.listTitle);
        groupName.setText(TextBuilder.of("  ").append(groupNames.get(groupPosition)).toString());
        return listTitleView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * @return boolean Always true, every child is selectable.
     */

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
