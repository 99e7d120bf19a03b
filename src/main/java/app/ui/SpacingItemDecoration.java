/*
 * Adds vertical gaps of a fixed pixel size around RecyclerView items, using the adapter position
 * to single out the first item.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public SpacingItemDecoration(int spacing){
        this.spacing=spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // Only the first item gets spacing above it.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing;
        }
        // Every item gets the gap below it, so with spacing 8 the first item has 8 above and 8
        // below, and later items are 8 apart.
        outRect.bottom = spacing;

    }
}
