/*
 * Holds only a public field and a private constructor, so the class is never instantiated.
 */
package fr.priveria.tools.ui;

/**
 * The "cheap device" flag, computed once per process by CustomApplication; null until then.
 */
public final class CheapDevice {
    public static Boolean cached;

    private CheapDevice() {}
}
