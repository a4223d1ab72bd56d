// Stand-in for material-about's list of cards.
package b.c.a.i;

import java.util.Arrays;
import java.util.List;

public final class b_2 {
    public final List<a_2> a;

    public b_2(a_2... cards) {
        this.a = Arrays.asList(cards);
    }
}
