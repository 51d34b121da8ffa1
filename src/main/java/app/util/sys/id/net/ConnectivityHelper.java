/*
 * Looks up the currently active network, falling back to the context's connectivity service when
 * no manager is supplied.
 */
package app.util.sys.id.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityHelper {
    // Uses the given manager, or the context's when it is null; returns null when there is no
    // active network.
    public static NetworkInfo getActiveNetworkInfo(ConnectivityManager manager, Context context) {
        if (manager == null) {
            // On this path context must be non-null, or the call throws.
            manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
