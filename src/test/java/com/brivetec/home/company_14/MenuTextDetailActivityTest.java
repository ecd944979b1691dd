/*
 * Robolectric tests of the picture-list page. They check which heading and picture list each index
 * extra selects, the result for a missing index or one without a picture list, and the up arrow.
 * They also follow a tapped picture to the full-screen viewer and back.
 */
package com.brivetec.home.company_14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_14.adapter.MenuTextDetailAdapter;
import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MenuTextDetailActivityTest {

    /**
     * A null index sends no extra at all, so the activity's own default is used.
     */
    private static MenuTextDetailActivity start(Integer index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuTextDetailActivity.class);
        if (index != null) intent.putExtra("index", index);
        return Robolectric.buildActivity(MenuTextDetailActivity.class, intent).setup().get();
    }

    /**
     * The cast lets tests read items through BaseAdapter's getItem.
     */
    private static MenuTextDetailAdapter pictures(MenuTextDetailActivity activity) {
        return (MenuTextDetailAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
    }

    private static String heading(MenuTextDetailActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvDesc)).getText().toString();
    }

    @Test
    public void indexThreeShowsTheChordBList() {
        // Index 3 selects 14 Chord B pictures, and the last asset name ends in 14.
        MenuTextDetailActivity activity = start(3);
        assertEquals("Chord B List", heading(activity));
        assertEquals(14, pictures(activity).getItemCount());
        assertEquals("ChordB/ChordB_14.jpg", pictures(activity).getItem(13).getUrl());
    }

    @Test
    public void missingIndexGivesTheBasicChordAndGapsGiveTheDefault() {
        assertEquals("Basic Guitar Chord", heading(start(null)));

        // Index 4 has a heading but no picture list, so the list holds one item showing the home
        // drawable.
        MenuTextDetailActivity activity = start(4);
        assertEquals("SSSS ROLL", heading(activity));
        assertEquals(1, pictures(activity).getItemCount());
        assertEquals(R.drawable.home, pictures(activity).getItem(0).getImage());
    }

    @Test
    public void upArrowFinishes() {
        MenuTextDetailActivity activity = start(2);
        // Calls the menu handler directly with the home id, as the up arrow would.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappedPictureOpensFullScreenAndCloses() {
        MenuTextDetailActivity activity = start(2);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Tapping the first Chord A picture sends its asset path in the image extra.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuGambarDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ChordA/ChordA_1.jpg", intent.getStringExtra("image"));

        // Starting the viewer from that same intent checks that the image extra becomes a loaded
        // PhotoView.
        ActivityController<MenuGambarDetailActivity> controller = Robolectric.buildActivity(MenuGambarDetailActivity.class, intent).setup();
        PhotoView photoView = controller.get().findViewById(R.id.photoView);
        assertNotNull(photoView.getDrawable());
        // Turned, the page shows the same picture and still closes.
        MenuGambarDetailActivity picture = controller.recreate().get();
        photoView = picture.findViewById(R.id.photoView);
        assertNotNull(photoView.getDrawable());
        ((ImageView) picture.findViewById(R.id.closeBtn)).performClick();
        // The close button still reaches onClickClose after recreation, which finishes the
        // activity.
        assertTrue(picture.isFinishing());
    }
}
