// Stand-in for material-about's action of a tapped row.
package com.danielstone.materialaboutlibrary.items;

public interface MaterialAboutItemOnClickAction {
    void onClick();
}
