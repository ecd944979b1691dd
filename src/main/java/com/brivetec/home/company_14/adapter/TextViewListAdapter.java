/*
 * Shows TextViewModel entries from item_textview_list as a title above a description rendered from
 * HTML with tappable links. onBindViewHolder takes the model at the holder's adapter position and
 * fills both views, hiding the title when it is empty. makeSpannable turns marked runs in a plain
 * string into bold spans and is not called while binding.
 */
package com.brivetec.home.company_14.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brivetec.home.company_14.R;
import com.brivetec.home.company_14.localData.CustomTypefaceSpan;
import com.brivetec.home.company_14.model.MenuModel;
import com.brivetec.home.company_14.model.TextViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewListAdapter extends BaseAdapter<TextViewModel, TextViewListAdapter.ViewHolder> {
    private final OnItemClickListener mListener;
    private Activity context;
    /**
     * Used only by getSelectedItem and setSelectedItem; passing null to the setter makes the next
     * getSelectedItem throw when unboxing.
     */
    private Integer selectedPosition = 0;

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel object);
    }

    public TextViewListAdapter(Activity context, OnItemClickListener listener) {
        this.mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_textview_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final int pos = viewHolder.getAdapterPosition();
        final TextViewModel item = getItem(pos);
        // getTitle must not be null, since equals is called on it; an empty title is collapsed
        // with GONE.
        viewHolder.tvTitle.setVisibility(item.getTitle().equals("")?View.GONE:View.VISIBLE);
        // LinkMovementMethod lets taps on links in the HTML reach their handlers, and without it
        // the links would draw but not respond; both settings are applied on every bind because
        // holders are reused.
        viewHolder.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvDesc.setLinksClickable(true);
        // Html.fromHtml turns the tags in getDesc into spans, so an anchor becomes a clickable
        // link and bold tags become bold text.
        viewHolder.tvDesc.setText(Html.fromHtml(item.getDesc()));
        viewHolder.tvTitle.setText(item.getTitle());
    }

    /**
     * Each match of sPattern loses prefix and trail and gets a bold CustomTypefaceSpan. With no
     * match, the loop is skipped and appendTail copies s whole, giving a builder with no spans;
     * with s = "<b>x</b>", the result is "x", bold from 0 to 1.
     */
    public SpannableStringBuilder makeSpannable(String s, String sPattern, String prefix, String trail) {
        StringBuffer sbString = new StringBuffer();
        SpannableStringBuilder dString = new SpannableStringBuilder();
        Pattern p = Pattern.compile(sPattern);
        Matcher m = p.matcher(s);
        while (m.find()) {
            sbString.setLength(0);
            String group = m.group();
            // prefix and trail must equal the literal text at the ends of each match, because only
            // their lengths are cut off: 3 and 4 for the bold open and close markers.
            String s1 = group.substring(prefix.length(), group.length() - trail.length());

            m.appendReplacement(sbString, Matcher.quoteReplacement(s1));
            dString.append(sbString.toString());

            int start = dString.length() - s1.length();
            CustomTypefaceSpan boldSpan = new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the run from
            // turning bold.
            dString.setSpan(boldSpan, start, dString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        sbString.setLength(0);
        m.appendTail(sbString);
        dString.append(sbString.toString());

        return dString;
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer position) {
        selectedPosition = position;
    }

    public class ViewHolder extends BaseAdapter.BaseViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvDesc)
        TextView tvDesc;

        /**
         * Both views are found by id in the inflated item_textview_list, so that layout must
         * contain tvTitle and tvDesc.
         */
        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvDesc = view.findViewById(R.id.tvDesc);
        }
    }
}
