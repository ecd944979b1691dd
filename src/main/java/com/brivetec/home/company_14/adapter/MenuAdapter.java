/*
 * Lists MenuModel entries as a main and a sub text, or as a native-ad slot when isAds is true. The
 * style given to the constructor picks the row layout in onCreateViewHolder. onBindViewHolder
 * fills both texts, sends taps to the OnItemClickListener with the tapped row's current position,
 * and covers entries that are not unlocked with overlayView.
 */
package com.brivetec.home.company_14.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivetec.home.company_14.R;
import com.brivetec.home.company_14.constants.Constants;
import com.brivetec.home.company_14.model.MenuModel;

public class MenuAdapter extends BaseAdapter<MenuModel, MenuAdapter.ViewHolder> {
    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;
    /**
     * Layout choice: only 2 selects item_menu_3, and every other value, including the initial 1,
     * selects item_menu.
     */
    private int style = 1;

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel object);
    }

    public MenuAdapter(Activity context, OnItemClickListener listener, int style) {
        this.mListener = listener;
        this.context = context;
        this.style = style;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Both layouts feed the same ViewHolder, so each must provide tvMain, tvSub, rlMain,
        // overlayView and llAds; for example, style 2 inflates item_menu_3 for every row, while
        // style 3 falls back to item_menu.
        if (style == 2) {
            return new ViewHolder(inflater.inflate(R.layout.item_menu_3, parent, false));
        }
        return new ViewHolder(inflater.inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(final MenuAdapter.ViewHolder viewHolder, int position) {
        final int pos = viewHolder.getAdapterPosition();
        final MenuModel item = getItem(pos);

        // Ad and content rows toggle llAds and rlMain in opposite directions, so a reused holder
        // shows only the container for its current item.
        if (item.isAds()) {
            viewHolder.llAds.setVisibility(View.VISIBLE);
            viewHolder.rlMain.setVisibility(View.GONE);
            Constants.setupNativeAds(viewHolder.llAds, context, 2);
        } else {
            viewHolder.rlMain.setVisibility(View.VISIBLE);
            viewHolder.llAds.setVisibility(View.GONE);

            viewHolder.tvMain.setText(item.getMainText());
            viewHolder.tvSub.setText(item.getSubText());

            viewHolder.itemView.setOnClickListener(v -> mListener.onClick(v, viewHolder.getAdapterPosition(), item));
            // Set on every content bind, so a locked entry shows the overlay and an unlocked one
            // hides it, whatever the holder showed before.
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

        @BindView(R.id.tvSub)
        TextView tvSub;

        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        @BindView(R.id.overlayView)
        RelativeLayout overlayView;

        @BindView(R.id.llAds)
        LinearLayout llAds;

        public ViewHolder(View view) {
            super(view);
            tvSub = view.findViewById(R.id.tvSub);
            tvMain = view.findViewById(R.id.tvMain);
            overlayView = view.findViewById(R.id.overlayView);
            rlMain = view.findViewById(R.id.rlMain);
            llAds = view.findViewById(R.id.llAds);
        }
    }
}
