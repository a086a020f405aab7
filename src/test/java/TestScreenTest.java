/*
 * Boots the MIDlet in a headless MicroEmulator and waits until the canvas has drawn its map. It
 * then checks pixels sampled from the off-screen image against the source images and for green in
 * the top band, and that a key press ends the MIDlet.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class TestScreenTest {
@BeforeClass
public static void start() throws Exception {
System.setProperty("java.awt.headless", "true");
Headless.main(new String[] {"--appclassloader", "system", "GameMidlet"});
// runTest leaves rowIndex at 17 once all 16 map rows are drawn.
for (int i = 0; i < 200 && TestCanvas.rowIndex <= 16; i++) {
Thread.sleep(50);
}
assertEquals(17, TestCanvas.rowIndex);
}
static int pixel(Image image, int x, int y) {
int[] rgb = new int[1];
image.getRGB(rgb, 0, 1, x, y, 1, 1);
// Masks off alpha so colours compare as 24-bit RGB.
return rgb[0] & 0xFFFFFF;
}
static int colourOf(String resource) throws Exception {
// The top-left pixel of a bundled image is the colour expected where that image is drawn.
return pixel(Image.createImage(resource), 0, 0);
}
@Test
public void drawsTitlePictureAndMap() throws Exception {
assertEquals(colourOf("/s1.png"), pixel(TestCanvas.bgImage, 18, 26));
assertEquals(colourOf("/s0.png"), pixel(TestCanvas.bgImage, 34, 42));
assertEquals(colourOf("/1.png"), pixel(TestCanvas.bgImage, 12, 20));
boolean green = false;
for (int y = 0; y < 10; y++) {
for (int x = 0; x < 100; x++) {
green |= pixel(TestCanvas.bgImage, x, y) == 0x00FF00;
}
}
assertTrue(green);
}
@Test
public void anyKeyEndsTheProgram() throws Exception {
assertSame(GameMidlet.fw, MIDletBridge.getCurrentMIDlet());
// A user looks at the screen before pressing; waitkey must still see a later press.
Thread.sleep(2000);
TestCanvas.instance.keyPressed(53);
// Polls for up to 5 seconds (100 × 50 ms) for the emulator to drop this MIDlet.
for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == GameMidlet.fw; i++) {
Thread.sleep(50);
}
assertNotSame(GameMidlet.fw, MIDletBridge.getCurrentMIDlet());
}
}
