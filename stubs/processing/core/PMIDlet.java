/*
 * Stand-in for Mobile Processing's PMIDlet (Mobile Processing is served by no registry), written
 * from what the sketch calls. It is a MIDlet that shows a canvas, runs setup() once and then
 * draw() frame after frame into an off-screen image that the canvas paints; MIDP's lcdui does the
 * drawing.
 */
package processing.core;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public abstract class PMIDlet extends MIDlet implements Runnable {
	public int width, height, pointerX, pointerY;
	public boolean pointerPressed;
	private Canvas canvas;
	private Image frame;
	private Graphics g;
	private Thread thread;

	public abstract void setup();

	public abstract void draw();

	protected void startApp() {
		if (thread != null) {
			return;
		}
		canvas = new Canvas() {
			protected void paint(Graphics screen) {
				synchronized (PMIDlet.this) {
					if (frame != null) {
						screen.drawImage(frame, 0, 0, Graphics.TOP | Graphics.LEFT);
					}
				}
			}

			protected void pointerPressed(int x, int y) {
				pointer(x, y, true);
			}

			protected void pointerDragged(int x, int y) {
				pointer(x, y, true);
			}

			protected void pointerReleased(int x, int y) {
				pointer(x, y, false);
			}
		};
		Display.getDisplay(this).setCurrent(canvas);
		thread = new Thread(this);
		thread.start();
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
		thread = null;
	}

	private synchronized void pointer(int x, int y, boolean pressed) {
		pointerX = x;
		pointerY = y;
		pointerPressed = pressed;
	}

	public void run() {
		synchronized (this) {
			size(canvas.getWidth(), canvas.getHeight());
			setup();
		}
		while (thread == Thread.currentThread()) {
			synchronized (this) {
				size(canvas.getWidth(), canvas.getHeight());
				if (frame == null || frame.getWidth() != width || frame.getHeight() != height) {
					frame = Image.createImage(width, height);
					g = frame.getGraphics();
				}
				draw();
			}
			canvas.repaint();
			canvas.serviceRepaints();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	public void size(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public PImage loadImage(String name) {
		try {
			return new PImage(Image.createImage("/" + name));
		} catch (java.io.IOException e) {
			throw new RuntimeException("cannot load " + name + ": " + e);
		}
	}

	public PFont loadFont(int face, int style, int size) {
		return new PFont(Font.getFont(face, style, size));
	}

	public void textFont(PFont font) {
		g.setFont(font.font);
	}

	public void background(int gray) {
		g.setColor(gray, gray, gray);
		g.fillRect(0, 0, width, height);
	}

	public void image(PImage img, int x, int y) {
		g.drawImage(img.image, x, y, Graphics.TOP | Graphics.LEFT);
	}

	/** Draws in white, with y as the baseline. */
	public void text(String text, int x, int y) {
		g.setColor(255, 255, 255);
		g.drawString(text, x, y, Graphics.BASELINE | Graphics.LEFT);
	}
}
