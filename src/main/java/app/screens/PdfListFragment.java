/*
 * Builds a fixed catalogue of PDF chapters grouped under seven topics and shows it in an
 * expandable list. Each chapter is a PdfItem of title, file name and an unlocked flag, computed
 * once by CorrelationInterval.isUnlocked while the view is created. topics gives the group order
 * and chaptersByTopic maps each topic string to its chapter list; the adapter and the click
 * listener both index through these two static fields. Tapping an unlocked chapter stores its path
 * and title in static fields and opens PdfViewerFullscreenActivity with them as extras.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.RalviTix.MinistatPro.Activities.PdfViewerFullscreenActivity;
import com.RalviTix.MinistatPro.R;

import models.PdfItem;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.PdfListAdapter;

import logging.ErrorLogger;
import l.ToastHelper;

import stats.CorrelationInterval;

public class PdfListFragment extends Fragment {

    /**
     * The position of each string here is its group position in the list, and the string itself is
     * the key into chaptersByTopic.
     */
    public static ArrayList<String> topics;
    public static HashMap<String, ArrayList<PdfItem>> chaptersByTopic;

    /**
     * Hold the last chapter opened; they are set just before the viewer is started.
     */
    public static String pdfTitle;
    public static String pdfPath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pdfs, container, false);
        ExpandableListView expandableList = view.findViewById(R.id.myExpandableList);

        topics = new ArrayList<>();
        chaptersByTopic = new HashMap<>();
        chaptersByTopic.clear();
        topics.clear();
        ArrayList<PdfItem> chapters;
        // Basic statistics
        chapters = new ArrayList<>();
        // Each topic is appended before its chapters are built, so this order fixes the indices
        // used when the map is filled below.
        topics.add("Basic Statistics");
        // The unlocked flag is evaluated here once per view creation, not at click time, so a
        // status change shows only after the view is rebuilt.
        chapters.add(new PdfItem("CHAPTER 1: Introduction to Statistics ", "basic_stat_chapter_1.pdf", CorrelationInterval.isUnlocked("basic_stat_chapter_1.pdf")));
        chapters.add(new PdfItem("CHAPTER 2: Methods of data presentation ","basic_stat_chapter_2.pdf", CorrelationInterval.isUnlocked("basic_stat_chapter_2.pdf")));
        chapters.add(new PdfItem("CHAPTER 3: Measures of central tendency and position","basic_stat_chapter_3.pdf", CorrelationInterval.isUnlocked("basic_stat_chapter_3.pdf")));
        chapters.add(new PdfItem("CHAPTER 4: Measures of  variation (dispersion)","basic_stat_chapter_4.pdf", CorrelationInterval.isUnlocked("basic_stat_chapter_4.pdf")));
        // Child positions follow list order, not the chapter number in the title, so this "CHAPTER
        // 7" is child 4 of group 0.
        chapters.add(new PdfItem("CHAPTER 7: Sampling and Sampling distribution", "basic_stat_chapter_7.pdf", CorrelationInterval.isUnlocked("basic_stat_chapter_7.pdf")));
        // probability theory
        ArrayList<PdfItem> probChapters = new ArrayList<>();
        topics.add("Probability theory");
        probChapters.add(new PdfItem("CHAPTER 1: Introduction ","prob_chapter_1.pdf", CorrelationInterval.isUnlocked("prob_chapter_1.pdf")));
        probChapters.add(new PdfItem("CHAPTER 2: Conditional Probability and Independence", "prob_chapter_2.pdf", CorrelationInterval.isUnlocked("prob_chapter_2.pdf")));
        probChapters.add(new PdfItem("CHAPTER 3: One-Dimensional Random variables","prob_chapter_3.pdf", CorrelationInterval.isUnlocked("prob_chapter_3.pdf")));
        probChapters.add(new PdfItem("CHAPTER 4: Functions of Random Variables ","prob_chapter_4.pdf", CorrelationInterval.isUnlocked("prob_chapter_4.pdf")));
        probChapters.add(new PdfItem("CHAPTER 5: Two-Dimensional Random Variables","prob_chapter_5.pdf", CorrelationInterval.isUnlocked("prob_chapter_5.pdf")));
        probChapters.add(new PdfItem("CHAPTER 6: Expectation and Variance of a random variables","prob_chapter_6.pdf", CorrelationInterval.isUnlocked("prob_chapter_6.pdf")));
        probChapters.add(new PdfItem("CHAPTER 7: Common probability distributions", "prob_chapter_7.pdf", CorrelationInterval.isUnlocked("prob_chapter_7.pdf")));
        // Methods of statistics
        ArrayList<PdfItem> mehodChapters = new ArrayList<>();
        topics.add("Statistical methods");
        mehodChapters.add(new PdfItem("CHAPTER 1: Review of basic statistics ","method_chapter_1.pdf", CorrelationInterval.isUnlocked("method_chapter_1.pdf")));
        mehodChapters.add(new PdfItem("CHAPTER 2: Interval Estimation and sampling distribution", "method_chapter_2.pdf", CorrelationInterval.isUnlocked("method_chapter_2.pdf")));
        mehodChapters.add(new PdfItem("CHAPTER 3: Hypothesis Testing","method_chapter_3.pdf", CorrelationInterval.isUnlocked("method_chapter_3.pdf")));
        mehodChapters.add(new PdfItem("CHAPTER 4: Chi-square tests ", "method_chapter_4.pdf", CorrelationInterval.isUnlocked("method_chapter_4.pdf")));
        // linear regression
        ArrayList<PdfItem> linearRegChapters = new ArrayList<>();
        topics.add("Linear Regression");
        linearRegChapters.add(new PdfItem("CHAPTER 1: Introduction","linear_reg_chapter_1.pdf", CorrelationInterval.isUnlocked("linear_reg_chapter_1.pdf")));
        linearRegChapters.add(new PdfItem("CHAPTER 2: Simple Linear Regression", "linear_reg_chapter_2.pdf", CorrelationInterval.isUnlocked("linear_reg_chapter_2.pdf")));
        linearRegChapters.add(new PdfItem("CHAPTER 3: Inference About Simple Linear Regression Model","linear_reg_chapter_3.pdf", CorrelationInterval.isUnlocked("linear_reg_chapter_3.pdf")));
        linearRegChapters.add(new PdfItem("CHAPTER 4: Multiple Linear Regression Model","linear_reg_chapter_4.pdf", CorrelationInterval.isUnlocked("linear_reg_chapter_4.pdf")));
        linearRegChapters.add(new PdfItem("CHAPTER 5: Inference About Multiple Linear Regression Model","linear_reg_chapter_5.pdf", CorrelationInterval.isUnlocked("linear_reg_chapter_5.pdf")));
        // Survival Analysis
        ArrayList<PdfItem> surviveAnalysis = new ArrayList<>();
        topics.add("Survival Analysis");
        surviveAnalysis.add(new PdfItem("CHAPTER 1: Introduction","surv_anal_chapter_1.pdf", CorrelationInterval.isUnlocked("surv_anal_chapter_1.pdf")));
        // Statistical Inference
        ArrayList<PdfItem> statInf = new ArrayList<>();
        // The leading space is part of the key; lookups still match because the key is always read
        // back through topics.get(5).
        topics.add(" Statistical Inference");
        statInf.add(new PdfItem("CHAPTER 1: Point Estimation", "infer_chapter_1.pdf", CorrelationInterval.isUnlocked("infer_chapter_1.pdf")));
        statInf.add(new PdfItem("CHAPTER 2: Interval Estimation","infer_chapter_2.pdf", CorrelationInterval.isUnlocked("infer_chapter_2.pdf")));
        statInf.add(new PdfItem("CHAPTER 3: Hypothesis Testing", "infer_chapter_3.pdf", CorrelationInterval.isUnlocked("infer_chapter_3.pdf")));
        // R programming
        ArrayList<PdfItem> rPdf = new ArrayList<>();
        topics.add("R Programming");
        rPdf.add(new PdfItem("CHAPTER 1: Introduction to R","r_programming_chapter_1.pdf", CorrelationInterval.isUnlocked("r_programming_chapter_1.pdf")));
        rPdf.add(new PdfItem("CHAPTER 2: Probability And Sampling Distribution In R","r_programming_chapter_2.pdf", CorrelationInterval.isUnlocked("r_programming_chapter_2.pdf")));
        rPdf.add(new PdfItem("CHAPTER 3: Writing Functions In R","r_programming_chapter_3.pdf", CorrelationInterval.isUnlocked("r_programming_chapter_3.pdf")));
        rPdf.add(new PdfItem("CHAPTER 4: Graphical Procedures In R","r_programming_chapter_4.pdf", CorrelationInterval.isUnlocked("r_programming_chapter_4.pdf")));
        rPdf.add(new PdfItem("CHAPTER 5: Statistical Models In R","r_programming_chapter_5.pdf", CorrelationInterval.isUnlocked("r_programming_chapter_5.pdf")));


        // Map chapters to their topics
        chaptersByTopic.put(topics.get(0), chapters);
        // Each index must match the order of the topics.add calls above: 0 is "Basic Statistics"
        // and 6 is "R Programming". Adding or reordering a topic means changing both places.
        chaptersByTopic.put(topics.get(1), probChapters);
        chaptersByTopic.put(topics.get(2), mehodChapters);
        chaptersByTopic.put(topics.get(3), linearRegChapters);
        chaptersByTopic.put(topics.get(4), surviveAnalysis);
        chaptersByTopic.put(topics.get(5), statInf);
        chaptersByTopic.put(topics.get(6), rPdf);
        // If building or binding the adapter throws, the error is logged and the list is left
        // without an adapter, while the click listener is still attached.
        try {
            PdfListAdapter adapter = new PdfListAdapter(getActivity(), chaptersByTopic, topics);
            expandableList.setAdapter(adapter);
        } catch (Exception e){
            ErrorLogger.log("",e,getActivity());
        }
        expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int parentPos, int childPos, long l) {
                // parentPos indexes topics and childPos indexes that topic's chapter list,
                // matching the adapter's layout.
                // A locked chapter does not open.
                if (!chaptersByTopic.get(topics.get(parentPos)).get(childPos).unlocked) {
                    ToastHelper.show(getActivity(), "This chapter is locked.");
                    // Returning false here, and after starting the viewer, leaves the click
                    // reported as not handled to the ExpandableListView.
                    return false;
                }
                // The same parentPos-to-topic and childPos-to-chapter lookup as the lock check
                // resolves to the tapped PdfItem.
                pdfPath = chaptersByTopic.get(topics.get(parentPos)).get(childPos).path;
                // Keeps the text after the first colon, including its leading space. For example,
                // "CHAPTER 3: Hypothesis Testing" gives " Hypothesis Testing". Every title here
                // has exactly one colon, so index 1 exists.
                pdfTitle = chaptersByTopic.get(topics.get(parentPos)).get(childPos).title.split(":")[1];

                Intent intent = new Intent(getActivity(), PdfViewerFullscreenActivity.class);
                // The extras carry the same path and title that were just stored in the static
                // fields.
                intent.putExtra("pdf", pdfPath);
                intent.putExtra("title", pdfTitle);


                startActivity(intent);
                return false;
            }
        });
        return view;
    }

}
