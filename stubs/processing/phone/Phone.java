/* Stand-in for Mobile Processing's Phone: the phone's services for a sketch. */
package processing.phone;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import processing.core.PMIDlet;

public class Phone {
	private final PMIDlet midlet;

	public Phone(PMIDlet midlet) {
		this.midlet = midlet;
	}

	/**
	 * Puts the sketch's canvas, the phone's current screen, in full-screen mode. The switch runs on
	 * the display's event thread, between two paints of the screen: MicroEmulator's display shifts
	 * the canvas before a paint and back after it only while the canvas's size stays the same.
	 */
	public void fullscreen() {
		final Display display = Display.getDisplay(midlet);
		display.callSerially(new Runnable() {
			public void run() {
				((Canvas) display.getCurrent()).setFullScreenMode(true);
			}
		});
	}
}
