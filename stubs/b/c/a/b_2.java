// Stand-in for material-about's row action that starts an intent.
package b.c.a;

import android.content.Context;
import android.content.Intent;

public final class b_2 implements Runnable {
    public final Context context;
    public final Intent intent;

    public b_2(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        context.startActivity(intent);
    }
}
