/*
 * Robolectric tests of TextViewListActivity. Each test starts it through start with an id extra,
 * then uses the helpers to read the toolbar title, the section adapter and bound rows. They check
 * titles, section counts, rendered HTML, tappable links, and how keys and the up arrow close the
 * activity.
 */
package com.brivetec.home.company_14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_14.adapter.TextViewListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TextViewListActivityTest {

    private static TextViewListActivity start(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextViewListActivity.class);
        intent.putExtra("id", id);
        // setup runs the lifecycle through resume, so the list is bound and the toolbar title set
        // before any assertion.
        return Robolectric.buildActivity(TextViewListActivity.class, intent).setup().get();
    }

    private static TextViewListAdapter sections(TextViewListActivity activity) {
        return (TextViewListAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
    }

    private static String title(TextViewListActivity activity) {
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    private static TextView desc(TextViewListActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // must first bring the position on screen.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvDesc);
    }

    @Test
    public void privacyPolicyShowsItsTitleAndSections() {
        TextViewListActivity activity = start("privacy_policy");
        assertEquals("Privacy Policy", title(activity));
        assertEquals(13, sections(activity).getItemCount());
        assertEquals("AdMob", sections(activity).getItem(6).getTitle());
        // HTML is rendered: the <u> tag of the second section does not show.
        assertTrue(desc(activity, 1).getText().toString().startsWith("Automatically Collected Information\n"));
    }

    @Test
    public void linkInASectionIsTappable() {
        TextViewListActivity activity = start("privacy_policy");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Row 6 can lie below the first screen; scrolling and then idling the main looper runs the
        // layout pass that binds it, so desc does not get a null holder.
        list.scrollToPosition(6);
        ShadowLooper.idleMainLooper();
        TextView body = desc(activity, 6);
        // The cast holds because the rendered HTML is a Spanned; links[0] is the first URL span
        // across the whole body.
        URLSpan[] links = ((Spanned) body.getText()).getSpans(0, body.length(), URLSpan.class);
        assertEquals("https://support.google.com/admob/answer/6128543", links[0].getURL());
        assertTrue(body.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void unknownIdShowsOneTestingEntryUnderAnEmptyTitle() {
        TextViewListActivity activity = start("nothing");
        // String.valueOf would give "null" for a missing title, so this asserts the title is set
        // but empty.
        assertEquals("", title(activity));
        assertEquals(1, sections(activity).getItemCount());
        assertEquals("Testing", sections(activity).getItem(0).getTitle());
    }

    @Test
    public void backAndUpArrowCloseAndOtherKeysPassOn() {
        TextViewListActivity activity = start("about_us");
        // A false return means the volume key is left to default handling and the activity stays
        // open.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());

        // A fresh activity, since the first one is already finishing.
        activity = start("about_us");
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
