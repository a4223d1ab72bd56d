// Stand-in for material-about's row action that starts an intent.
package com.danielstone.materialaboutlibrary;

import android.content.Context;
import android.content.Intent;

import com.danielstone.materialaboutlibrary.items.MaterialAboutItemOnClickAction;

public final class IntentOnClickAction implements MaterialAboutItemOnClickAction {
    public final Context context;
    public final Intent intent;

    public IntentOnClickAction(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onClick() {
        context.startActivity(intent);
    }
}
