// Stand-in for material-about's MaterialAboutCard: its title and items, made by its Builder.
package com.danielstone.materialaboutlibrary.model;

import java.util.ArrayList;
import java.util.List;

public final class MaterialAboutCard {
    public final CharSequence title;
    public final List<Object> items;

    public MaterialAboutCard(Builder builder) {
        this.title = builder.title;
        this.items = builder.items;
    }

    /**
     * No build or addItem methods here, unlike the library's Builder.
     */
    public static final class Builder {
        public CharSequence title;
        public final List<Object> items = new ArrayList<>();
    }
}
