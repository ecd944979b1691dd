/*
 * Renders MenuModel entries from item_menu_2 as either a native-ad slot or a row with a main text
 * and a drawable resource picture. onBindViewHolder switches between the llAds and rlMain
 * containers for each item. It passes taps to the constructor's OnItemClickListener with the row's
 * current position, and shows overlayView over entries whose isUnlock is false.
 */
package com.brivetec.home.company_14.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_14.R;
import com.brivetec.home.company_14.constants.Constants;
import com.brivetec.home.company_14.model.MenuModel;

public class Menu2Adapter extends BaseAdapter<MenuModel, Menu2Adapter.ViewHolder> {
    private final OnItemClickListener mListener;
    private Activity context;
    /**
     * Stored for callers only; binding never reads it, so changing it redraws no row.
     */
    private Integer selectedPosition = 0;

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel object);
    }

    public Menu2Adapter(Activity context, OnItemClickListener listener) {
        this.mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_menu_2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final int pos = viewHolder.getAdapterPosition();
        final MenuModel item = getItem(pos);

        // Both containers are switched on each bind because one holder can serve an ad row and
        // later a content row.
        if (item.isAds()) {
            viewHolder.llAds.setVisibility(View.VISIBLE);
            viewHolder.rlMain.setVisibility(View.GONE);
            Constants.setupNativeAds(viewHolder.llAds, context, 2);
        } else {
            viewHolder.rlMain.setVisibility(View.VISIBLE);
            viewHolder.llAds.setVisibility(View.GONE);

            viewHolder.tvMain.setText(item.getMainText());
            // getImage is used only as a drawable resource id; unlike HomeAdapter, there is no
            // asset path option here.
            viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(context ,item.getImage()));

            // item is captured at bind time, while getAdapterPosition is evaluated on each tap.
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
        @BindView(R.id.tvMain)
        TextView tvMain;

        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        @BindView(R.id.overlayView)
        RelativeLayout overlayView;

        @BindView(R.id.llAds)
        LinearLayout llAds;

        /**
         * Views are found by id in the inflated item_menu_2; all five ids must exist there or
         * binding throws a NullPointerException.
         */
        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.ivImage);
            tvMain = view.findViewById(R.id.tvMain);
            overlayView = view.findViewById(R.id.overlayView);
            rlMain = view.findViewById(R.id.rlMain);
            llAds = view.findViewById(R.id.llAds);
        }
    }
}
