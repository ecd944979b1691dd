/*
 * Robolectric tests of single parts outside their activities: the home, menu and picture adapters,
 * the photo fragment, the web view client, the square layout and the bold-text helper. The rows
 * helper hosts an adapter in a RecyclerView inside a bare FragmentActivity and lays it out by
 * hand, so each row's view can be read. It keeps one RecyclerView while the same adapter is passed
 * again, which lets a test rebind old holders with new items.
 */
package com.brivetec.home.company_14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_14.adapter.BaseAdapter;
import com.brivetec.home.company_14.adapter.HomeAdapter;
import com.brivetec.home.company_14.adapter.MenuAdapter;
import com.brivetec.home.company_14.adapter.MenuTextDetailAdapter;
import com.brivetec.home.company_14.fragment.Menu2PhotoFragment;
import com.brivetec.home.company_14.localData.CustomTypefaceSpan;
import com.brivetec.home.company_14.model.HomeModel;
import com.brivetec.home.company_14.model.MenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    /**
     * A plain host activity gives the adapters a context and records any activity they start.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Kept between rows calls so that a repeated adapter reuses its holders.
     */
    private RecyclerView list;

    /**
     * Lays out a list of the adapter's rows and returns the row at each position. The same adapter
     * keeps its list, so new items are bound to the holders that showed the old ones.
     */
    private <T> View[] rows(BaseAdapter<T, ?> adapter, List<T> items) {
        if (list == null || list.getAdapter() != adapter) {
            list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(adapter);
        }
        adapter.setItems(items);
        // An exact 480 by 4000 px measure and layout binds the rows without a window, and 4000 px
        // is tall enough for the short lists here.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        View[] rows = new View[items.size()];
        // Every item must be laid out, or findViewHolderForAdapterPosition returns null and this
        // line throws.
        for (int i = 0; i < rows.length; i++) rows[i] = list.findViewHolderForAdapterPosition(i).itemView;
        return rows;
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void homeAdapterBindsCardsAndAdSlots() {
        // A one-slot array lets the lambda record the clicked item.
        HomeModel[] clicked = new HomeModel[1];
        // The card built with true should show no overlay, the one built with false should be
        // covered, and HomeModel(true) should become an ad slot with its card hidden.
        HomeModel open = new HomeModel("Chord A", R.drawable.home, true, "");
        View[] rows = rows(new HomeAdapter(activity, (view, position, item) -> clicked[0] = item),
                Arrays.asList(open, new HomeModel("Chord F", R.drawable.home, false, ""), new HomeModel(true)));

        assertEquals("Chord A", ((TextView) rows[0].findViewById(R.id.tvName)).getText().toString());
        assertNotNull(((ImageView) rows[0].findViewById(R.id.ivImage)).getDrawable());
        assertEquals(View.GONE, visibility(rows[0], R.id.overlayView));
        assertEquals(View.GONE, visibility(rows[0], R.id.llAds));
        assertEquals(View.VISIBLE, visibility(rows[1], R.id.overlayView));
        assertEquals(View.GONE, visibility(rows[2], R.id.cardView));
        assertEquals(View.VISIBLE, visibility(rows[2], R.id.llAds));
        rows[0].performClick();
        // assertSame requires the listener to get the very object bound at position 0.
        assertSame(open, clicked[0]);

        // A card that showed no name shows the name of the item bound to it next.
        HomeAdapter adapter = new HomeAdapter(activity, (view, position, item) -> { });
        // The first binding has an empty name, which must not leave the name view hidden for the
        // next item.
        rows(adapter, Arrays.asList(new HomeModel("", R.drawable.home, true, "")));
        // This second call reuses the adapter and therefore the same holder.
        assertEquals(View.VISIBLE, visibility(rows(adapter, Arrays.asList(open))[0], R.id.tvName));
    }

    @Test
    public void menuAdapterStyleTwoUsesItsOwnRowLayout() {
        // One normal row and one ad row, bound by two adapters that differ only in style.
        List<MenuModel> items = Arrays.asList(new MenuModel("Main", "Sub", false, ""), new MenuModel(true));
        View[] style1 = rows(new MenuAdapter(activity, (view, position, item) -> { }, 1), items);
        View[] style2 = rows(new MenuAdapter(activity, (view, position, item) -> { }, 2), items);

        TextView main1 = style1[0].findViewById(R.id.tvMain);
        TextView main2 = style2[0].findViewById(R.id.tvMain);
        assertEquals("Main", main2.getText().toString());
        assertEquals("Sub", ((TextView) style2[0].findViewById(R.id.tvSub)).getText().toString());
        // Style 2's row layout shows white text; style 1's does not.
        assertEquals(Color.WHITE, main2.getCurrentTextColor());
        assertNotEquals(Color.WHITE, main1.getCurrentTextColor());
        // Style 1 still puts the lock overlay on a locked row and swaps an ad row's main part for
        // the ad container.
        assertEquals(View.VISIBLE, visibility(style1[0], R.id.overlayView));
        assertEquals(View.GONE, visibility(style1[1], R.id.rlMain));
        assertEquals(View.VISIBLE, visibility(style1[1], R.id.llAds));
    }

    @Test
    public void menu2PhotoFragmentShowsItsPictureAgainWhenRecreated() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment synchronously, so its view exists for the first check.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new Menu2PhotoFragment(new HomeModel("guitarPart/guitarPart.jpg")))
                .commitNow();
        assertNotNull(((ImageView) host.get().findViewById(R.id.photoView)).getDrawable());
        // recreate destroys and rebuilds the host, and the fragment the framework restores must
        // load the asset picture again.
        host.recreate();
        assertNotNull(((ImageView) host.get().findViewById(R.id.photoView)).getDrawable());
    }

    @Test
    public void menuTextDetailAdapterOpensOnlyAssetPictures() {
        // A null listener is enough here, because the test checks only whether a click starts an
        // activity.
        MenuTextDetailAdapter adapter = new MenuTextDetailAdapter(activity, null);
        rows(adapter, Arrays.asList(new HomeModel("ChordA/ChordA_1.jpg")));
        // Rebinding the holder with a drawable-only item means its tap must start nothing.
        rows(adapter, Arrays.asList(new HomeModel(R.drawable.home)))[0].findViewById(R.id.ivImage).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void webViewControllerKeepsLinksInTheSameWebView() {
        WebView webView = new WebView(activity);
        // true means the client handled the load itself, and the shadow shows that the same URL
        // was loaded into this WebView.
        assertTrue(new WebViewController().shouldOverrideUrlLoading(webView, "https://example.org/a"));
        assertEquals("https://example.org/a", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void squareRelativeLayoutIsAsHighAsItIsWide() {
        // A width of 200 against an exact height spec of 50 still measures 200 high.
        SquareRelativeLayout layout = new SquareRelativeLayout(activity);
        layout.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        assertEquals(200, layout.getMeasuredHeight());
    }

    @Test
    public void makeSpannableBoldsTheTaggedParts() {
        MenuTextDetailAdapter adapter = new MenuTextDetailAdapter(activity, null);
        // Each match of the pattern has its tags removed, and the inner text gets a bold span.
        SpannableStringBuilder text = adapter.makeSpannable("a <b>bc</b> d", "<b>(.+?)</b>", "<b>", "</b>");
        assertEquals("a bc d", text.toString());
        CustomTypefaceSpan[] spans = text.getSpans(0, text.length(), CustomTypefaceSpan.class);
        assertEquals(1, spans.length);
        // In "a bc d" the bold run bc covers indices 2 to 4.
        assertEquals(2, text.getSpanStart(spans[0]));
        assertEquals(4, text.getSpanEnd(spans[0]));
        TextPaint paint = new TextPaint();
        spans[0].updateDrawState(paint);
        // The span draws with Typeface.DEFAULT_BOLD.
        assertSame(Typeface.DEFAULT_BOLD, paint.getTypeface());

        // Inner text is kept literally, and text without tags comes back whole and plain.
        assertEquals("costs $1", adapter.makeSpannable("costs <b>$1</b>", "<b>(.+?)</b>", "<b>", "</b>").toString());
        SpannableStringBuilder plain = adapter.makeSpannable("no tags", "<b>(.+?)</b>", "<b>", "</b>");
        assertEquals("no tags", plain.toString());
        assertEquals(0, plain.getSpans(0, plain.length(), Object.class).length);
    }
}
