/*
 * A mutable record for one IP address. It is created with a position, ip and hostname, and a
 * lookup then fills the other fields in place.
 */
package app.model;

import com.google.android.gms.maps.model.LatLng;

public class IpInfo {
    public int position = 0;
    public String ip;
    public String hostname;
    public String status;
    public String message;
    public String country;
    public String city;
    public String district;
    public String region;
    public String isp;
    public String organisation;
    public String as;
    public LatLng latLng;

    public IpInfo(int position, String ip, String hostname) {
        this.hostname = hostname;
        this.position = position;
        this.ip = ip;
    }

    public String formatLatLng() {
        // latLng must be set first, or both this method and toString throw NullPointerException.
        // %s prints each double through its toString, e.g. "(51.5 / -0.12)".
        return String.format("(%s / %s)", latLng.latitude, latLng.longitude);
    }

    @Override
    public String toString() {
        // Writes one key=value line per field, with strings in quotes, so a field that was never
        // filled shows as 'null'.
        return "position=" + position +
                "\nip='" + ip + '\'' +
                "\nhostname='" + hostname + '\'' +
                "\nstatus='" + status + '\'' +
                "\nmessage='" + message + '\'' +
                "\ncountry='" + country + '\'' +
                "\ncity='" + city + '\'' +
                "\ndistrict='" + district + '\'' +
                "\nregion='" + region + '\'' +
                "\nisp='" + isp + '\'' +
                "\norganisation='" + organisation + '\'' +
                "\nas='" + as + '\'' +
                "\nlatLng=" + formatLatLng();
    }

}
