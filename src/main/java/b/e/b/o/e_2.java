package b.e.b.o;

import java.util.Objects;

/**
 * A library's name a() and version b(); two with the same name and version are equal.
 */
public final class e_2 {
    private final String name;
    private final String version;

    public e_2(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String a() {
        return name;
    }

    public String b() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && name.equals(((e_2) o).name) && version.equals(((e_2) o).version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, version);
    }
}
