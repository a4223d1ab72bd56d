// Stand-in for material-about's row action that sends an email: a chooser titled with its text.
package com.danielstone.materialaboutlibrary;

import android.content.Context;
import android.content.Intent;

import com.danielstone.materialaboutlibrary.items.MaterialAboutItemOnClickAction;

public final class EmailOnClickAction implements MaterialAboutItemOnClickAction {
    public final Context context;
    public final Intent intent;
    public final String text;

    public EmailOnClickAction(Context context, Intent intent, String text) {
        this.context = context;
        this.intent = intent;
        this.text = text;
    }

    @Override
    public void onClick() {
        context.startActivity(Intent.createChooser(intent, text));
    }
}
