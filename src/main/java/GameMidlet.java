/*
 * Boots the program by building the shared canvas with an off-screen image the size of the canvas,
 * showing it, and running the canvas on a new thread.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {
public static GameMidlet fw;
public void startApp() {
fw = this;
TestCanvas.instance = new TestCanvas();
// paint shows bgImage; runTest draws on it through graphics.
TestCanvas.bgImage = Image.createImage(TestCanvas.instance.getWidth(), TestCanvas.instance.getHeight());
TestCanvas.graphics = TestCanvas.bgImage.getGraphics();
Display.getDisplay(this).setCurrent(TestCanvas.instance);
// Started last, once bgImage and graphics are set.
new Thread(TestCanvas.instance).start();
}
public void pauseApp() {
}
public void destroyApp(boolean unconditional) {
notifyDestroyed();
}
}
