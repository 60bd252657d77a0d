import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.Image;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the sketch as the README does, in MicroEmulator with no window, and acts as its screen. */
class Emulator {
	static my_test2_java sketch;
	static DisplayAccess screen;

	static void start(String... device) throws Exception {
		String[] args = new String[device.length + 3];
		args[0] = "--appclassloader";
		args[1] = "system";
		System.arraycopy(device, 0, args, 2, device.length);
		args[args.length - 1] = "my_test2_java";
		Headless.main(args);
		sketch = (my_test2_java) MIDletBridge.getCurrentMIDlet();
		screen = MIDletBridge.getMIDletAccess().getDisplayAccess();
		waitFor(() -> sketch.font != null);
	}

	/** Waits, up to five seconds, for frames to make the sketch's state meet the condition. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 250; i++) {
			synchronized (sketch) {
				if (condition.getAsBoolean()) {
					return;
				}
			}
			Thread.sleep(20);
		}
		assertTrue("the sketch never reached the state the test waited for", false);
	}

	/** Lets a few frames pass. */
	static void frames() throws InterruptedException {
		Thread.sleep(300);
	}

	static int get(String field) throws Exception {
		synchronized (sketch) {
			return my_test2_java.class.getDeclaredField(field).getInt(sketch);
		}
	}

	static void press(int x, int y) throws InterruptedException {
		screen.pointerPressed(x, y);
		frames();
	}

	static void release(int x, int y) throws InterruptedException {
		screen.pointerReleased(x, y);
		frames();
	}

	/** The colour the phone's screen shows at (x, y). */
	static int pixel(int x, int y) {
		Image shot = Image.createImage(sketch.width, sketch.height);
		screen.paint(shot.getGraphics());
		int[] rgb = new int[1];
		shot.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xFFFFFF;
	}

	/** The flat colour of a placeholder image. */
	static int colour(String image) throws Exception {
		int[] rgb = new int[1];
		Image.createImage("/" + image).getRGB(rgb, 0, 1, 0, 0, 1, 1);
		return rgb[0] & 0xFFFFFF;
	}
}
