/*
 * Shows a list of HomeModel entries as cards, each either a native-ad slot or a named picture
 * tile. BaseAdapter supplies the items through getItem and calls onCreateViewHolder to inflate
 * item_home, then onBindViewHolder fills the reused ViewHolder for one position. Taps on a picture
 * tile go to the OnItemClickListener given to the constructor, and an overlay covers tiles whose
 * model reports isUnlock as false.
 */
package com.brivetec.home.company_14.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_14.R;
import com.brivetec.home.company_14.constants.Constants;
import com.brivetec.home.company_14.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseAdapter<HomeModel, HomeAdapter.ViewHolder> {
    private final OnItemClickListener mListener;
    /**
     * Exposed through getSelectedItem and setSelectedItem; it starts at 0 and binding never reads
     * it.
     */
    private Integer selectedPosition = 0;
    private Activity context;

    public interface OnItemClickListener {
        void onClick(View view, int position, HomeModel object);
    }

    public HomeAdapter(Activity context, OnItemClickListener listener) {
        this.mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final int pos = viewHolder.getAdapterPosition();
        final HomeModel item = getItem(pos);

        // Both containers are set on every bind because holders are reused, and a holder that last
        // showed an ad would otherwise keep its card hidden.
        if (item.isAds()) {
            viewHolder.cardView.setVisibility(View.GONE);
            viewHolder.llAds.setVisibility(View.VISIBLE);
            Constants.setupNativeAds(viewHolder.llAds, context, 1);
        } else {
            viewHolder.cardView.setVisibility(View.VISIBLE);
            viewHolder.llAds.setVisibility(View.GONE);

            // getName must not be null, since equals is called on it; an empty name hides the
            // label, but the text is still set below.
            if (item.getName().equals("")) {
                viewHolder.tvName.setVisibility(View.GONE);
            } else {
                viewHolder.tvName.setVisibility(View.VISIBLE);
            }

            viewHolder.tvName.setText(item.getName());

            // An empty url means the picture is the resource id from getImage; any other value is
            // opened as a path under the app's assets.
            if (item.getUrl().equals("")) {
                viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
            } else {
                try {
                    InputStream ims = context.getAssets().open(item.getUrl());
                    Drawable d = Drawable.createFromStream(ims, null);
                    viewHolder.ivImage.setImageDrawable(d);
                    ims.close();
                } catch (IOException e) {
                    // A missing or unreadable asset clears the image, so a reused holder does not
                    // keep the previous item's picture.
                    viewHolder.ivImage.setImageDrawable(null);
                }
            }

            // The position is read again when the tap happens, so it follows later moves of the
            // row, while item stays the model bound here.
            viewHolder.itemView.setOnClickListener(v -> mListener.onClick(v, viewHolder.getAdapterPosition(), item));
            viewHolder.overlayView.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer position) {
        selectedPosition = position;
    }

    public class ViewHolder extends BaseAdapter.BaseViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.overlayView)
        RelativeLayout overlayView;

        @BindView(R.id.llAds)
        LinearLayout llAds;

        @BindView(R.id.cardView)
        CardView cardView;

        /**
         * Each view is looked up by id in the inflated item_home, so that layout needs all five
         * ids or binding throws a NullPointerException.
         */
        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            ivImage = view.findViewById(R.id.ivImage);
            overlayView = view.findViewById(R.id.overlayView);
            llAds = view.findViewById(R.id.llAds);
            cardView = view.findViewById(R.id.cardView);
        }
    }
}
