/*
 * Builds a detail list from HomeModel entries, each row holding a text with bold markers and a
 * picture. onBindViewHolder hides the text when getText is null; otherwise makeSpannable turns
 * each marked run into a bold span. The picture comes either from a resource id or from the
 * assets. Tapping a picture loaded from the assets opens MenuGambarDetailActivity with the asset
 * path under the "image" extra.
 */
package com.brivetec.home.company_14.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_14.MenuGambarDetailActivity;
import com.brivetec.home.company_14.R;
import com.brivetec.home.company_14.localData.CustomTypefaceSpan;
import com.brivetec.home.company_14.model.HomeModel;
import com.brivetec.home.company_14.model.MenuModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MenuTextDetailAdapter extends BaseAdapter<HomeModel, MenuTextDetailAdapter.ViewHolder> {
    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel object);
    }

    public MenuTextDetailAdapter(Activity context, OnItemClickListener listener) {
        this.mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_menu_text_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final int pos = viewHolder.getAdapterPosition();
        final HomeModel item = getItem(pos);

        // Only null hides the label; an empty string keeps it visible with no characters.
        if (item.getText() != null) {
            viewHolder.tvText.setVisibility(View.VISIBLE);
            // The non-greedy pattern ends each bold run at the nearest closing marker, and a pair
            // with nothing inside or one spanning a line break does not match, so it stays as
            // literal tags.
            viewHolder.tvText.setText(makeSpannable(item.getText(), "<b>(.+?)</b>", "<b>", "</b>"));
        } else {
            viewHolder.tvText.setVisibility(View.GONE);
        }

        // An empty url selects the resource id from getImage; anything else is an asset path.
        // Only a picture opened from the assets keeps a tap action.
        viewHolder.ivImage.setOnClickListener(null);
        // getUrl must be non-null here, since equals is called on it.
        if (item.getUrl().equals("")) {
            viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
        } else {
            try {
                InputStream ims = context.getAssets().open(item.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                viewHolder.ivImage.setImageDrawable(d);
                ims.close();
                // Registered only after the asset opened, so a failed load keeps the listener
                // cleared above and the image ignores taps.
                viewHolder.ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MenuGambarDetailActivity.class);
                        intent.putExtra("image", item.getUrl());
                        context.startActivity(intent);
                    }
                });
            } catch (IOException ex) {
                // The picture is cleared on failure, so the holder does not keep the previous
                // row's image.
                ex.printStackTrace();
                viewHolder.ivImage.setImageDrawable(null);
            }
        }
    }

    /**
     * Copies s into a SpannableStringBuilder, dropping prefix and trail around each match of
     * sPattern and marking the text between them bold. Trace for s = "a <b>bc</b> d": the match
     * has length 9, so s1 = substring(3, 9 - 4) = "bc"; appendReplacement yields "a bc", so the
     * span covers 2 to 4, and appendTail adds " d" for "a bc d".
     */
    public SpannableStringBuilder makeSpannable(String s, String sPattern, String prefix, String trail) {
        StringBuffer sbString = new StringBuffer();
        SpannableStringBuilder dString = new SpannableStringBuilder();
        Pattern p = Pattern.compile(sPattern);
        Matcher m = p.matcher(s);
        while (m.find()) {
            // Emptied before each match, so only the text since the previous match plus the new
            // replacement is appended to dString.
            sbString.setLength(0);
            String group = m.group();
            String s1 = group.substring(prefix.length(), group.length() - trail.length());

            // quoteReplacement keeps any $ or backslash in the bold text literal, so it is not
            // read as a group reference.
            m.appendReplacement(sbString, Matcher.quoteReplacement(s1));
            dString.append(sbString.toString());

            // The bold text is always the last s1.length() characters just appended, so the span
            // starts there.
            int start = dString.length() - s1.length();
            CustomTypefaceSpan boldSpan = new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD);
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
        @BindView(R.id.tvText)
        TextView tvText;

        @BindView(R.id.ivImage)
        ImageView ivImage;

        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.ivImage);
            tvText = view.findViewById(R.id.tvText);
        }
    }
}
