// Stand-in for a listener interface of the network scanning library; its implementers define no methods.
package b.g.a.e_2;

public interface a_2 {
}
