// Stand-in for material-about's MaterialAboutActionItem: its action, text, sub text and icon, made by
// its Builder.
package com.danielstone.materialaboutlibrary.items;

import android.graphics.drawable.Drawable;

public final class MaterialAboutActionItem {
    public final MaterialAboutItemOnClickAction onClickAction;
    public final CharSequence text;
    public final CharSequence subText;
    public final Drawable icon;

    public MaterialAboutActionItem(Builder builder) {
        this.onClickAction = builder.onClickAction;
        this.text = builder.text;
        this.subText = builder.subText;
        this.icon = builder.icon;
    }

    /**
     * Only subText has a setter here, while the library's Builder sets text, icon and the click
     * action through methods rather than public fields.
     */
    public static final class Builder {
        public MaterialAboutItemOnClickAction onClickAction;
        public CharSequence text;
        public CharSequence subText;
        public Drawable icon;

        public Builder subText(CharSequence subText) {
            this.subText = subText;
            return this;
        }

        public MaterialAboutActionItem build() {
            return new MaterialAboutActionItem(this);
        }
    }
}
