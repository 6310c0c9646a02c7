package com.evriza.more.base.recyclerviewbase;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows are BaseViewHolders.
 */
public abstract class BaseQuickAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
