/*
 * Shows a toolbar with an up arrow, a heading and a vertical list of pictures for the page number
 * passed in the "index" extra. onCreate must run in order: set the layout, find the heading view,
 * read the extra and only then build the list. getData both returns the picture list and writes
 * the heading, so the list and the title always come from the same switch branch. Row taps are
 * handed to an empty listener here.
 */
package com.brivetec.home.company_14;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivetec.home.company_14.adapter.MenuTextDetailAdapter;
import com.brivetec.home.company_14.components.BaseActivity;
import com.brivetec.home.company_14.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one picture list chosen by the "index" extra, with a heading text above it. The row
 * listener given here does nothing; the adapter opens a tapped asset picture full screen.
 */
public class MenuTextDetailActivity extends BaseActivity {

    /**
     * Set in setupNavigation and made the action bar, whose up arrow is handled in
     * onOptionsItemSelected.
     */
    public Toolbar toolbar;
    private MenuTextDetailAdapter adapter;
    /**
     * Starts at 1, the same fallback getIntExtra uses below, so an intent without "index" shows
     * the "Basic Guitar Chord" page with its single picture.
     */
    private int position = 1;
    /**
     * Heading view. It has to be found before setupRecyclerView runs, because getData writes the
     * heading into it and silently skips the heading if it is still null.
     */
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The layout must be set before any findViewById call below; otherwise each lookup returns
        // null, the toolbar setup fails and the heading is skipped.
        setContentView(R.layout.activity_menu_text_detail);
        textView = findViewById(R.id.tvDesc);
        setupNavigation();
        // Read after textView is found and before the list is built, since setupRecyclerView
        // passes this field to getData; for example, an extra of 6 gives "Chord D List" with 21
        // pictures.
        position = getIntent().getIntExtra("index", 1);
        setupRecyclerView();
        setupBanner();

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow turned on in setupNavigation; finishing here and
        // returning true marks the tap as handled, while every other item goes to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
    @SuppressLint("WrongConstant")
    private void setupRecyclerView(){
        // The layout manager is set before the adapter so the list can lay out its rows as soon as
        // items arrive.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The lambda's position parameter is the tapped row and hides the field of the same name
        // inside the body; the body is empty, so this screen itself reacts to no tap.
        adapter = new MenuTextDetailAdapter(this, (view, position, item) -> {

        });
        recyclerView.setAdapter(adapter);
        // Uses the field position read from the intent, not a row number; as a side effect getData
        // also fills the heading text.
        adapter.setItems(getData(position, textView));
    }

    private void setupNavigation() {

        toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar returns the toolbar only after this call, so the two display calls
        // below must come after it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Maps position to a heading and its pictures. Chord letters use indices 2, 3, 5, 6, 7, 9 and
     * 10, skipping 4 and 8. Those two, 0, negatives and anything above 13 land in the default
     * branch. Every branch adds at least one item, so the list is never empty. SlideShowActivity
     * takes its pages from here too, with no heading view.
     */
    static List<HomeModel> getData(int position, TextView textView){
        // A new list is built on every call, so each caller gets its own copy to hold or change.
        List<HomeModel> dataSource = new ArrayList<>();
        // Every branch below overwrites this, so the empty start value is never shown.
        String desc = "";
        // Each branch sets one heading and appends asset paths in numbered order; to add a
        // picture, append the next number to its branch, and the list and slideshow pick it up
        // with no other change.
        switch (position) {
            case 1:
                desc = "Basic Guitar Chord";
                // Single picture; cases 11 and 12 are also one picture each.
                dataSource.add(new HomeModel("basicGuitarChord/basicChord.jpg"));
                break;
            case 2:
                // Twenty pictures, ChordA_1 to ChordA_20.
                desc = "Chord A List";
                dataSource.add(new HomeModel("ChordA/ChordA_1.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_2.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_3.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_4.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_5.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_6.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_7.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_8.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_9.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_10.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_11.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_12.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_13.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_14.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_15.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_16.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_17.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_18.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_19.jpg"));
                dataSource.add(new HomeModel("ChordA/ChordA_20.jpg"));
                break;
            case 3:
                // Fourteen pictures, ChordB_1 to ChordB_14.
                desc = "Chord B List";
                dataSource.add(new HomeModel("ChordB/ChordB_1.jpg"));
                dataSource.add(new HomeModel("ChordB/ChordB_2.jpg"));
                dataSource.add(new HomeModel("ChordB/ChordB_3.jpg"));
                dataSource.add(new HomeModel("ChordB/ChordB_4.jpg"));
                dataSource.add(new HomeModel("ChordB/ChordB_5.jpg"));
                dataSource.add(new HomeModel("ChordB/ChordB_6.jpg"));
                dataSource.add(new HomeModel("ChordB/ChordB_7.jpg"));
                dataSource.add(new HomeModel("ChordB/ChordB_8.jpg"));
                dataSource.add(new HomeModel("ChordB/ChordB_9.jpg"));
                dataSource.add(new HomeModel("ChordB/ChordB_10.jpg"));
                dataSource.add(new HomeModel("ChordB/ChordB_11.jpg"));
                dataSource.add(new HomeModel("ChordB/ChordB_12.jpg"));
                dataSource.add(new HomeModel("ChordB/ChordB_13.jpg"));
                dataSource.add(new HomeModel("ChordB/ChordB_14.jpg"));
                break;
            case 5:
                // Fourteen pictures, ChordC_1 to ChordC_14.
                desc = "Chord C List";
                dataSource.add(new HomeModel("ChordC/ChordC_1.jpg"));
                dataSource.add(new HomeModel("ChordC/ChordC_2.jpg"));
                dataSource.add(new HomeModel("ChordC/ChordC_3.jpg"));
                dataSource.add(new HomeModel("ChordC/ChordC_4.jpg"));
                dataSource.add(new HomeModel("ChordC/ChordC_5.jpg"));
                dataSource.add(new HomeModel("ChordC/ChordC_6.jpg"));
                dataSource.add(new HomeModel("ChordC/ChordC_7.jpg"));
                dataSource.add(new HomeModel("ChordC/ChordC_8.jpg"));
                dataSource.add(new HomeModel("ChordC/ChordC_9.jpg"));
                dataSource.add(new HomeModel("ChordC/ChordC_10.jpg"));
                dataSource.add(new HomeModel("ChordC/ChordC_11.jpg"));
                dataSource.add(new HomeModel("ChordC/ChordC_12.jpg"));
                dataSource.add(new HomeModel("ChordC/ChordC_13.jpg"));
                dataSource.add(new HomeModel("ChordC/ChordC_14.jpg"));
                break;
            case 6:
                // Twenty-one pictures, ChordD_1 to ChordD_21.
                desc = "Chord D List";
                dataSource.add(new HomeModel("ChordD/ChordD_1.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_2.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_3.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_4.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_5.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_6.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_7.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_8.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_9.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_10.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_11.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_12.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_13.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_14.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_15.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_16.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_17.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_18.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_19.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_20.jpg"));
                dataSource.add(new HomeModel("ChordD/ChordD_21.jpg"));
                break;
            case 7:
                // Thirteen pictures, ChordE_1 to ChordE_13.
                desc = "Chord E List";
                dataSource.add(new HomeModel("ChordE/ChordE_1.jpg"));
                dataSource.add(new HomeModel("ChordE/ChordE_2.jpg"));
                dataSource.add(new HomeModel("ChordE/ChordE_3.jpg"));
                dataSource.add(new HomeModel("ChordE/ChordE_4.jpg"));
                dataSource.add(new HomeModel("ChordE/ChordE_5.jpg"));
                dataSource.add(new HomeModel("ChordE/ChordE_6.jpg"));
                dataSource.add(new HomeModel("ChordE/ChordE_7.jpg"));
                dataSource.add(new HomeModel("ChordE/ChordE_8.jpg"));
                dataSource.add(new HomeModel("ChordE/ChordE_9.jpg"));
                dataSource.add(new HomeModel("ChordE/ChordE_10.jpg"));
                dataSource.add(new HomeModel("ChordE/ChordE_11.jpg"));
                dataSource.add(new HomeModel("ChordE/ChordE_12.jpg"));
                dataSource.add(new HomeModel("ChordE/ChordE_13.jpg"));
                break;
            case 9:
                // Fourteen pictures, ChordF_1 to ChordF_14.
                desc = "Chord F List";
                dataSource.add(new HomeModel("ChordF/ChordF_1.jpg"));
                dataSource.add(new HomeModel("ChordF/ChordF_2.jpg"));
                dataSource.add(new HomeModel("ChordF/ChordF_3.jpg"));
                dataSource.add(new HomeModel("ChordF/ChordF_4.jpg"));
                dataSource.add(new HomeModel("ChordF/ChordF_5.jpg"));
                dataSource.add(new HomeModel("ChordF/ChordF_6.jpg"));
                dataSource.add(new HomeModel("ChordF/ChordF_7.jpg"));
                dataSource.add(new HomeModel("ChordF/ChordF_8.jpg"));
                dataSource.add(new HomeModel("ChordF/ChordF_9.jpg"));
                dataSource.add(new HomeModel("ChordF/ChordF_10.jpg"));
                dataSource.add(new HomeModel("ChordF/ChordF_11.jpg"));
                dataSource.add(new HomeModel("ChordF/ChordF_12.jpg"));
                dataSource.add(new HomeModel("ChordF/ChordF_13.jpg"));
                dataSource.add(new HomeModel("ChordF/ChordF_14.jpg"));
                break;
            case 10:
                // Twenty-one pictures, ChordG_1 to ChordG_21.
                desc = "Chord G List";
                dataSource.add(new HomeModel("ChordG/ChordG_1.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_2.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_3.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_4.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_5.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_6.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_7.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_8.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_9.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_10.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_11.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_12.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_13.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_14.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_15.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_16.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_17.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_18.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_19.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_20.jpg"));
                dataSource.add(new HomeModel("ChordG/ChordG_21.jpg"));
                break;
            case 11:
                desc = "Finger Numbering Technique";
                dataSource.add(new HomeModel("fingerNumbering/fingerNumbering.jpg"));
                break;

            case 12:
                desc = "Guitar Parts";
                dataSource.add(new HomeModel("guitarPart/guitarPart.jpg"));
                break;

            case 13:
                // Nineteen pictures, lyric_1 to lyric_19, the longest branch after D and G.
                desc = "Song Lyric";
                dataSource.add(new HomeModel("songLyric/lyric_1.jpg"));
                dataSource.add(new HomeModel("songLyric/lyric_2.jpg"));
                dataSource.add(new HomeModel("songLyric/lyric_3.jpg"));
                dataSource.add(new HomeModel("songLyric/lyric_4.jpg"));
                dataSource.add(new HomeModel("songLyric/lyric_5.jpg"));
                dataSource.add(new HomeModel("songLyric/lyric_6.jpg"));
                dataSource.add(new HomeModel("songLyric/lyric_7.jpg"));
                dataSource.add(new HomeModel("songLyric/lyric_8.jpg"));
                dataSource.add(new HomeModel("songLyric/lyric_9.jpg"));
                dataSource.add(new HomeModel("songLyric/lyric_10.jpg"));
                dataSource.add(new HomeModel("songLyric/lyric_11.jpg"));
                dataSource.add(new HomeModel("songLyric/lyric_12.jpg"));
                dataSource.add(new HomeModel("songLyric/lyric_13.jpg"));
                dataSource.add(new HomeModel("songLyric/lyric_14.jpg"));
                dataSource.add(new HomeModel("songLyric/lyric_15.jpg"));
                dataSource.add(new HomeModel("songLyric/lyric_16.jpg"));
                dataSource.add(new HomeModel("songLyric/lyric_17.jpg"));
                dataSource.add(new HomeModel("songLyric/lyric_18.jpg"));
                dataSource.add(new HomeModel("songLyric/lyric_19.jpg"));

                break;
            default:
                desc = "SSSS ROLL";
                // Unlike every other branch, this item is built from a drawable resource id rather
                // than an asset path, so HomeModel is created here through its int constructor.
                dataSource.add(new HomeModel(R.drawable.home));
                break;
        }
        // The heading is written once, after the switch, so whichever branch ran decides it; a
        // null view leaves only the list as the result.
        if (textView != null)
            textView.setText(desc);
        return  dataSource;
    }
}
