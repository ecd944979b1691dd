/*
 * Robolectric tests of the slideshow page, started with index 2 and a title. They cover the page
 * count and title, rebuilt pages after recreation, a slide's translation, the previous and next
 * buttons with the seek bar, timed play, and closing. Time moves on only when the main looper is
 * advanced, so the play ticks run when a test asks for them.
 */
package com.brivetec.home.company_14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.brivetec.home.company_14.fragment.FragmentSlideShow;
import com.brivetec.home.company_14.model.HomeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlideShowActivityTest {

    /**
     * Index 2 selects the 20 Chord A pictures.
     */
    private final ActivityController<SlideShowActivity> controller = Robolectric.buildActivity(SlideShowActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), SlideShowActivity.class)
                    .putExtra("index", 2).putExtra("title", "Chord A")).setup();
    private final SlideShowActivity activity = controller.get();
    private final ViewPager pager = activity.findViewById(R.id.viewPager);
    private final SeekBar bar = activity.findViewById(R.id.seekBar);

    /**
     * Runs the main-looper tasks that fall due within millis of fake time.
     */
    private static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Two drawables from one resource share a constant state, so this tells which picture the play
     * button shows.
     */
    private boolean showsPicture(int drawable) {
        return activity.findViewById(R.id.btnPlay).getBackground().getConstantState()
                == ContextCompat.getDrawable(activity, drawable).getConstantState();
    }

    @Test
    public void showsThePicturesOfItsIndexUnderTheTitle() {
        assertEquals(20, pager.getAdapter().getCount());
        assertEquals("Chord A", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void pagesShowTheirPicturesAgainWhenRecreated() {
        controller.recreate();
        ViewPager again = controller.get().findViewById(R.id.viewPager);
        // The restored first page must load its picture again rather than come back blank.
        assertNotNull(((ImageView) again.getChildAt(0).findViewById(R.id.ivImage)).getDrawable());
    }

    @Test
    public void aSlideWithTranslationMovesLeftByItsPositionInWidths() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Built with position 2 and translation on, the slide must sit two of its widths to the
        // left once laid out.
        FragmentSlideShow slide = new FragmentSlideShow(new HomeModel("ChordA/ChordA_3.jpg"), 2, true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, slide).commitNow();
        // Runs 100 ms of looper time so the view has a width before the check.
        runFor(100);
        assertTrue(slide.requireView().getWidth() > 0);
        assertEquals(-2f * slide.requireView().getWidth(), slide.requireView().getTranslationX(), 0f);
    }

    @Test
    public void controlsMoveTheBarAndTheBarPicksThePage() {
        activity.findViewById(R.id.btnNext).performClick();
        // Each button moves the bar one step.
        assertEquals(1, bar.getProgress());
        activity.findViewById(R.id.btnPrevious).performClick();
        assertEquals(0, bar.getProgress());
        // The bar runs 0 to 100 over 20 pages, so progress 50 gives 50 * 20 / 100 = page 10.
        bar.setProgress(50);
        assertEquals(10, pager.getCurrentItem());
    }

    @Test
    public void playAdvancesTickByTickAndStopsAtTheEnd() {
        // Play swaps in the pause picture and advances the bar one step every 250 ms, the first
        // step at once.
        activity.findViewById(R.id.btnPlay).performClick();
        assertTrue(showsPicture(R.drawable.pause_button));
        for (int tick = 1; tick <= 10; tick++) {
            runFor(tick == 1 ? 0 : 250);
            assertEquals(tick, bar.getProgress());
        }
        // Progress 10 of 100 over 20 pages gives page 2.
        assertEquals(2, pager.getCurrentItem());

        // This is enough time for the bar to reach 100, which shows the last page, 19, and brings
        // back the play picture.
        runFor(250 * 100);
        assertEquals(100, bar.getProgress());
        assertEquals(19, pager.getCurrentItem());
        assertTrue(showsPicture(R.drawable.play_button));
        // Ten more ticks' worth of time must leave the bar stopped at 100.
        runFor(250 * 10);
        assertEquals(100, bar.getProgress());
    }

    @Test
    public void closeButtonFinishes() {
        activity.findViewById(R.id.closeBtn).performClick();
        assertTrue(activity.isFinishing());
    }
}
