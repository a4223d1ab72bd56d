package b.e.b.o;

import static org.junit.Assert.assertEquals;

import b.e.b.g.v;

import org.junit.Test;

public class b_2Test {
    @Test
    public void theUserAgentNamesTheContainersLibrariesThenTheRegistrys() {
        d_2.b = null;
        assertEquals("", ((f_2) b_2.a.a(new v())).a());
        f_2 userAgent = (f_2) b_2.a.a(new v(new e_2("a", "1"), "not a library", new e_2("b", "2")));
        assertEquals("a/1 b/2", userAgent.a());
        d_2.b.a.add(new e_2("c", "3"));
        assertEquals("a/1 b/2 c/3", userAgent.a());
    }
}
