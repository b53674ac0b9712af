// Stand-in for Google Mobile Ads: display helpers.
package adutil;

import android.content.Context;
import android.util.TypedValue;

public class DisplayUtil {
    /** dp to pixels. */
    public static int toPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
