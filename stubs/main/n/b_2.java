package n;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the built custom-tab intent under this short name: the view intent with its
 * custom-tab extras, and the bundle that it is started with.
 */
public class b_2 {

    public final Intent a;
    public final Bundle b;

    public b_2(Intent intent, Bundle startBundle) {
        a = intent;
        b = startBundle;
    }

    /** Opens the URI in the custom tab. */
    public void a(Context context, Uri uri) {
        a.setData(uri);
        context.startActivity(a, b);
    }
}
