// Stand-in for OkHttp's event listener factory: a, the listener a call reports to (none here).
package f;

public final class n {
    public Object a;
}
