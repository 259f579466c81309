package common;

/**
 * Outlined steps shared by the data classes' toString and hashCode.
 */
public final class ObjectHelper {

    private ObjectHelper() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String wrapInt(int i, String prefix, String suffix) {
        return prefix + i + suffix;
    }

    // One data-class hash step: adds the boolean's hash, then multiplies.
    public static int hashWithBoolean(int h, int m, boolean b) {
        return (h + Boolean.hashCode(b)) * m;
    }
}
