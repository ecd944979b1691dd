/*
 * Lists menu entries loaded from LocalDataSource, or created from MenuModel defaults and saved on
 * first use. Tapping an unlocked entry opens MenuTextDetailActivity with its row plus one; every
 * numberOfClickForAds-th such tap first goes through an interstitial. A locked entry offers a
 * reward video, and after it the entry is unlocked, the whole list is saved again and the detail
 * screen opens. The reward callback and onResume share selectedMenu, position and data, which a
 * tap must set first.
 */
package com.brivetec.home.company_14;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_14.adapter.Menu2Adapter;
import com.brivetec.home.company_14.components.BaseFragment;
import com.brivetec.home.company_14.constants.Constants;
import com.brivetec.home.company_14.localData.LocalDataSource;
import com.brivetec.home.company_14.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class SecondFragment extends BaseFragment {

    private Menu2Adapter adapter;
    List<MenuModel> data;
    MenuModel selectedMenu;
    /**
     * Counts taps on unlocked entries; it goes back to 0 after the interstitial is shown, so with
     * a limit of 3, taps 1 and 2 open directly and tap 3 goes through the ad.
     */
    int numberOfClick = 0;
    /**
     * Holds -1 until the first tap; toDetail ignores -1, so an ad callback before any tap opens
     * nothing.
     */
    private int position = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.second_fragment, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // When rewardType is 2, completion is detected here on return from the video; clearing
        // finishWatch first makes the unlock and navigation run only once.
        if (Constants.rewardType == 2 && finishWatch) {
            finishWatch = false;
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lambdas read the fields at call time, so the data list assigned further down is the
        // one that gets saved.
        initiateReward(() -> {
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        });

        initiateInters(() -> {
            toDetail(position);
        });

        setupBanner();

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new Menu2Adapter(getActivity(), (view1, position, item) -> {
            selectedMenu = item;
            // Shifts by one so row 0 opens page 1, row 1 opens page 2, and so on through getData's
            // switch.
            this.position = position + 1;
            if (selectedMenu.isUnlock()) {
                numberOfClick += 1;
                if (numberOfClick == Constants.numberOfClickForAds) {
                    showIntersAds(() -> {
                        toDetail(this.position);
                    });

                    numberOfClick = 0;
                } else {
                    toDetail(this.position);

                }
            } else {
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.reward_video_dialog)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            showRewardAds(getContext());
                        })
                        .setNegativeButton(android.R.string.no, null).show();

            }

        });

        recyclerView.setAdapter(adapter);
        data = new ArrayList<>();
        // A saved list wins over the defaults, so unlocks made earlier survive restarts.
        if (LocalDataSource.getMenu2() != null) {
            data = LocalDataSource.getMenu2();
        } else {
            MenuModel menuModel = new MenuModel();
            data = menuModel.getMenus2();
            LocalDataSource.setMenu2(data);
        }
        adapter.setItems(data);
        adapter.notifyDataSetChanged();


    }

    private void toDetail(int index) {
        if (index == -1) return;
        Intent intent = new Intent(getActivity(), MenuTextDetailActivity.class);
        intent.putExtra("index", index);
        startActivity(intent);
    }

}
