public class Strings {
/**
 * Returns the character code at the 0-based index of s.
 */
public static int gc(String s, int index) {
return s.charAt(index);
}
}
