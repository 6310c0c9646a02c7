/*
 * Click handler tied to an adapter and a view holder. onClick throws NullPointerException when the
 * adapter is null and otherwise takes no action.
 */
package app.recycler.click;

import android.view.View;

import com.evriza.more.base.recyclerviewbase.BaseQuickAdapter;
import com.evriza.more.base.recyclerviewbase.BaseViewHolder;

import java.util.Objects;

public class RecyclerClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public RecyclerClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(adapter);
    }
}
