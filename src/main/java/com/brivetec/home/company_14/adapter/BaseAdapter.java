/*
 * Holds a list of T for a RecyclerView and hands subclasses a LayoutInflater built from the
 * parent's context, so each subclass only has to build its holder. setItems swaps the whole list
 * and redraws every row, while getItem and getItemCount read that same list. BaseViewHolder binds
 * ButterKnife fields in its constructor, so a subclass holder's views are ready as soon as super
 * returns.
 */
package com.brivetec.home.company_14.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T. Subclasses inflate their rows through the
 * LayoutInflater form of onCreateViewHolder.
 */
public abstract class BaseAdapter<T, VH extends BaseAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private List<T> items = new ArrayList<>();

    /**
     * Replaces the whole list at once, so every visible row is rebound and no per-item change
     * events are sent.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    protected abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
