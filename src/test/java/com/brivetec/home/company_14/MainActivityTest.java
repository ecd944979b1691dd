/*
 * Robolectric tests of the launcher's menu list: its rows, ad slots and locks, reuse of the saved
 * list, the text-page buttons, and the tap flow that opens a detail page, counts interstitials or
 * asks for a rewarded video. Each test starts a fresh MainActivity. The tests set AdNetwork's
 * reward flag to choose whether a rewarded ad counts as watched. That flag and rewardType are
 * static, so they are reset after each test.
 */
package com.brivetec.home.company_14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_14.ads.AdNetwork;
import com.brivetec.home.company_14.constants.Constants;
import com.brivetec.home.company_14.localData.LocalDataSource;
import com.brivetec.home.company_14.model.MenuModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/**
 * The 2000dp-high screen lets all 13 rows be laid out, so findViewHolderForAdapterPosition finds a
 * holder for each of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainActivityTest {

    /**
     * setup runs create, start and resume, so the list is already bound when a test begins.
     */
    private ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private MainActivity activity = controller.get();

    @After
    public void resetAds() {
        // Both values are static and would leak into the next test.
        AdNetwork.setRewardEarned(false);
        Constants.rewardType = 1;
    }

    private RecyclerView menu() {
        return activity.findViewById(R.id.recyclerView);
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw here.
        return menu().findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A row counts as locked while its overlay is visible.
     */
    private boolean locked(int position) {
        return row(position).findViewById(R.id.overlayView).getVisibility() == View.VISIBLE;
    }

    private Intent nextStarted() {
        // Each call takes the next started intent off the queue, so a second call returns null
        // unless another activity was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsTheMenuAndSavesIt() {
        assertEquals(13, menu().getAdapter().getItemCount());
        for (int i = 0; i < 13; i++) {
            // Rows 3 and 7 are ad slots, with the ad container shown and the main content gone.
            // Every other row is locked from position 8 on.
            boolean ad = i == 3 || i == 7;
            assertEquals("row " + i, ad, row(i).findViewById(R.id.llAds).getVisibility() == View.VISIBLE);
            assertEquals("row " + i, ad, row(i).findViewById(R.id.rlMain).getVisibility() == View.GONE);
            if (!ad) assertEquals("row " + i, i >= 8, locked(i));
        }
        // Starting the activity also saves all 13 rows through LocalDataSource, with row 8 still
        // locked.
        assertEquals(13, LocalDataSource.getMenu2().size());
        assertFalse(LocalDataSource.getMenu2().get(8).isUnlock());
    }

    @Test
    public void laterStartReusesTheSavedList() {
        // Row 9 is unlocked only in the saved list, so a new activity must read the list back
        // rather than rebuild the defaults.
        List<MenuModel> saved = LocalDataSource.getMenu2();
        saved.get(9).setUnlock(true);
        LocalDataSource.setMenu2(saved);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(locked(9));
        assertTrue(locked(10));
    }

    @Test
    public void textPageButtonOpensItsPage() {
        // The button's resource entry name becomes the id extra, as openTextPage builds it.
        activity.findViewById(R.id.unlock_tips).performClick();
        Intent intent = nextStarted();
        assertEquals(TextViewListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("unlock_tips", intent.getStringExtra("id"));
    }

    @Test
    public void tapOnChordARowOpensItsList() {
        // Row 1 maps to index 2, whose detail page is the Chord A list of 20 pictures.
        row(1).performClick();
        Intent intent = nextStarted();
        assertEquals(MenuTextDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("index", -1));

        MenuTextDetailActivity detail = Robolectric.buildActivity(MenuTextDetailActivity.class, intent).setup().get();
        assertEquals("Chord A List", ((TextView) detail.findViewById(R.id.tvDesc)).getText().toString());
        assertEquals(20, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void everyNthUnlockedTapShowsTheInterstitialFirst() {
        int shown = AdNetwork.getInterstitialsShown();
        // With numberOfClickForAds at 3, taps 1 and 2 leave the count alone, tap 3 adds one and
        // tap 4 adds none. Every tap opens index 6 exactly once.
        for (int tap = 1; tap <= Constants.numberOfClickForAds + 1; tap++) {
            row(5).performClick();
            assertEquals(6, nextStarted().getIntExtra("index", -1));
            assertNull("tap " + tap + " opens the page once", nextStarted());
            assertEquals(tap < Constants.numberOfClickForAds ? shown : shown + 1, AdNetwork.getInterstitialsShown());
        }
    }

    /**
     * Taps locked row 8, checks that the reward prompt appears, answers with the given button,
     * then drains the main looper so the ad callbacks run.
     */
    private AlertDialog tapLockedRowAndAnswer(int button) {
        row(8).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.reward_video_dialog), shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void lockedRowStaysLockedWithoutAReward() {
        // Even with a reward available, the negative answer must leave the row locked.
        AdNetwork.setRewardEarned(true);
        tapLockedRowAndAnswer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(locked(8));
        // A positive answer with no reward earned also leaves the row locked, unsaved and
        // unopened.
        AdNetwork.setRewardEarned(false);
        tapLockedRowAndAnswer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(locked(8));
        assertNull(nextStarted());
        assertFalse(LocalDataSource.getMenu2().get(8).isUnlock());
    }

    @Test
    public void earnedRewardUnlocksTheRow() {
        // A reward earned under rewardType 1 unlocks the row at once, saves it and opens index 9.
        AdNetwork.setRewardEarned(true);
        tapLockedRowAndAnswer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(locked(8));
        assertTrue(LocalDataSource.getMenu2().get(8).isUnlock());
        assertEquals(9, nextStarted().getIntExtra("index", -1));
    }

    @Test
    public void rewardTypeTwoUnlocksOnResume() {
        // Under type 2 the reward only sets finishWatch, so nothing unlocks or opens until the
        // fragment resumes.
        Constants.rewardType = 2;
        AdNetwork.setRewardEarned(true);
        tapLockedRowAndAnswer(DialogInterface.BUTTON_POSITIVE);
        assertNull(nextStarted());
        assertFalse(LocalDataSource.getMenu2().get(8).isUnlock());

        // Pausing and resuming runs onResume, which does the unlock, saves the row and opens the
        // page.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(locked(8));
        assertTrue(LocalDataSource.getMenu2().get(8).isUnlock());
        assertEquals(9, nextStarted().getIntExtra("index", -1));
    }
}
