// Stand-in for material-about's MaterialAboutTitleItem: text resource, description and icon resource.
package com.danielstone.materialaboutlibrary.items;

public final class MaterialAboutTitleItem {
    public final int textRes;
    public final CharSequence desc;
    public final int iconRes;

    public MaterialAboutTitleItem(Builder builder) {
        this.textRes = builder.textRes;
        this.desc = builder.desc;
        this.iconRes = builder.iconRes;
    }

    /**
     * No setters or build method here, unlike the library's Builder.
     */
    public static final class Builder {
        public int textRes;
        public CharSequence desc;
        public int iconRes;
    }
}
