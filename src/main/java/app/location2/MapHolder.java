package app.location2;

/**
 * Holds the map instance. HopMarkerUpdater adds route lines through map.
 */
public class MapHolder {
    public MapHolder(b.e.a.b.i.b_2 map) {this.map = map;}

    public b.e.a.b.i.b_2 map;
}
