/*
 * Adds gaps around the items of a two-column RecyclerView grid. Each cell gets double spacing on
 * its outer side and on top, and single spacing on its inner side, so two neighbouring cells
 * together leave a double gap between the columns.
 */
package com.evbebex.weather.ui.style.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbebex.commonutil.CommonUtil;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * The default of 4 dp is converted to pixels once, when the decoration is created. Call
     * setSpacing before layout for a change to show.
     */
    private int spacing = CommonUtil.INSTANCE.dpToPx(4);

    SpacingDecoration() {
    }

    public final int getSpacing() {
        return this.spacing;
    }

    public final void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(rect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(recyclerView, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // Two columns: even positions are on the left, odd on the right
        if (recyclerView.getChildAdapterPosition(view) % 2 == 0) {
            rect.set(this.spacing * 2, this.spacing * 2, this.spacing, 0);
        } else {
            rect.set(this.spacing, this.spacing * 2, this.spacing * 2, 0);
        }
    }
}
