public class utils {
/**
 * Loops until keyPressed stores a nonzero code, then clears it.
 */
public static void waitkey() throws Exception {
int key = 0;
do {
key = TestCanvas.keyCode;
} while (key == 0);
TestCanvas.keyCode = 0;
}
}
