import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.DeviceDisplayImpl;
import org.microemu.device.impl.Rectangle;

/** The sketch on a resizable 320x240 screen, landscape, then turned to portrait. */
public class LandscapeTest extends Emulator {
	@BeforeClass
	public static void startPhone() throws Exception {
		start("--resizableDevice", "320", "240");
	}

	@Test
	public void twoColumnsWithoutPanelThenOneColumnWhenResized() throws Exception {
		waitFor(() -> sketch.width == 320);
		frames();
		assertEquals(1, get("landscape"));
		for (int n = 5; n <= 8; n++) {
			assertEquals(180, get("button" + n + "X"));
			assertEquals(get(n == 5 ? "y" : "button" + (n - 4) + "Y"), get("button" + n + "Y"));
		}
		assertEquals(colour("bar2.png"), pixel(309, 1));
		assertEquals(colour("scr1.png"), pixel(310, 1));
		// no panel: it stops growing (the first frame, before full screen, was square) and is not drawn
		int panelHeight = get("panelHeight");
		frames();
		assertEquals(panelHeight, get("panelHeight"));
		assertEquals(colour("scr1.png"), pixel(250, 10));
		PortraitTest.pressEachButton(8);

		((DeviceDisplayImpl) DeviceFactory.getDevice().getDeviceDisplay()).setDisplayRectangle(new Rectangle(0, 0, 176, 220));
		screen.sizeChanged();
		waitFor(() -> sketch.landscape == 0 && sketch.panelHeight > 0);
		assertEquals(0, get("button5X"));
		assertEquals(get("button4Y") + 20 + sketch.on1.height, get("button5Y"));
	}
}
