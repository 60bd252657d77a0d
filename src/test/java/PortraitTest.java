import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The sketch on MicroEmulator's default 176x220 screen, portrait. */
public class PortraitTest extends Emulator {
	@BeforeClass
	public static void startPhone() throws Exception {
		start();
	}

	@Test
	public void startsFullScreenAndDrawsFrames() throws Exception {
		// the help card slides 10 px a frame; three frames give full screen time to take effect
		waitFor(() -> sketch.helpX >= 30);
		for (Object image : new Object[] { sketch.scr, sketch.cur, sketch.on1, sketch.on2, sketch.on3, sketch.bar1,
				sketch.bar2, sketch.bar3, sketch.pan1, sketch.pan2, sketch.pan3, sketch.cam1, sketch.cbt1, sketch.cbt2,
				sketch.cbt3, sketch.bon1, sketch.bon2, sketch.bon3, sketch.bon4, sketch.bon5, sketch.help, sketch.font }) {
			assertNotNull(image);
		}
		assertEquals(176, sketch.width);
		assertEquals(220, sketch.height);
		// the background is tiled down to the screen's last row, below the last button
		assertEquals(colour("scr1.png"), pixel(2, 219));
		assertTrue(get("panelHeight") > 0);
	}

	/** Presses each menu button in the middle, then on its edge and beside it. */
	static void pressEachButton(int count) throws Exception {
		for (int n = 1; n <= count; n++) {
			int x = get(n == 1 ? "x" : "button" + n + "X"), y = get(n == 1 ? "y" : "button" + n + "Y");
			int w = sketch.on1.width, h = sketch.on1.height;
			String state = "button" + n + "State";
			press(x + w / 2, y + h / 2);
			assertEquals(2, get(state));
			assertEquals(1, get("button" + n + "Pressed"));
			assertEquals(colour("on3.png"), pixel(x + 1, y + 1));
			release(x + w / 2, y + h / 2);
			assertEquals(1, get(state));
			assertEquals(colour("on1.png"), pixel(x + 1, y + 1));
			for (int[] p : new int[][] { { x, y + h / 2 }, { x + w, y + h / 2 }, { x + w / 2, y + h }, { x + w + 5, y + 1 } }) {
				press(p[0], p[1]);
				assertEquals(0, get(state));
				assertEquals(colour("on2.png"), pixel(x + 1, y + 1));
				release(p[0], p[1]);
			}
		}
	}

	@Test
	public void menuButtons() throws Exception {
		pressEachButton(8);
	}

	@Test
	public void cameraButton() throws Exception {
		waitFor(() -> sketch.panelHeight == 156);
		int x = get("cameraX"), y = get("ipY");
		assertEquals(colour("bt3.png"), pixel(x + 1, y + 1));
		press(x + 2, y + 2);
		assertEquals(colour("bt2.png"), pixel(x + 1, y + 1));
		release(x + 2, y + 2);
		assertEquals(colour("bt1.png"), pixel(x + 1, y + 1));
		press(x, y + 2);
		assertEquals(colour("bt3.png"), pixel(x + 1, y + 1));
		release(x, y + 2);
	}

	@Test
	public void helpCardSlidesInAndIsSentAwayOnce() throws Exception {
		waitFor(() -> sketch.helpX == 60);
		frames();
		assertEquals(60, get("helpX"));
		int y = get("helpY");
		assertEquals(colour("help.png"), pixel(61, y + 1));
		press(70, y + 5);
		waitFor(() -> sketch.helpState == 2);
		assertTrue(get("helpX") >= 176);
		assertEquals(colour("scr1.png"), pixel(61, y + 1));
		release(70, y + 5);
		int gone = get("helpX");
		press(70, y + 5);
		press(gone + 5, y + 5);
		assertEquals(2, get("helpState"));
		assertEquals(gone, get("helpX"));
		release(gone + 5, y + 5);
	}

	@Test
	public void panelGrowsToFullHeightInRowsWithoutGaps() throws Exception {
		waitFor(() -> sketch.panelHeight == 220 - 60 - 4);
		frames();
		assertEquals(156, get("panelHeight"));
		// the last row, clear of the bonus list, from pan1 at panelX to pan3 ending 10 px from the edge
		int y = 154;
		assertEquals(colour("pan1.png"), pixel(108, y));
		for (int x = 142; x < 160; x++) {
			assertEquals("x " + x, colour("pan2.png"), pixel(x, y));
		}
		assertEquals(colour("pan3.png"), pixel(165, y));
		assertEquals(colour("scr1.png"), pixel(166, y));
		assertEquals(colour("scr1.png"), pixel(165, 157));
		// the camera has slid down to the top, centred in the right half
		assertEquals(colour("cam1.png"), pixel(132, 0));
		assertEquals(colour("scr1.png"), pixel(101, 0));
	}

	@Test
	public void bonusListShowsTenRows() throws Exception {
		waitFor(() -> sketch.panelHeight == 156);
		int x = get("cameraX") + 10, first = get("ipY") + sketch.bar3.height + 30;
		assertEquals(colour("bon4.png"), pixel(x - 10, first - 20));
		for (int row = 0; row < 10; row++) {
			int y = first + row * (sketch.bon2.height + 10);
			assertEquals(colour("bon3.png"), pixel(x, y));
			assertEquals(colour("bon5.png"), pixel(x + sketch.bon3.height, y + sketch.bon2.height));
		}
	}
}
