// Stand-in for material-about's row action that sends an email: a chooser titled with its text.
package b.c.a;

import android.content.Context;
import android.content.Intent;

public final class c_2 implements Runnable {
    public final Context context;
    public final Intent intent;
    public final String text;

    public c_2(Context context, Intent intent, String text) {
        this.context = context;
        this.intent = intent;
        this.text = text;
    }

    @Override
    public void run() {
        context.startActivity(Intent.createChooser(intent, text));
    }
}
