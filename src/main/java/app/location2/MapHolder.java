/*
 * Holds one GoogleMap reference in a public field.
 */
package app.location2;

import com.google.android.gms.maps.GoogleMap;

public class MapHolder {
    public MapHolder(GoogleMap map) {this.map = map;}

    public GoogleMap map;
}
