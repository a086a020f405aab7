public class utils {
/**
 * Loops until keyPressed stores a nonzero code, then clears it.
 */
public static void waitkey() throws Exception {
while (TestCanvas.keyCode == 0) {
}
TestCanvas.keyCode = 0;
}
}
