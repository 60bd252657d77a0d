/*
 * Draws, each frame, a touch-driven control screen for a Mobile Processing MIDlet. It shows a
 * tiled background and eight buttons, each followed by a stretched bar. In portrait only, it adds
 * a panel that grows downward, carrying a camera image, a labelled bar with its own button, ten
 * status rows and a help image that slides in and out. setup loads every image and the font once,
 * and draw reads their sizes, so draw needs setup to have run first. Button states are recomputed
 * each frame from pointerX, pointerY and pointerPressed, while panelHeight, helpX and helpState
 * persist between frames and drive the animations.
 */
import javax.microedition.lcdui.Font;
import processing.core.PFont;
import processing.core.PImage;
import processing.core.PMIDlet;
import processing.phone.Phone;

/**
 * Layout and state live in fields because draw runs once per frame and the animations need values
 * that survive from one call to the next.
 */
public class my_test2_java extends PMIDlet {	PFont font; Phone p;
	PImage scr; PImage cur; PImage on1; PImage on2; PImage on3; PImage bar1; PImage bar2; PImage bar3;
	PImage pan1; PImage pan2; PImage pan3; PImage cam1; PImage cbt1; PImage cbt2; PImage cbt3;
	/**
	 * Nothing in this class assigns x or y, so they keep the int default 0 and the first button
	 * sits at the top-left corner.
	 */
	PImage bon1; PImage bon2; PImage bon3; PImage bon4; PImage bon5; PImage help; int x; int y;
	/**
	 * Each buttonNState is 0 for idle, 1 for pointer over it and 2 for pointer over it while
	 * pressed; each buttonNPressed is set to 1 on a press and nothing in this class sets it back.
	 */
	int button1State; int button2X; int button2Y; int button2State; int button3X; int button3Y; int button3State;
	int button4X; int button4Y; int button4State;
	int button1Pressed; int button2Pressed; int button3Pressed; int button4Pressed; int button4PressedOnce;
	int button5X; int button5Y; int button5State; int button5Pressed;
	int button6X; int button6Y; int button6State; int button6Pressed;
	int button7X; int button7Y; int button7State; int button7Pressed; int button8X; int button8Y;
	/**
	 * landscape is 1 when the screen is wider than tall and 0 when taller; panelHeight starts at 0
	 * and grows across frames.
	 */
	int button8State; int button8Pressed; int landscape; int panelX; int panelHeight; int spareInt;
	int cameraX; int cameraY; int ipY; int ipX; int cameraButtonState;
	/**
	 * Each bonusNState selects an image with 0, 2 or 3, and any other value draws nothing for that
	 * row; none is assigned here, so every row starts at 0.
	 */
	int bonusX; int bonusY; int bonus1State; int bonus2State; int bonus3State; int bonus4State;
	int bonus5State; int bonus6State; int bonus7State; int bonus8State; int bonus9State;
	/**
	 * helpState is 0 while the help image slides in, 1 while it slides out after a tap, and 2 once
	 * it has left the screen.
	 */
	int bonus10State; int helpX; int helpY; int helpState;

	public void setup() { size(width, height);
	p = new Phone(this);
	scr = loadImage("scr1.png");
	button1State = 0;
	cur = loadImage("cursor2.png");
	on1 = loadImage("on1.png");
	on2 = loadImage("on2.png");
	on3 = loadImage("on3.png");
	bar1 = loadImage("bar1.png");
	bar3 = loadImage("bar3.png");
	bar2 = loadImage("bar2.png");
	pan1 = loadImage("pan1.png");
	pan2 = loadImage("pan2.png");
	pan3 = loadImage("pan3.png");
	cam1 = loadImage("cam1.png");
	cbt1 = loadImage("bt1.png");
	cbt2 = loadImage("bt2.png");
	cbt3 = loadImage("bt3.png");
	bon1 = loadImage("bon1.png");
	bon2 = loadImage("bon2.png");
	bon3 = loadImage("bon3.png");
	bon4 = loadImage("bon4.png");
	bon5 = loadImage("bon5.png");
	help = loadImage("help.png");
	// The font is applied in draw through textFont each frame and is used only for the IP label.
	font = loadFont(Font.FACE_PROPORTIONAL,Font.STYLE_UNDERLINED,Font.SIZE_SMALL);


	}
	private final void initHelpState() 
	{helpState = 0;}
	/**
	 * Runs before setup, so helpState is 0 before the first frame, the same as the field default.
	 */
	public my_test2_java() {initHelpState();}
	public void draw() {
		// Fullscreen mode is requested on every frame, not once in setup.
		p.fullscreen();
	textFont(font);
	background(51);
	int i;
	int h;
	// Tiles start at the origin and step by the tile size, so partly visible tiles at the right
	// and bottom edges are still drawn, covering the whole screen.
	for (i = 0; i < width; i+= scr.width){
	for (h = 0; h < height; h+= scr.height){
	image(scr,i,h);}}
	// Hit tests run before this frame computes the button positions, so they use last frame's
	// coordinates; on the first frame buttons 2 to 8 are still at 0,0.
	button1State = 0;
		// Bounds are strict, so a pointer exactly on an edge pixel does not count; every button's
		// hit box uses on1's size whatever image is drawn.
		if ((pointerX < (x+on1.width)) & (pointerX> x) & (pointerY < (y+on1.height)) & (pointerY > y)) {button1State = 1;}
		if (((pointerX< (x+on1.width)) & (pointerX> x) & (pointerY < (y+on1.height)) & (pointerY > y)) & pointerPressed) 
	{button1State = 2;button1Pressed = 1;}
		button2State = 0;
		if ((pointerX < (button2X+on1.width)) & (pointerX> button2X) & (pointerY < (button2Y+on1.height)) & (pointerY > button2Y)) {button2State = 1;}
		if (((pointerX< (button2X+on1.width)) & (pointerX> button2X) & (pointerY < (button2Y+on1.height)) & (pointerY > button2Y)) & pointerPressed) 
	{button2State = 2;button2Pressed = 1;}
		button3State = 0;
		if ((pointerX < (button3X+on1.width)) & (pointerX> button3X) & (pointerY < (button3Y+on1.height)) & (pointerY > button3Y)) {button3State = 1;}
		if (((pointerX< (button3X+on1.width)) & (pointerX> button3X) & (pointerY < (button3Y+on1.height)) & (pointerY > button3Y)) & pointerPressed) 
	{button3State = 2;button3Pressed = 1;}
		button4State = 0;
		if ((pointerX < (button4X+on1.width)) & (pointerX> button4X) & (pointerY < (button4Y+on1.height)) & (pointerY > button4Y)) {button4State = 1;}
		if (((pointerX< (button4X+on1.width)) & (pointerX> button4X) & (pointerY < (button4Y+on1.height)) & (pointerY > button4Y)) & pointerPressed) 
	{button4State = 2;button4Pressed = 1;}
		button5State = 0;
		if ((pointerX < (button5X+on1.width)) & (pointerX> button5X) & (pointerY < (button5Y+on1.height)) & (pointerY > button5Y)) {button5State = 1;}
		if (((pointerX< (button5X+on1.width)) & (pointerX> button5X) & (pointerY < (button5Y+on1.height)) & (pointerY > button5Y)) & pointerPressed) 
	{button5State = 2;button5Pressed = 1;}
		button6State = 0;
		if ((pointerX < (button6X+on1.width)) & (pointerX> button6X) & (pointerY < (button6Y+on1.height)) & (pointerY > button6Y)) {button6State = 1;}
		if (((pointerX< (button6X+on1.width)) & (pointerX> button6X) & (pointerY < (button6Y+on1.height)) & (pointerY > button6Y)) & pointerPressed) 
	{button6State = 2;button6Pressed = 1;}
		button7State = 0;
		if ((pointerX < (button7X+on1.width)) & (pointerX> button7X) & (pointerY < (button7Y+on1.height)) & (pointerY > button7Y)) {button7State = 1;}
		if (((pointerX< (button7X+on1.width)) & (pointerX> button7X) & (pointerY < (button7Y+on1.height)) & (pointerY > button7Y)) & pointerPressed) 
	{button7State = 2;button7Pressed = 1;}
		button8State = 0;
		if ((pointerX < (button8X+on1.width)) & (pointerX> button8X) & (pointerY < (button8Y+on1.height)) & (pointerY > button8Y)) {button8State = 1;}
		if (((pointerX< (button8X+on1.width)) & (pointerX> button8X) & (pointerY < (button8Y+on1.height)) & (pointerY > button8Y)) & pointerPressed) 
	{button8State = 2;button8Pressed = 1;}
	// The state picks the image: on2 when idle, on1 on hover and on3 when pressed.
	if (button1State == 0) {image(on2,x,y);}
	if (button1State == 1) {image(on1,x,y);}
	if (button1State == 2) {image(on3,x,y);}
	// The bar is bar1, then bar3 tiles, then bar2 ending at mid-screen. With width 240, on2 width
	// 30, bar1 and bar3 width 10 and x 0: bar1 sits at 40, bar3 at 50 through 100, and bar2 at
	// 110.
	image(bar1,x+on2.width+10,y);
	i = x+on2.width+bar1.width+10;
	while (i<((width/2)-bar3.width)){
	image(bar3,i,y);
	i+= bar3.width;
	}
	image(bar2,(width/2)-bar3.width,y);
	// Rows stack on1.height plus 20 pixels apart; each row's Y is derived from the row above, so
	// the order of these assignments matters.
	button2X = x;
	button2Y = y+20+on1.height;
	if (button2State == 0) {image(on2,button2X,button2Y);}
	if (button2State == 1) {image(on1,button2X,button2Y);}
	if (button2State == 2) {image(on3,button2X,button2Y);}
	image(bar1,button2X+on2.width+10,button2Y);
	i = button2X+on2.width+bar1.width+10;
	while (i<((width/2)-bar3.width)){
	image(bar3,i,button2Y);
	i+= bar3.width;
	}
	image(bar2,(width/2)-bar3.width,button2Y);
	button3X = button2X;
	button3Y = button2Y+20+on1.height;
	if (button3State == 0) {image(on2,button3X,button3Y);}
	if (button3State == 1) {image(on1,button3X,button3Y);}
	if (button3State == 2) {image(on3,button3X,button3Y);}
	image(bar1,button3X+on2.width+10,button3Y);
	i = button3X+on2.width+bar1.width+10;
	while (i<((width/2)-bar3.width)){
	image(bar3,i,button3Y);
	i+= bar3.width;
	}
	image(bar2,(width/2)-bar3.width,button3Y);
	button4X = x;
	button4Y = button3Y+20+on1.height;
	if (button4State == 0) {image(on2,button4X,button4Y);}
	if (button4State == 1) {image(on1,button4X,button4Y);}
	if (button4State == 2) {image(on3,button4X,button4Y);}
	image(bar1,button4X+on2.width+10,button4Y);
	i = button4X+on2.width+bar1.width+10;
	while (i<((width/2)-bar3.width)){
	image(bar3,i,button4Y);
	i+= bar3.width;
	}
	image(bar2,(width/2)-bar3.width,button4Y);
	// A square screen matches neither test, so landscape keeps its previous value, which starts at
	// 0.
	if (width > height) {landscape = 1;}
	if (width < height) {landscape = 0;}
	if (landscape == 1) {
	// In landscape, buttons 5 to 8 move to a second column starting 20 pixels right of mid-screen,
	// beside buttons 1 to 4, and their bars stretch to 10 pixels short of the right edge.
	button5X = ((width/2)+20);
	button5Y = y;}
		if (landscape == 0) {
		button5X = x;
		// In portrait, buttons 5 to 8 continue the single column below button 4.
		button5Y = (button4Y+20+on1.height);}
	if (button5State == 0) {image(on2,button5X,button5Y);}
	if (button5State == 1) {image(on1,button5X,button5Y);}
	if (button5State == 2) {image(on3,button5X,button5Y);}	
	if (landscape == 1) {
	image(bar1,button5X+on2.width+10,button5Y);
	i = button5X+on2.width+bar1.width+10;
	while (i<((width-10)-bar3.width)){
	image(bar3,i,button5Y);
	i+= bar3.width;
	}
	image(bar2,(width-10)-bar3.width,button5Y);}
	if (landscape == 0) {
	image(bar1,button5X+on2.width+10,button5Y);
	i = button5X+on2.width+bar1.width+10;
	while (i<((width/2)-bar3.width)){
	image(bar3,i,button5Y);
	i+= bar3.width;
	}
	image(bar2,(width/2)-bar3.width,button5Y);}
	if (landscape == 1) {
	button6X = (width/2)+20;
	button6Y = (button5Y+20+on1.height);}
	if (landscape == 0) {
	button6X = x;
	button6Y = (button5Y+20+on1.height);}
	if (button6State == 0) {image(on2,button6X,button6Y);}
	if (button6State == 1) {image(on1,button6X,button6Y);}
	if (button6State == 2) {image(on3,button6X,button6Y);}
	if (landscape == 1) {
	image(bar1,button6X+on2.width+10,button6Y);
	i = button6X+on2.width+bar1.width+10;
	while (i<((width-10)-bar3.width)){
	image(bar3,i,button6Y);
	i+= bar3.width;
	}
	image(bar2,(width-10)-bar3.width,button6Y);}
	if (landscape == 0) {
	image(bar1,button6X+on2.width+10,button6Y);
	i = button6X+on2.width+bar1.width+10;
	while (i<((width/2)-bar3.width)){
	image(bar3,i,button6Y);
	i+= bar3.width;
	}
	image(bar2,(width/2)-bar3.width,button6Y);}
	if (landscape == 1) {
	button7X = (width/2)+20;
	button7Y = (button6Y+20+on1.height);}
	if (landscape == 0) {
	button7X = x;
	button7Y = (button6Y+20+on1.height);}
	if (button7State == 0) {image(on2,button7X,button7Y);}
	if (button7State == 1) {image(on1,button7X,button7Y);}
	if (button7State == 2) {image(on3,button7X,button7Y);}
	if (landscape == 1) {
	image(bar1,button7X+on2.width+10,button7Y);
	i = button7X+on2.width+bar1.width+10;
	while (i<((width-10)-bar3.width)){
	image(bar3,i,button7Y);
	i+= bar3.width;
	}
	image(bar2,(width-10)-bar3.width,button7Y);}
	if (landscape == 0) {
	image(bar1,button7X+on2.width+10,button7Y);
	i = button7X+on2.width+bar1.width+10;
	while (i<((width/2)-bar3.width)){
	image(bar3,i,button7Y);
	i+= bar3.width;
	}
	image(bar2,(width/2)-bar3.width,button7Y);}
	if (landscape == 1) {
	button8X = (width/2)+20;
	button8Y = (button7Y+20+on1.height);}
	if (landscape == 0) {
	button8X = x;
	button8Y = (button7Y+20+on1.height);}
	if (button8State == 0) {image(on2,button8X,button8Y);}
	if (button8State == 1) {image(on1,button8X,button8Y);}
	if (button8State == 2) {image(on3,button8X,button8Y);}
	if (landscape == 1) {
	image(bar1,button8X+on2.width+10,button8Y);
	i = button8X+on2.width+bar1.width+10;
	while (i<((width-10)-bar3.width)){
	image(bar3,i,button8Y);
	i+= bar3.width;
	}
	image(bar2,(width-10)-bar3.width,button8Y);}
	if (landscape == 0) {
	image(bar1,button8X+on2.width+10,button8Y);
	i = button8X+on2.width+bar1.width+10;
	while (i<((width/2)-bar3.width)){
	image(bar3,i,button8Y);
	i+= bar3.width;
	}
	image(bar2,(width/2)-bar3.width,button8Y);}
	// This block runs to the end of draw, so the panel, camera, status rows and help image appear
	// only in portrait.
	if (landscape == 0){
	panelX = (width/2)+20;
	// the panel grows by one row per frame until it reaches its full height
	if (panelHeight < (height-60-pan1.height)){panelHeight += pan1.height;}
	// Rows are drawn at i minus pan1.height, so they fill from 0 down to panelHeight. With height
	// 320 and pan1 height 20, growth stops at 240, giving rows at 0, 20, up to 220.
	i = 0;
	while (i < panelHeight) {
	i += pan1.height;
	image(pan1,panelX,i-pan1.height);
	int g = panelX+pan1.width;
	// Each row is pan1 at the left, pan2 repeated, and pan3 ending 10 pixels short of the right
	// edge.
	while (g< ((width-10)-pan3.width)){
	image(pan2,g,i-pan1.height);
	g += pan2.width;
	}
	image(pan3,(width-10)-pan3.width,i-pan1.height);
	}
	// This centres the camera in the right half: width 240 and cam1 width 80 give 120 + 60 - 40 =
	// 140.
	cameraX = ((width/2)+((width/2)/2)-(cam1.width/2));
	// cameraY is tied to panelHeight, so the camera slides down as the panel grows. With height
	// 320, panelHeight 240 and cam1 height 60 it ends at 240 - 320 + 20 + 30 + 20 = -10.
	cameraY = ((panelHeight-height)+20+cam1.height/2)+20;
	image(cam1,cameraX,cameraY);
	// The IP bar starts one camera-button width right of cameraX, because the camera button is
	// drawn at cameraX on the same row.
	ipX = cameraX+cbt1.width;
	ipY = cameraY+cam1.height+10;
	image(bar1,ipX,ipY);
	i = ipX+bar1.width;
	while (i<((cameraX+cam1.width)-bar3.width)){
	image(bar3,i,ipY);
	i+= bar3.width;
	}
	image(bar2,(cameraX+cam1.width)-bar3.width,ipY);
	text("IP: 0.0.0.0",(cameraX+15+(cam1.width-bar3.width)/2),(ipY+bar3.height/2));
	cameraButtonState = 0; 
		// The camera button is tested at its drawn spot using cbt1's size, and unlike the other
		// buttons it keeps no pressed flag.
		if ((pointerX < (cameraX+cbt1.width)) & (pointerX> cameraX) & (pointerY < (ipY+cbt1.height)) & (pointerY > ipY)) {cameraButtonState = 1;}
		if (((pointerX< (cameraX+cbt1.width)) & (pointerX> cameraX) & (pointerY < (ipY+cbt1.height)) & (pointerY > ipY)) & pointerPressed) 
	{cameraButtonState = 2;}
	// The images map as cbt3 for idle, cbt1 for hover and cbt2 for pressed.
	if (cameraButtonState == 0) {image(cbt3,cameraX,ipY);}
	if (cameraButtonState == 1) {image(cbt1,cameraX,ipY);}
	if (cameraButtonState == 2) {image(cbt2,cameraX,ipY);}
	// bonusX and bonusY are reused for all ten status rows, each recomputed from ipY before
	// drawing.
	bonusX = cameraX+10;
	bonusY = ipY+bar3.height+30;
	// bon4 is drawn once, 10 pixels left of and 20 above the first row, before any row.
	image(bon4,bonusX-10,bonusY-20);
	if (bonus1State == 0) {image(bon3,bonusX,bonusY);} 
	if (bonus1State == 2) {image(bon1,bonusX,bonusY);} 
	if (bonus1State == 3) {image(bon2,bonusX,bonusY);} 	 
	// Each row draws bon5 after its state image, offset right by bon3.height and down by
	// bon2.height.
	image(bon5,(bonusX+bon3.height),bonusY+bon2.height);
	bonusX = cameraX+10;
	// Row n sits (n - 1) times (bon2.height + 10) below the first row, written out as repeated
	// sums; with bon2 height 20, row 2 is 30 pixels lower.
	bonusY = ipY+bar3.height+30+bon2.height+10;
	if (bonus2State == 0) {image(bon3,bonusX,bonusY);}
	if (bonus2State== 2) {image(bon1,bonusX,bonusY);}
	if (bonus2State == 3) {image(bon2,bonusX,bonusY);}
 
	image(bon5,(bonusX+bon3.height),bonusY+bon2.height);
	bonusX = cameraX+10;
	bonusY = ipY+bar3.height+30+bon2.height+10+bon2.height+10;
	if (bonus3State == 0) {image(bon3,bonusX,bonusY);}
	if (bonus3State == 2) {image(bon1,bonusX,bonusY);}
	if (bonus3State == 3) {image(bon2,bonusX,bonusY);}
 
	image(bon5,(bonusX+bon3.height),bonusY+bon2.height);
	bonusX = cameraX+10;
	bonusY = ipY+bar3.height+30+bon2.height+10+bon2.height+10+bon2.height+10;
	if (bonus4State == 0) {image(bon3,bonusX,bonusY);}
	if (bonus4State== 2) {image(bon1,bonusX,bonusY);}
	if (bonus4State== 3) {image(bon2,bonusX,bonusY);}
 
	image(bon5,(bonusX+bon3.height),bonusY+bon2.height);
	bonusX = cameraX+10;
	bonusY = ipY+bar3.height+30+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10;
	if (bonus5State == 0) {image(bon3,bonusX,bonusY);}
	if (bonus5State == 2) {image(bon1,bonusX,bonusY);}
	if (bonus5State == 3) {image(bon2,bonusX,bonusY);}
 
	image(bon5,(bonusX+bon3.height),bonusY+bon2.height);
	bonusX = cameraX+10;
	bonusY = ipY+bar3.height+30+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10;
	if (bonus6State == 0) {image(bon3,bonusX,bonusY);}
	if (bonus6State == 2) {image(bon1,bonusX,bonusY);}
	if (bonus6State == 3) {image(bon2,bonusX,bonusY);}
 
	image(bon5,(bonusX+bon3.height),bonusY+bon2.height);
	bonusX = cameraX+10;
	bonusY = ipY+bar3.height+30+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10;
	if (bonus7State == 0) {image(bon3,bonusX,bonusY);}
	if (bonus7State == 2) {image(bon1,bonusX,bonusY);}
	if (bonus7State == 3) {image(bon2,bonusX,bonusY);}
 
	image(bon5,(bonusX+bon3.height),bonusY+bon2.height);
	bonusX = cameraX+10;
	bonusY = ipY+bar3.height+30+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10;
	if (bonus8State == 0) {image(bon3,bonusX,bonusY);}
	if (bonus8State == 2) {image(bon1,bonusX,bonusY);}
	if (bonus8State == 3) {image(bon2,bonusX,bonusY);}
 
	image(bon5,(bonusX+bon3.height),bonusY+bon2.height);
	bonusX = cameraX+10;
	bonusY = ipY+bar3.height+30+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10;
	if (bonus9State == 0) {image(bon3,bonusX,bonusY);}
	if (bonus9State == 2) {image(bon1,bonusX,bonusY);}
	if (bonus9State == 3) {image(bon2,bonusX,bonusY);}
 
	image(bon5,(bonusX+bon3.height),bonusY+bon2.height);
	bonusX = cameraX+10;
	bonusY = ipY+bar3.height+30+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10+bon2.height+10;
	// The tenth row is the last one, 9 steps of bon2.height + 10 below the first.
	if (bonus10State == 0) {image(bon3,bonusX,bonusY);}
	if (bonus10State == 2) {image(bon1,bonusX,bonusY);}
	if (bonus10State == 3) {image(bon2,bonusX,bonusY);}
 
	image(bon5,(bonusX+bon3.height),bonusY+bon2.height);
	// helpX advances 10 per frame while in state 0 until it reaches mid-screen minus help.height.
	// With width 240 and help height 40 it moves 0, 10, and so on up to 80, then stops.
	if ((helpState == 0) & (helpX < ((width/2))-(help.height))) {helpX+=10;}	
	// helpY follows button2Y, so the help image stays level with the second button row.
	helpY = (button2Y + help.width/2);
	// Moving happens before the state check in the same frame. From 80 with width 240, helpX goes
	// 130, 180, 230, 280; at 280 it is at least 240, so helpState becomes 2 and movement stops.
	if ((helpState == 1) & (helpX < width+20)) {helpX+=50;}
	if ((helpState == 1) & (helpX >= width)) {helpState = 2;}
	image(help,helpX,helpY);
	// A tap on the help image starts the slide-out, and once helpState is 2, further taps leave it
	// alone.
	if (((pointerX < (helpX+help.width)) & (pointerX> helpX) & (pointerY < (helpY+help.height)) & (pointerY > helpY)) & pointerPressed) {if (helpState != 2) {helpState = 1;}}
	}
	
	}
}
