/* Stand-in for Mobile Processing's PImage: a MIDP image and its size. */
package processing.core;

import javax.microedition.lcdui.Image;

public class PImage {
	public final int width, height;
	final Image image;

	PImage(Image image) {
		this.image = image;
		width = image.getWidth();
		height = image.getHeight();
	}
}
