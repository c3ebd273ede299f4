// Stand-in for androidx.recyclerview (not served by any registry here): a row divider, not drawn.
package androidx.recyclerview.widget;

import android.content.Context;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public DividerItemDecoration(Context context, int orientation) {
    }
}
