/*
 * Shows tutorial videos read from the "Videos" child of CatalogClient's reference in an expandable
 * list with a single group. On creation the refresh layout is shown, results are hidden, and a
 * query request is registered. Its ResultListener converts each child snapshot to Videos, rebuilds
 * the group, refreshes the adapter, sets the child-click listener and swaps the two layouts. The
 * refresh button registers the same kind of request when NetworkChecker reports a connection.
 * Clicking a video stores its two IDs in static fields of TutorialListActivity before showing
 * TutorialDialog.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.RalviTix.MinistatPro.Activities.TutorialListActivity;
import com.RalviTix.MinistatPro.R;
import com.RalviTix.MinistatPro.Videos;

import database.CatalogClient;
import database.QueryError;
import database.QueryTask;
import database.ResultListener;
import database.Snapshot;

import mapper.ValueMapper;
import query.QueryRequest;

import java.util.ArrayList;
import java.util.HashMap;

import l.ToastHelper;

import app.adapters.VideoListAdapter;

import app.dialogs.TutorialDialog;

import network.NetworkChecker;

public class VideoListFragment extends Fragment {

    public ExpandableListView videoList;
    public Button refreshButton;
    /**
     * After a result, the single group key maps to the very list object held in videos, so
     * clearing videos empties the group's entry too until the loop refills it.
     */
    public HashMap<String, ArrayList<Videos>> videosByGroup;
    public ArrayList<String> groups;

    public ArrayList<Videos> videos;
    public VideoListAdapter adapter;
    public LinearLayout refreshLayout;
    public LinearLayout resultLayout;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videos, container, false);
        videoList = view.findViewById(R.id.myExpandableListVideo);
        refreshLayout = view.findViewById(R.id.layout_refresh);
        resultLayout = view.findViewById(R.id.layout_result);
        refreshButton = view.findViewById(R.id.btn_refresh);
        groups = new ArrayList<>();
        videosByGroup = new HashMap<>();
        videos = new ArrayList<>();


        // The adapter is given these same collection objects; every later change to them is
        // followed by notifyDataSetChanged.
        adapter = new VideoListAdapter(getActivity(), videosByGroup, groups);
        videoList.setAdapter(adapter);
        // INVISIBLE keeps the result area's space in the layout while only the refresh layout
        // shows, until the first result arrives.
        resultLayout.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);

        QueryTask mTask = CatalogClient.getInstance().getReference().child("Videos");
        ResultListener callback = new ResultListener() {
            @Override
            public void handleResult(Snapshot queryResult) {
                // A null snapshot changes nothing, so the refresh layout stays on screen.
                if (queryResult != null) {
                    videos.clear();
                    groups.clear();
                    for (Snapshot result : queryResult.getChildren()) {
                        // A child that fails to convert is skipped, and the remaining children
                        // still load.
                        try {
                            Videos v = ValueMapper.convert(result.indexedNode.node.getValue(), Videos.class);
                            videos.add(v);
                        }catch (Exception ignored){
                        }

                    }
                    // groups was cleared above, so after each result it holds exactly this one
                    // name at index 0.
                    groups.add("Ministat Application");
                    videosByGroup.put("Ministat Application", videos);
                    try{
                        // If expanding fails, the exception is ignored and the group simply stays
                        // collapsed.
                        videoList.expandGroup(0);
                    }catch (Exception ignored){

                    }
                    adapter.notifyDataSetChanged();
                    // The listener is replaced on every result, so it always reads the current
                    // videosByGroup and groups.
                    videoList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                        @Override
                        public boolean onChildClick(ExpandableListView expandableListView, View view, int parentPos, int childPos, long l) {
                            // parentPos can only be 0 with one group; childPos indexes videos in
                            // snapshot order, with skipped children left out.
                            TutorialListActivity.secondTabTitle = videosByGroup.get(groups.get(parentPos)).get(childPos).getAmharicID();
                            TutorialListActivity.firstTabTitle  = videosByGroup.get(groups.get(parentPos)).get(childPos).getEnglishID();
                            androidx.fragment.app.DialogFragment  dialog = new TutorialDialog();
                            // The dialog is shown through the child fragment manager and then made
                            // non-cancelable, so a back press does not dismiss it.
                            dialog.show(getChildFragmentManager(), "");
                            dialog.setCancelable(false);
                            return false;
                        }
                    });
                    // Shows results only once data has been placed in the adapter's collections.
                    refreshLayout.setVisibility(View.GONE);
                    resultLayout.setVisibility(View.VISIBLE);

                }
            }
            // An error leaves the views as they are, so the refresh layout stays visible.
            @Override
            public void handleError(QueryError error) {

            }
        };
        // Register the listener on the "Videos" reference
        mTask.addRequest(new QueryRequest(mTask.repo, callback, mTask.getSpec()));

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A request is sent only when a connection is reported; otherwise only the hint
                // toast below appears.
                if (NetworkChecker.isConnected(getActivity())) {
                    ToastHelper.show(getActivity(), "Loading...");
                    // Each press builds a new reference and listener whose result handling repeats
                    // the initial one step for step.
                    QueryTask mTask = CatalogClient.getInstance().getReference().child("Videos");
                    ResultListener callback = new ResultListener() {
                        @Override
                        public void handleResult(Snapshot queryResult) {
                            if (queryResult != null) {
                                videos.clear();
                                groups.clear();
                                for (Snapshot result : queryResult.getChildren()) {
                                    try {
                                        Videos v = ValueMapper.convert(result.indexedNode.node.getValue(), Videos.class);
                                        videos.add(v);
                                    }catch (Exception ignored){
                                    }

                                }
                                groups.add("Ministat Application");
                                videosByGroup.put("Ministat Application", videos);
                                try{
                                    videoList.expandGroup(0);
                                }catch (Exception ignored){

                                }
                                adapter.notifyDataSetChanged();
                                videoList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                                    @Override
                                    public boolean onChildClick(ExpandableListView expandableListView, View view, int parentPos, int childPos, long l) {
                                        TutorialListActivity.secondTabTitle = videosByGroup.get(groups.get(parentPos)).get(childPos).getAmharicID();
                                        TutorialListActivity.firstTabTitle  = videosByGroup.get(groups.get(parentPos)).get(childPos).getEnglishID();
                                        androidx.fragment.app.DialogFragment  dialog = new TutorialDialog();
                                        dialog.show(getChildFragmentManager(), "");
                                        dialog.setCancelable(false);
                                        return false;
                                    }
                                });
                                refreshLayout.setVisibility(View.GONE);
                                resultLayout.setVisibility(View.VISIBLE);

                            }
                        }
                        @Override
                        public void handleError(QueryError error) {

                        }
                    };
                    // Every successful press adds another request; each result that arrives
                    // rebuilds the same lists.
                    mTask.addRequest(new QueryRequest(mTask.repo, callback, mTask.getSpec()));
                }else {
                    ToastHelper.show(getActivity(),"Turn on wifi or mobile data to see available videos.");
                }
            }
        });
        return view;
    }

}
