// Stand-in for material-about's MaterialAboutList: its cards.
package com.danielstone.materialaboutlibrary.model;

import java.util.Arrays;
import java.util.List;

public final class MaterialAboutList {
    public final List<MaterialAboutCard> cards;

    public MaterialAboutList(MaterialAboutCard... cards) {
        // Fixed-size list here, while the library keeps its cards in a growable ArrayList.
        this.cards = Arrays.asList(cards);
    }
}
