public class utils {
/**
 * Loops until keyPressed stores a nonzero code, clearing it each pass.
 */
public static void waitkey() throws Exception {
int key = 0;
do {
key = TestCanvas.keyCode;
TestCanvas.keyCode = 0;
} while (key == 0);
}
}
