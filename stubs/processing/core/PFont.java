/* Stand-in for Mobile Processing's PFont: a MIDP font. */
package processing.core;

import javax.microedition.lcdui.Font;

public class PFont {
	final Font font;

	PFont(Font font) {
		this.font = font;
	}
}
