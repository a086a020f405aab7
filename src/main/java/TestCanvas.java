/*
 * Loads three images, draws a picture, a title and a grid of map tiles through the shared static
 * graphics, then waits for a key and destroys the application. runTest fills a 20-row string map
 * but draws only its first 16 rows of 32 cells. The static graphics and instance fields must be
 * set before runTest runs. keyPressed writes keyCode, which utils.waitkey polls, and paint only
 * redraws bgImage.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class TestCanvas extends GameCanvas implements Runnable {
public static int heldKey;
public static Image bgImage;
public static Image[] Images;
public static Graphics graphics;
public static TestCanvas instance;
public static String[] mapRows;
public static Random RNG;
public static int[] intCounters;
public static int charCode;
public static String currentRow;
public static int y;
public static int dx;
public static int x0;
public static int y0;
public static int x;
public static int rowIndex;
public static int colIndex;
public static volatile int keyCode;
public static int dy;
public static int tileType;
public static String name;
public TestCanvas() {
// Passing false keeps key events flowing to keyPressed and keyReleased, which the key wait relies
// on.
super(false);
setFullScreenMode(true);
}
public void run() {
try {
// Any exception, such as a failed image load, is swallowed and the thread simply ends.
runTest();
} catch (Exception e) {
}
}
public void paint(Graphics g) {
g.drawImage(bgImage, 0, 0, Graphics.TOP | Graphics.LEFT);
}
public void keyPressed(int keyCode) {
TestCanvas.keyCode = keyCode;
heldKey = keyCode;
}
public void keyReleased(int keyCode) {
heldKey = 0;
}
public static void runTest() throws Exception {
RNG = new Random();
intCounters = new int[25];
keyCode = 0;
heldKey = 0;
Images = new Image[5];
intCounters[0] = 0;
do {
// All five slots get 1x1 images, and only slots 0 to 2 are later replaced by loaded files.
Images[intCounters[0]] = Image.createImage(1, 1);
intCounters[0]++;
} while (intCounters[0] <= 4);
mapRows = new String[20];
intCounters[0] = 0;
do {
mapRows[intCounters[0]] = new String();
intCounters[0]++;
} while (intCounters[0] <= 19);
colIndex = 0;
rowIndex = 0;
x0 = 0;
y0 = 0;
x = 0;
y = 0;
dx = 0;
dy = 0;
charCode = 0;
currentRow = new String();
tileType = 0;
name = new String();
Images[0] = Image.createImage("/1.png");
Images[1] = Image.createImage("/s0.png");
Images[2] = Image.createImage("/s1.png");
mapRows[0] = "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx";
mapRows[1] = "x                              x";
mapRows[2] = "x xx xxxx xxxxxxx xxxxxxxxxxxx x";
mapRows[3] = "x xx xxxx xxxxxxxx xxxxxxxxxxxxx";
mapRows[4] = "x xx xxxx   xxxxxxx xxxxxxxxxxxx";
mapRows[5] = "x xx xxxx xxxxxxxx xxxxxxxxxxxxx";
mapRows[6] = "x xx xxxx xxxxxxx xxxxxxxxxxxxxx";
mapRows[7] = "x                              x";
mapRows[8] = "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx";
mapRows[9] = "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx";
mapRows[10] = "xxx xxx xxxxxx xxxxxxxxx    xxxx";
mapRows[11] = "xxx xxx xxxxxx xxxxxxxx xxxx xxx";
mapRows[12] = "xxx xxx xxxxxx xxxxxxxx xxxx xxx";
mapRows[13] = "xxx xxx xxxxxx xxxxxxxx xxxx xxx";
mapRows[14] = "xxx xxx xxxxxx xxxxxxxx xxxx xxx";
mapRows[15] = "xxx xxx xxxxxx xxxxxxxx xxxx xxx";
mapRows[16] = "xxx xxx xxxxxx xxxxxxxx xxxx xxx";
mapRows[17] = "xxx xxx xxxxxx xxxxxxxx xxxx xxx";
mapRows[18] = "xxxx   xxxxxxx xxxxxxxxx    xxxx";
mapRows[19] = "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx";
graphics.drawImage(Images[0], 10, 10, Graphics.TOP | Graphics.LEFT);
TestCanvas.instance.repaint();
TestCanvas.instance.serviceRepaints();
graphics.setColor(0, 255, 0);
graphics.drawString("TEST PROGRAM", 0, 0, Graphics.TOP | Graphics.LEFT);
x0 = 2;
y0 = 10;
dx = 16;
dy = 16;
rowIndex = 1;
// Indices are 1-based and reduced by 1 when indexing, so mapRows 0 to 15 are drawn and rows 16 to
// 19 never appear.
while (16 >= rowIndex) {
currentRow = new String(mapRows[rowIndex - 1]);
colIndex = 1;
while (32 >= colIndex) {
charCode = Strings.gc(currentRow, colIndex - 1);
tileType = 2;
// 'x' cells use the third image
if (charCode == 120) {
tileType = 3;
}
// tileType 2 picks Images[1] and tileType 3 picks Images[2]. For example, the cell at colIndex 1
// and rowIndex 1 lands at (2+16, 10+16) = (18, 26).
graphics.drawImage(Images[tileType - 1], x0 + (colIndex * dx), y0 + (rowIndex * dy), Graphics.TOP | Graphics.LEFT);
colIndex++;
}
rowIndex++;
}
TestCanvas.instance.repaint();
TestCanvas.instance.serviceRepaints();
// Blocks until a key press sets keyCode, then the application is destroyed.
utils.waitkey();
GameMidlet.fw.destroyApp(true);
}
}
