// Stand-in for material-about's ConvenienceBuilder: an action row that opens an address, shown as its
// sub text when showAddress is set.
package com.danielstone.materialaboutlibrary;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem;

public final class ConvenienceBuilder {
    public static MaterialAboutActionItem createWebsiteActionItem(Context context, Drawable icon, CharSequence text, boolean showAddress, Uri uri) {
        MaterialAboutActionItem.Builder builder = new MaterialAboutActionItem.Builder();
        builder.text = text;
        if (showAddress) {
            builder.subText(uri.toString());
        }
        builder.icon = icon;
        builder.onClickAction = new IntentOnClickAction(context, new Intent(Intent.ACTION_VIEW, uri));
        return builder.build();
    }
}
