package k.e.b.a;

/**
 * The "cheap device" flag, computed once per process by CustomApplication; null until then.
 */
public final class a {
    public static Boolean a;

    private a() {}
}
