// Stand-in for androidx.recyclerview (not served by any registry here): a row divider, not drawn.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    public DividerItemDecoration(Context context, int orientation) {
    }
}
