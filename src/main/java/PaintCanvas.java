import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Fog;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Loader;
import javax.microedition.m3g.Object3D;
import javax.microedition.m3g.World;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * Canvas that runs the whole game. A thread started by the constructor advances the state every 70
 * ms and requests a repaint. paint draws the 3D world, then the 2D overlays for the current
 * gamestatus. The key callbacks turn keys into the gameAction string the loop reads. The aircraft
 * is a 2D sprite fixed on screen; flying moves the M3G camera through the scenery.
 */
class PaintCanvas extends Canvas implements Runnable {
	
	//SOUND
	InputStream is1, is2, is3;
	/**
	 * A player stays null if its sound failed to load; every start is guarded by a null check.
	 */
	Player play1, play2, play3;
	Manager manager;

	//DIMENSIONS AND PROPORTIONS
	int width; //width of the screen
	int height; //height of the screen
	int widthh; //half width of the screen
	int heighth; //half height of the screen
	/**
	 * (width - 176) / 8, clamped at 0: 8 on a 240-pixel-wide screen, 0 at 176 or less. Added to
	 * the camera's lift in flight.
	 */
	float distance = 0.0f; //adjust camera distance according to screen size (px)...
	/**
	 * Three quarters down the screen: 240 on a 320-pixel-high screen.
	 */
	int planeposY; //y position of the plane on the screen (in px)

	//VARIOUS STUFF
	int heading; //heading 000 - 360
	Font font;
	int fontw; //font width
	int fonth; //font height
	int view = 0;
	int stall = 0; //1 means the aircraft is stalled
	int overspeed = 0; //1 means the aircraft is overspeeding
	int shadow = 0; //plane shadow on the ground
	int landing = 0; //1 means the attitude is safe for landing
	/**
	 * Offset in pixels of the sliding menu images: 150 is off screen, 0 in place.
	 */
	int intro = 150; //slowly banish the intro screen 
	int introspeed = 16; //alse sets direction on main menu
	int slideshow = 0; //tutorial slides
	int control = 0; //player control 0 = off 1 = on
	int msgcolorred = 0; //message color
	int msgcolorgreen = 0; //message color
	int msgcolorblue = 0; //message color
	int colorblink = 0; //selection highlight
	int select = 0; //menu selections
	int selection = 0; //selection stuff
	int maxselect = 5; //number of menu entries
	int keyCode; //for key check
	/**
	 * Holds the last key action as one of the literals "Fire", "Left", "Right", "Up", "Down", "1",
	 * "3", "7", "9", "#", "*", "0" or "Null". Every check uses ==, which matches because all
	 * assignments use string literals, which Java interns; a string built at run time would never
	 * match. Only one action is tracked, so a new press replaces the old one.
	 */
	String gameAction; //for key check
	
	//PLAYER STUFF
	float locationx = -327.0f; //plane x coord
	float locationy = -690.0f; //plane y coord
	/**
	 * World units of 4 ft; 0 is the ground and 2500 (10000 ft) the cap.
	 */
	float locationz = 0.0f; //plane altitude
	/**
	 * Degrees. Increasing angle turns left; the compass shows 360 - angle.
	 */
	float angle = 0.0f; //compass heading angle
	float actualspeed = 250.0f;
	float speed = 0.0f; //motion speed on the plane longitudinal axis
	float pitch = 0.0f; //pitch angle
	float bank = 0.0f; //roll angle
	float angolobirillo = 0.0f;

	//AIRCRAFT PERFORMANCES
	String aircraftname = "n/a"; //plane name
	float cruisespeed = 0.0f; 
	float stallspeed = 0.0f; 
	float idlespeed = 0.0f; 
	float maxspeed = 0.0f; 
	float turnrate = 2.0f; 
	float rollrate = 2.0f; 
	float pitchrate = 2.0f; 
	float pitchlimit = 30.0f; 
	float rolllimit = 60.0f; 
	float targetspeed = 100.0f; 
	float currentspeed = 0.0f; 
	float sinkfactor = 0.0f;
	float gradiente = 1.0f; //acceleration rate
	float resistenza = 0.8f;
	float vspeed = 0.0f;
	
	//PREFABRICATED STUFF
	Display dispcanva; //show vibrations
	Object3D[] root;
	World world;
	Camera cam;
	Fog fog;
	/**
	 * -1 while bank is past 90 either way, otherwise 1.
	 */
	float inverter = 1.0f; //upside down flight
	int plane = 1; //plane select 1-4
	int speedi = 0; //speed to print on screen
	int altitudei = 0; //altitude to print on screen
	int throttle = 0; //throttle setting: 0,1,2 = idle, cruise and full
	int maxplanes = 4; //how many planes do we have?

	//FLIGHT SELECTION
	int pos = 1; //start position: 1 = on runway, 2 = on final, 3 = 2000 ft, 4 = 4000 ft.
	String positionstring = "Takeoff"; //the previous
	int wind = 1; //wind speed: 0 = no wind, 1 = light, 2 = medium, 3 = strong
	String windstring = "None"; //the previous
	/**
	 * Times 45 gives the bearing the wind comes from, in degrees.
	 */
	int winddir = 0; //wind direction: starts from north and goes clockwise to 8 (max 7)
	String winddirstring = "North"; //the previous
	
	//INFO STRINGS
	String speedstr = ""; //speed in knots
	String altitudestr = ""; //altitude in feet
	String headstr = "0 deg"; //compass heading
	String throttlestr = "Cruise"; //current throttle setting
	String messaggio1 = ""; //message shown on screen... space for a line
	String messaggio2 = ""; //message shown on screen... space for another line
	int flightstatus = 10; //flight to go back to from the exit screen
	int gamestatus = 0; //0: introscreen; 1: main menu; 2: freeflight setup; 3: lesson menu; 4: challenges menu; 8: game controls; 9: about page; 10: flying normally; 11,12,13,14: flight lessons; 98: are you sure to exit? screen; 99: game over
	int crash = 0; //if flag is set, game over
	int touchdown = 0; //track plane conditions on the ground
	int counter = 0; //counters (by 70 ms) for general stuff
	int standardtimer = 50; //default on-screen time for messages
	/**
	 * 0 no key, 1 right, 2 left, 3 up, 4 down.
	 */
	int planenow = 0; //current control input, selects the plane sprite
	/**
	 * 0 when idle. A cheat sets 1 and the loop counts up each tick; paint draws frames 2 to 8.
	 */
	int magic = 0;
	
	//IMAGES
	Image splash; //intro image
	Image splashnew; //intro image
	Image splashfire; //intro indicator
	Image splashselect; //menu selection
	Image splashmenu; //main menu image
	Image splashlessons; //flight lessons image
	Image splashchallenges; //challenges image
	Image glasscrack;
	Image iconairspeed;
	Image iconaltitude;
	Image iconheading;
	Image iconthrottle;
	Image magic1;
	Image magic2;
	Image magic3;
	Image c172; //plane image
	Image c1721, c1722, c1723, c1724, c1725, c1726; 
	Image c172shadow; //aircraft shadow at zero altitude
	Image pitts; //plane image
	Image pitts1, pitts2, pitts3, pitts5, pitts6, pitts7;
	Image pittsshadow; //aircraft shadow at zero altitude	
	Image p51; //plane image
	Image p511, p512, p513, p515, p516;
	Image p51shadow; //aircraft shadow at zero altitude
	Image f16; //plane image
	Image f161, f162, f163, f164, f165, f166;
	Image f16shadow; //aircraft shadow at zero altitude

	private FreeFlight freeflight = null;
	
	/**
	 * Loads every image, the scenery and the sounds before starting the game thread, so the first
	 * tick finds everything in place. A failed image load only leaves the field null. paint passes
	 * images straight to drawImage, so each listed image must be present.
	 */
	public PaintCanvas(FreeFlight freeflight) {
		
		// Set a reference to the MIDlet
		this.freeflight = freeflight;
		
		//whole screen stuff
		dispcanva = Display.getDisplay(freeflight);
		width = getWidth();
		height = getHeight();
		widthh = (width / 2);
		heighth = (height / 2);
		distance = width - 176;
		distance = (distance / 8);
		if (distance < 0) { distance = 0.0f; }
		planeposY = (heighth + (heighth / 2));
		
		//use the whole screen
		this.setFullScreenMode(true);

		//load images
		try {	splash = Image.createImage("/splash.png"); } catch (IOException e) { }
		try {	splashnew = Image.createImage("/splashnew.png"); } catch (IOException e) { }
		try {	splashfire = Image.createImage("/splashfire.png"); } catch (IOException e) {	}
		try {	splashselect = Image.createImage("/splashselect.png"); } catch (IOException e) {	}
		try {	splashchallenges = Image.createImage("/splashchallenges.png"); } catch (IOException e) {	}
		try {	splashlessons = Image.createImage("/splashlessons.png"); } catch (IOException e) {	}
		try {	splashmenu = Image.createImage("/splashmenu.png"); } catch (IOException e) {	}
		try {	glasscrack = Image.createImage("/glasscrack.png"); } catch (IOException e) {	}
		try {	iconairspeed = Image.createImage("/airspeed.png"); } catch (IOException e) {	}
		try {	iconaltitude = Image.createImage("/altitude.png"); } catch (IOException e) {	}
		try {	iconheading = Image.createImage("/heading.png"); } catch (IOException e) {	}
		try {	iconthrottle = Image.createImage("/throttle.png"); } catch (IOException e) {	}
		try {	magic1 = Image.createImage("/magic1.png"); } catch (IOException e) {	}
		try {	magic2 = Image.createImage("/magic2.png"); } catch (IOException e) {	}
		try {	magic3 = Image.createImage("/magic3.png"); } catch (IOException e) {	}
		try {	c172 = Image.createImage("/c172.png"); } catch (IOException e) {	}
		try {	c1721 = Image.createImage("/c1721.png"); } catch (IOException e) {	}
		try {	c1722 = Image.createImage("/c1722.png"); } catch (IOException e) {	}
		try {	c1723 = Image.createImage("/c1723.png"); } catch (IOException e) {	}
		try {	c1724 = Image.createImage("/c1724.png"); } catch (IOException e) { }
		try {	c1725 = Image.createImage("/c1725.png"); } catch (IOException e) { }
		try {	c1726 = Image.createImage("/c1726.png"); } catch (IOException e) { }
		try {	c172shadow = Image.createImage("/c172shadow.png"); } catch (IOException e) { }
		try {	pitts = Image.createImage("/Pitts.png"); } catch (IOException e) { }
		try {	pitts1 = Image.createImage("/Pitts1.png"); } catch (IOException e) { }
		try {	pitts2 = Image.createImage("/Pitts2.png"); } catch (IOException e) { }
		try {	pitts3 = Image.createImage("/Pitts3.png"); } catch (IOException e) { }
		try {	pitts5 = Image.createImage("/Pitts5.png"); } catch (IOException e) { }
		try {	pitts6 = Image.createImage("/Pitts6.png"); } catch (IOException e) { }
		try {	pitts7 = Image.createImage("/Pitts7.png"); } catch (IOException e) { }
		try {	pittsshadow = Image.createImage("/Pittsshadow.png"); } catch (IOException e) { }
		try {	p51 = Image.createImage("/p51.png"); } catch (IOException e) { }
		try {	p511 = Image.createImage("/p511.png"); } catch (IOException e) { }
		try {	p512 = Image.createImage("/p512.png"); } catch (IOException e) { }
		try {	p513 = Image.createImage("/p513.png"); } catch (IOException e) { }
		try {	p515 = Image.createImage("/p515.png"); } catch (IOException e) { }
		try {	p516 = Image.createImage("/p516.png"); } catch (IOException e) {	}
		try {	p51shadow = Image.createImage("/p51shadow.png"); } catch (IOException e) {	}
		try {	f16 = Image.createImage("/f16.png"); } catch (IOException e) {	}
		try {	f161 = Image.createImage("/f161.png"); } catch (IOException e) {	}
		try {	f162 = Image.createImage("/f162.png"); } catch (IOException e) {	}
		try {	f163 = Image.createImage("/f163.png"); } catch (IOException e) {	}
		try {	f164 = Image.createImage("/f164.png"); } catch (IOException e) {	}
		try {	f165 = Image.createImage("/f165.png"); } catch (IOException e) {	}
		try {	f166 = Image.createImage("/f166.png"); } catch (IOException e) {	}
		try {	f16shadow = Image.createImage("/f16shadow.png"); } catch (IOException e) {	}

		//set up the world
		try { root = Loader.load("/scenery.m3g"); } catch (IOException e) {		}
		// The first root object of scenery.m3g must be the World; its active camera is the one
		// flight moves.
		world = (World) root[0];
		cam = world.getActiveCamera();
		
		//load sounds
		try {
			 is1 = getClass().getResourceAsStream( "/crash.wav" );
			 play1 = Manager.createPlayer( is1, "audio/x-wav" );
			 // Only the crash sound is prefetched, so it starts without load delay at the moment
			 // of impact. The other players are prepared on their first start.
			 play1.prefetch();
		} catch( IOException e ) {
		} catch( MediaException e ) {
		}
		try {
			 is2 = getClass().getResourceAsStream( "/touchdown.wav" );
			 play2 = Manager.createPlayer( is2, "audio/x-wav" );
		} catch( IOException e ) {
		} catch( MediaException e ) {
		}
		try {
			 is3 = getClass().getResourceAsStream( "/magic.wav" );
			 play3 = Manager.createPlayer( is3, "audio/x-wav" );
		} catch( IOException e ) {
		} catch( MediaException e ) {
		}
	
		//start drawing
		Thread thread = new Thread(this);
		thread.start();
	}
	
	/**
	 * One tick of the game. The steps are plain ifs, not else-ifs, in a fixed order: wrap menu
	 * values, reload aircraft figures, run each screen's block, then flight physics, counters and
	 * repaint. A block that changes gamestatus lets the later blocks of the new state run in the
	 * same tick. Leaving the setup screen with 10 runs the first physics step at once, and
	 * starting lesson 1 shows its first message without a blank frame.
	 */
	public void run() {
		while(true) {
			try {
				messaggio1 = ""; messaggio2 = ""; //what message to show onscreen
				msgcolorred = 240; msgcolorgreen = 240; msgcolorblue = 144; //message color
				//control exceeded limits
				if (plane == 0) { plane = maxplanes; }
				if (plane > maxplanes) { plane = 1; }
				if (pos == 5) { pos = 1; }
				if (pos == 0) { pos = 4; }
				if (pos == 1) { positionstring = "On runway"; }
				if (pos == 2) { positionstring = "On final"; }
				if (pos == 3) { positionstring = "At 2000 ft."; }
				if (pos == 4) { positionstring = "At 4000 ft."; }
				// wind cycles 0..3 and winddir 0..7 in both directions. The labels follow the
				// value every tick, so the menu always shows the current one.
				if (wind > 3) { wind = 0; }
				if (wind < 0) { wind = 3; }
				if (wind == 0) { windstring = "None"; }
				if (wind == 1) { windstring = "Light wind (8 kts)"; }
				if (wind == 2) { windstring = "Medium wind (15 kts)"; }
				if (wind == 3) { windstring = "Strong wind (25 kts)"; }
				if (winddir < 0) { winddir = 7; }
				if (winddir > 7) { winddir = 0; }
				if (winddir == 0) { winddirstring = "North"; }
				if (winddir == 1) { winddirstring = "Northeast"; }
				if (winddir == 2) { winddirstring = "East"; }
				if (winddir == 3) { winddirstring = "Southeast"; }
				if (winddir == 4) { winddirstring = "South"; }
				if (winddir == 5) { winddirstring = "Southwest"; }
				if (winddir == 6) { winddirstring = "West"; }
				if (winddir == 7) { winddirstring = "Northwest"; }
				
				//initialize user-selectable aircrafts
				if (plane == 1) { aircraftname = "Jetpack"; cruisespeed = 105.0f; stallspeed = 50.0f; idlespeed = 70.0f;  maxspeed = 135.0f; turnrate = 2.0f; rollrate = 2.0f; pitchrate = 1.5f; sinkfactor = 0.0f; gradiente = 0.5f; resistenza = 0.5f; pitchlimit = 360.0f; rolllimit = 360.0f; } 
				if (plane == 2) { aircraftname = "Stuntplane"; cruisespeed = 154.0f; stallspeed = 58.0f; idlespeed = 70.0f; maxspeed = 203.0f; turnrate = 2.0f; rollrate = 6.0f; pitchrate = 3.0f; sinkfactor = 0.0f; gradiente = 1.0f; resistenza = 0.5f; pitchlimit = 360.0f; rolllimit = 360.0f; } 
				if (plane == 3) { aircraftname = "Nevada"; cruisespeed = 250.0f; stallspeed = 88.0f; idlespeed = 110.0f; maxspeed = 426.0f; turnrate = 2.0f; rollrate = 3.0f; pitchrate = 2.0f; sinkfactor = 0.0f; gradiente = 0.7f; resistenza = 0.8f; pitchlimit = 360.0f; rolllimit = 360.0f; } 
				if (plane == 4) { aircraftname = "Hydra"; cruisespeed = 350.0f; stallspeed = 115.0f; idlespeed = 160.0f; maxspeed = 577.0f; turnrate = 2.0f; rollrate = 5.0f; pitchrate = 2.0f; sinkfactor = 0.0f; gradiente = 0.8f; resistenza = 0.8f; pitchlimit = 360.0f; rolllimit = 360.0f; } 
				// Controls are re-enabled every tick. Lesson slides that lock them set 0 again
				// later in the same tick, before the flight block reads it.
				control = 1; //set controls for user, set again for specific lessons later
		
				//LOGIC
				//circle over the scenery behind the menus
				if (gamestatus < 10) {
					// Menu backdrop: the position circles at 500 units (2000 ft) with speed 3,
					// turning 1 degree per tick, one lap in 360 ticks or about 25 s.
					speed = 3.0f; //plane motion and rotation: changing speed but not position make camera look "beyond" the plane
					locationx = locationx - speed * (float)Math.sin(Math.toRadians(angle));
					locationy = locationy + speed * (float)Math.cos(Math.toRadians(angle));
					locationz = 500.0f;
					bank = 0.0f;
					angle--; if (angle < -360) { angle = angle + 360.0f; }
					touchdown = 1;
				}
				
				//intro screen for splash.png
				if (gamestatus == 0) {
					// Screen slide: introspeed 16 slides the image in. Fire sets -16 so intro
					// grows again, and once it passes 150 the screen is left. From 0 that takes 10
					// ticks, about 0.7 s, since 10 * 16 = 160.
					intro = intro - introspeed; //banish intro screen
					locationz = 500.0f;
					bank = 0.0f;
					if (intro < 0) { intro = 0; }
					// The action stays "Fire" while the key is held, so this runs on each tick of
					// the hold. It only sets the direction, so holding changes nothing more.
					if (gameAction == "Fire") { introspeed = -16; }
					if (intro > 150) { 
						intro = 150; introspeed = 16; gamestatus = 1; //go to main menu
						// Clearing the action keeps a held Fire from also picking the first row of
						// the next menu.
						gameAction = "Null"; select = 0; //reset menu selection
					}
				}
				
				//main menu screen for splashmenu.png
				if (gamestatus == 1) {
					slideshow = 0; 
					locationz = 500.0f;
					bank = 0.0f;
					intro = intro - introspeed; //banish intro screen
					if (intro < 0) { intro = 0; }
					//menu selection keys
					if (gameAction == "Up") { select = select - 1; }
					if (gameAction == "Down") { select = select + 1; }
					// Selection wraps over the five rows 0 to 4 that paint draws.
					if (select > 4) { select = 0;}
					if (select < 0) { select = 4; }
					if (select == 0 && gameAction == "Fire") { selection = 0; introspeed = -16; }
					if (select == 1 && gameAction == "Fire") { selection = 1; introspeed = -16; }
					if (select == 2 && gameAction == "Fire") { selection = 2; introspeed = -16; }
					if (select == 3 && gameAction == "Fire") { selection = 3; introspeed = -16; }
					if (select == 4 && gameAction == "Fire") { selection = 4; introspeed = -16; }
					// selection keeps the row chosen when Fire was pressed; the jump waits for the
					// slide-out to end.
					if (intro > 150) { 
						//FREEFLIGHT
						if (selection == 0) { 
							intro = 150; introspeed = 16; gamestatus = 2; //go to freeflight setup
							// Each submenu opens with the cursor on its last row, the one that
							// starts the flight or goes back.
							gameAction = "Null"; select = 4; //reset menu selection
						}
						//FLIGHT LESSONS
						if (selection == 1) { 
							intro = 150; introspeed = 16; gamestatus = 3; //go to flight lessons menu
							gameAction = "Null"; select = 4; //reset menu selection
						}
						//GAME CONTROLS
						if (selection == 2) { 
							intro = 150; introspeed = 16; gamestatus = 8;
							gameAction = "Null"; select = 4; //set back to menu
						}
						//ABOUT
						if (selection == 3) { 
							intro = 150; introspeed = 16; gamestatus = 9; 
							gameAction = "Null"; select = 4; //set back to menu
						}
						//EXIT
						if (selection == 4) { freeflight.destroyApp(true); }
					}
				}
			
				//freeflight setup screen (common use)
				if (gamestatus == 2) {
					intro = intro - introspeed; //banish intro screen
					if (intro < 0) { intro = 0; }
					//menu selection keys
					if (gameAction == "Up") { select = select - 1; }
					if (gameAction == "Down") { select = select + 1; }
					if (select > 4) { select = 0;}
					if (select < 0) { select = 4; }
					//aircraft setup
					if (select == 0) { 
						// Left and Right, and Fire on rows 0 to 3, step the value on the selected
						// row. The range wrap happens at the top of the next tick.
						if (gameAction == "Left") { plane = plane - 1; } 
						if (gameAction == "Right" || gameAction == "Fire") { plane = plane + 1; } }
					if (select == 1) { 
						if (gameAction == "Left") { pos = pos - 1; } 
						if (gameAction == "Right" || gameAction == "Fire") { pos = pos + 1; } }
					if (select == 2) {
						if (gameAction == "Left") { wind = wind - 1; } 
						if (gameAction == "Right" || gameAction == "Fire") { wind = wind + 1; } }
					if (select == 3) {
						if (gameAction == "Left") { winddir = winddir - 1; } 
						if (gameAction == "Right" || gameAction == "Fire") { winddir = winddir + 1; } }
					if (select == 4 && gameAction == "Fire") { introspeed = -16; }		
					// Clearing the action after use gives one step per tick instead of a run over
					// the whole range while the key is held. Key repeat events set it again.
					if (gameAction == "Left") { gameAction = "Null"; }
					if (gameAction == "Right" || gameAction == "Fire") { gameAction = "Null"; }
					// Start positions, taken once the setup screen has slid out. Heights 400, 500
					// and 1000 units are 1600, 2000 and 4000 ft, and x -338.5 lies inside the
					// runway strip. In-air starts begin at idlespeed + 10 (80 kts for the Jetpack)
					// or at cruise with throttle to match.
					if (intro > 150) { 
						//get starting position according to user choice
						if (pos == 1) { locationx = -338.5f; locationy = -500.0f; locationz = 0.0f; angle = 0.0f; currentspeed = 0.0f; pitch = 0.0f; bank = 0.0f; throttle = 0; }	
						if (pos == 2) { locationx = -338.5f; locationy = -2690.0f; locationz = 400.0f; angle = 0.0f; currentspeed = idlespeed + 10.0f; speed = 0.0f; pitch = 0.0f; bank = 0.0f; throttle = 0; }		
						if (pos == 3) { locationx = 0f; locationy = 0.0f; locationz = 500.0f; angle = 0.0f; currentspeed = cruisespeed; speed = 0.0f; pitch = 0.0f; bank = 0.0f; throttle = 1; }	
						if (pos == 4) { locationx = 0f; locationy = 0.0f; locationz = 1000.0f; angle = 0.0f; currentspeed = cruisespeed; speed = 0.0f; pitch = 0.0f; bank = 0.0f; throttle = 1; }
						// touchdown is 1 only for a start on the ground. The touchdown sound and
						// vibration at first ground contact come after an in-air start, not on a
						// takeoff roll.
						touchdown = 1; if (locationz > 0) { touchdown = 0; }
						// Setting 10 here lets the flight block further down run in this same
						// tick.
						gamestatus = 10; //go to in-game
						gameAction = "Null"; //reset keys
					}
				}
				
				//game controls screen for splash.png
				if (gamestatus == 8) {
					intro = intro - introspeed; //banish intro screen
					if (intro < 0) { intro = 0; }
					//menu selection keys
					if (gameAction == "Fire") { 
						// Fire steps through slides 0 to 3, clearing the action each time so a
						// held key does not skip slides. On the last slide the action is left set
						// and selection becomes 0, the flag the return check waits for.
						if (slideshow < 3) { gameAction = "Null"; slideshow = slideshow + 1; } //if fire is pressed, next slide
						else if (slideshow == 3) { selection = 0; introspeed = -16; } //if fire is pressed on last slide, back to menu
					}	
					// selection still holds 2 (or 3 on the credits screen) from the main menu.
					// This return fires only after Fire on the last slide has set it to 0 and the
					// slide-out has finished.
					if (intro > 150 && selection == 0) { 
						intro = 150; introspeed = 16; gamestatus = 1; //go to main menu
						gameAction = "Null"; select = 0; //reset menu selection
					}
				}
					
				//credits screen for splash.png
				if (gamestatus == 9) {
					intro = intro - introspeed; //banish intro screen
					if (intro < 0) { intro = 0; }
					//menu selection keys
					if (gameAction == "Fire") { 
						// Same slide and return scheme as the controls screen, with slides 0 to 2.
						if (slideshow < 2) { gameAction = "Null"; slideshow = slideshow + 1; } //if fire is pressed, next slide
						else if (slideshow == 2) { selection = 0; introspeed = -16; } //if fire is pressed on last slide, back to menu
					}	
					if (intro > 150 && selection == 0) { 
						intro = 150; introspeed = 16; gamestatus = 1; //go to main menu
						gameAction = "Null"; select = 0; //reset menu selection
					}
				}
				
				//camera movement behind the menus
				if (gamestatus < 10) {
					// Camera build, in this order. Place the camera at the aircraft, yaw by angle
					// about the vertical z axis, bank about y. Then pitch with 90 added: an M3G
					// camera looks along its -z axis and this world uses z as altitude, so the
					// extra 90 turns the view level, facing +y at angle 0. translate adds to the
					// position in world axes, so its z value lifts the camera 20 units (80 ft).
					// The last -15 tilts the view down toward the sprite drawn in the lower part
					// of the screen.
					cam.setTranslation(locationx, locationy, locationz);
					cam.setOrientation(angle, 0.0f, 0.0f, 1.0f);
					cam.postRotate(bank, 0.0f, 1.0f, 0.0f);
					cam.postRotate(90.0f+pitch, 1.0f, 0.0f, 0.0f);
					cam.translate(20 * (float)Math.sin(Math.toRadians(angle)) * (float)Math.cos(Math.toRadians(pitch)),
								  20 * speed*((float)Math.cos(Math.toRadians(angle))) * (float)Math.cos(Math.toRadians(pitch)),
								  20);					
					cam.postRotate(-15.0f, 1.0f, 0.0f, 0.0f);
				}
			
				//flight lesson menu for splashlessons.png
				if (gamestatus == 3) {
					slideshow = 0; 
					intro = intro - introspeed; //banish intro screen
					if (intro < 0) { intro = 0; }
					//menu selection keys
					if (gameAction == "Up") { select = select - 1; }
					if (gameAction == "Down") { select = select + 1; }
					if (select > 4) { select = 0;}
					if (select < 0) { select = 4; }
					//FLIGHT LESSONS (1... 4)
					if (select == 0 && gameAction == "Fire") { selection = 0; introspeed = -16; }	
					if (select == 1 && gameAction == "Fire") { selection = 1; introspeed = -16; }	
					if (select == 2 && gameAction == "Fire") { selection = 2; introspeed = -16; }	
					if (select == 3 && gameAction == "Fire") { selection = 3; introspeed = -16; }	
					if (select == 4 && gameAction == "Fire") { selection = 4; introspeed = -16; }	
					if (intro > 150) { 
						// counter is zeroed so the first lesson message gets its full time.
						counter = 0;
						if (selection == 0) {
							// Lessons fix the aircraft and the wind, and both stay set afterwards.
							// This plane's figures load at the top of the next tick, which is why
							// the starting speed is given as a number.
							plane = 1; 
							locationx = 0.0f; locationy = 0.0f; locationz = 500.0f; angle = 0.0f; currentspeed = 105.0f; speed = 0.0f; pitch = 0.0f; bank = 0.0f; throttle = 1; 
							slideshow = 0; //step in tutorial
							wind = 0;
							gamestatus = 11; //go flight lessons 1
						}
						//lesson 2: landing a plane
						if (selection == 1) {
							plane = 1; locationx = -338.5f; locationy = -2690.0f; locationz = 400.0f; angle = 0.0f; currentspeed = 90.0f; speed = 0.0f; pitch = 0.0f; bank = 0.0f; throttle = 0; 
							slideshow = 0; //step in tutorial
							wind = 0;
							gamestatus = 12; //go flight lessons 2
						}
						//lesson 3: landing patterns
						if (selection == 2) {
							plane = 1; locationx = -338.5f; locationy = -500.0f; locationz = 0.0f; angle = 0.0f; currentspeed = 0.0f; pitch = 0.0f; bank = 0.0f; throttle = 0; 
							slideshow = 0; //step in tutorial
							wind = 0;
							gamestatus = 13; //go flight lessons 3
						}
						//lesson 4: basic aerobatics
						if (selection == 3) {
							plane = 2; 
							locationx = 0.0f; locationy = 0.0f; locationz = 500.0f; angle = 0.0f; currentspeed = 120.0f; speed = 0.0f; pitch = 0.0f; bank = 0.0f; throttle = 1; 
							slideshow = 0; //step in tutorial
							wind = 0;
							gamestatus = 14; //go flight lessons 4
						}
						//BACK TO MAIN MENU
						if (selection == 4) { 
							intro = 150; introspeed = 16; gamestatus = 1; //go to main MENU
							gameAction = "Null"; select = 4; //reset menu selection
						}
						touchdown = 1; if (locationz > 0) { touchdown = 0; }
					}
				}
			
				//challenge menu for splashchallenges.png
				if (gamestatus == 4) {
					slideshow = 0; 
					intro = intro - introspeed; //banish intro screen
					if (intro < 0) { intro = 0; }
					//menu selection keys
					if (gameAction == "Up") { select = select - 1; }
					if (gameAction == "Down") { select = select + 1; }
					if (select > 4) { select = 0;}
					if (select < 0) { select = 4; }
					//PRECISION LANDING
					if (select == 0 && gameAction == "Fire") { }	
					//FLYBY SHOW
					if (select == 3 && gameAction == "Fire") { }	
					//BACK TO MAIN MENU
					if (select == 4 && gameAction == "Fire") { selection = 4; introspeed = -16; }	
					if (intro > 150) { 
						//PRECISION LANDING
						if (selection == 0) { }
						//FLYBY SHOW
						if (selection == 3) { }		
						//BACK TO MAIN MENU
						if (selection == 4) { 
							intro = 150; introspeed = 16; gamestatus = 1; //go to main MENU
							gameAction = "Null"; select = 4; //reset menu selection
						}
					}
				}
				
				//FLIGHT LESSON 1
				if (gamestatus == 11) {
					//LESSON 1 -> 2000ft 105 knots
					if (slideshow == 0) { control = 0; messaggio1 = "Welcome to"; messaggio2 = "Junk Air!"; 
						// A lesson is a list of slides. Each shows two lines and moves on when its
						// condition holds, usually counter above standardtimer, 51 ticks or about
						// 3.6 s. Slides with control 0 lock the controls. These first slides can
						// also be skipped with Fire, which is then cleared so one press skips one
						// slide. Past the last slide no branch matches, so the lines stay blank
						// and the flight goes on.
						if (counter > standardtimer || gameAction == "Fire") { slideshow = slideshow + 1; counter = 0; gameAction = "Null"; }	}
					if (slideshow == 1) { control = 0; messaggio1 = "Lesson 1:"; messaggio2 = "Basic flight controls"; 
						if (counter > standardtimer || gameAction == "Fire") { slideshow = slideshow + 1; counter = 0; gameAction = "Null"; }	}
					if (slideshow == 2) {	control = 0; messaggio1 = "As you can see from the"; messaggio2 = "indicators at the corners"; 
						if (counter > standardtimer || gameAction == "Fire") { slideshow = slideshow + 1; counter = 0; gameAction = "Null"; }	 }
					if (slideshow == 3) { control = 0; messaggio1 = "of the screen,now we are"; messaggio2 = "flying at 105 knots, "; 
						if (counter > standardtimer || gameAction == "Fire") { slideshow = slideshow + 1; counter = 0; gameAction = "Null"; }	}
					if (slideshow == 4) { control = 0; messaggio1 = "the altitude is 2000 feet,"; messaggio2 = "and the heading is North."; 
						if (counter > standardtimer || gameAction == "Fire") { slideshow = slideshow + 1; counter = 0; gameAction = "Null"; }	}
			
					if (slideshow == 5) { control = 1; messaggio1 = "From now on, you'll have"; messaggio2 = "the control of the plane."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 6) { control = 1; messaggio1 = ""; messaggio2 = ""; if (counter > 80) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 7) { control = 1; messaggio1 = "Use 2 or 8 to control the"; messaggio2 = "stabilizer (dive or climb)."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 8) { control = 1; messaggio1 = "Use 4 or 6 to control the"; messaggio2 = "ailerons (roll left/right)."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
			
					// Altitude tests use world units: below 250 is 1000 ft, above 500 is 2000 ft.
					if (slideshow == 9) { control = 1; messaggio1 = "Let's try.Dive and bring"; messaggio2 = "the plane below 1000 ft."; if (locationz < 250) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 10) { control = 1; messaggio1 = "Now, climb and reach an"; messaggio2 = "altitude of 2000 ft."; if (locationz > 500) { slideshow = slideshow + 1; counter = 0; } }
					// Passes when the heading is within 5 degrees of the target.
					if (slideshow == 11) { control = 1; messaggio1 = "Turn until the heading"; messaggio2 = "is 270\u00b0, that is West..."; if (heading > 265 && heading < 275) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 12) { control = 1; messaggio1 = "Good! Now turn to 135\u00b0"; messaggio2 = "that is South-East."; if (heading > 130 && heading < 140) { slideshow = slideshow + 1; counter = 0; } }
				
					if (slideshow == 13) { control = 1; messaggio1 = "Very good. Let's move on"; messaggio2 = "to engine controls..."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 14) { control = 1; messaggio1 = "Use 1 or 7 to set the"; messaggio2 = "throttle up or down..."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 15) { control = 1; messaggio1 = "or use key 5 to cycle"; messaggio2 = "through the settings."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 16) { control = 1; messaggio1 = "Set throttle to idle and"; messaggio2 = "slow down to 80 knots."; if (currentspeed < 80) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 17) { control = 1; messaggio1 = "Now set to full and"; messaggio2 = "speed up to 130 knots."; if (currentspeed > 130) { slideshow = slideshow + 1; counter = 0; } }
	
					if (slideshow == 18) { control = 1; messaggio1 = "Very good! Finally, let's";	messaggio2 = "try stall recovery."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 19) { control = 1; messaggio1 = "A stall occurs when";	messaggio2 = "the airflow detaches..."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 20) { control = 1; messaggio1 = "...from the wing and it"; messaggio2 = "does not create lift."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					// Waits for stallspeed, 50 kts for the Jetpack this lesson flies, and ends as
					// soon as speed drops below it.
					if (slideshow == 21) { control = 1; messaggio1 = "Slow down below 50 kts"; messaggio2 = "(stall speed for a A320)."; if (currentspeed < stallspeed) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 22) { control = 1; messaggio1 = "To recover from stall"; messaggio2 = "set throttle to FULL..."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 23) { control = 1; messaggio1 = "and bring nose down to"; messaggio2 = "increase speed."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 24) { control = 1; messaggio1 = "Very good! This is all"; messaggio2 = "you need to know..."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 25) { control = 1; messaggio1 = "...to fly a plane in this"; messaggio2 = "game! Now practice..."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 26) { control = 1; messaggio1 = "...on your own,then press"; messaggio2 = "0 when you are done."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 27) { control = 1; messaggio1 = "Congratulations:"; messaggio2 = "Lesson 1 complete!"; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
				}
			
				//LESSON 2 -> landing from final approach
				if (gamestatus == 12) {
					if (slideshow == 0) { control = 1; messaggio1 = "Lesson 2:";	messaggio2 = "Landing a plane"; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 1) { control = 1; messaggio1 = "To land a plane";	messaggio2 = "properly,you must..."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 2) { control = 1; messaggio1 = "...pay attention to speed,"; messaggio2 = "vertical velocity and..."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 3) { control = 1; messaggio1 = "...wind. The approach"; messaggio2 = "speed of an Jetpack..."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 4) { control = 1; messaggio1 = "...is roughly 75 knots."; messaggio2 = "Set throttle as required."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 5) { control = 1; messaggio1 = "Be careful not to stall!"; messaggio2 = ""; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
			
					if (slideshow == 6) { control = 1; messaggio1 = ""; messaggio2 = ""; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 7) { control = 1; messaggio1 = "The numbers painted at";	messaggio2 = "beginning of the..."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 8) { control = 1; messaggio1 = "...runways are their"; messaggio2 = "headings divided by ten."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 9) { control = 1; messaggio1 = "Look at the stripes"; messaggio2 = "beside the centerline:"; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 10) { control = 1; messaggio1 = "Three strips per side"; messaggio2 = "means landing is short."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 11) { control = 1; messaggio1 = "One strip per side";	messaggio2 = "means landing is long."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 12) { control = 1; messaggio1 = "You should land in the"; messaggio2 = "area with two strips."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
		
					if (slideshow == 13) { control = 1; messaggio1 = ""; messaggio2 = ""; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 14) { control = 1; messaggio1 = "When you are close to";	messaggio2 = "touchdown, pull nose up..."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 15) { control = 1; messaggio1 = "...slightly to reduce"; messaggio2 = "vertical speed and flare."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
		
					if (slideshow == 16) { control = 1; messaggio1 = ""; messaggio2 = ""; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 17) { control = 1; messaggio1 = "Now try to bring the plane"; messaggio2 = "back on the ground!"; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					// The ground clamp sets locationz to exactly 0, so the equality catches the
					// first tick on the ground.
					if (slideshow == 18) { control = 1; messaggio1 = ""; messaggio2 = ""; if (locationz == 0) { slideshow = slideshow + 1; counter = 0; } }
		
					if (slideshow == 19) { control = 1; messaggio1 = "Well done! Now set throttle"; messaggio2 = "to idle to arrest the plane."; if (currentspeed < 2) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 20) { control = 1; messaggio1 = "Congratulations:"; messaggio2 = "Lesson 2 complete!"; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
				}
			
				//LESSON 3 -> 0ft 0 knots ON RUNWAY and follow landing pattern
				if (gamestatus == 13) {
					// In this lesson any key skips an intro slide, not only Fire. Throttle is
					// forced to idle so the aircraft stays put while the text plays.
					if (slideshow == 0) { control = 0; throttle = 0; messaggio1 = "Lesson 3:";	messaggio2 = "Landing patterns"; if (counter > standardtimer || gameAction != "Null") { slideshow = slideshow + 1; gameAction = "Null"; counter = 0; } }
					if (slideshow == 1) { control = 1; throttle = 0; messaggio1 = "The landing pattern is";	messaggio2 = "a sort of racetrack..."; if (counter > standardtimer || gameAction != "Null") { slideshow = slideshow + 1; gameAction = "Null"; counter = 0; } }
					if (slideshow == 2) { control = 0; messaggio1 = "...in the sky over an"; messaggio2 = "airport. It is meant to..."; if (counter > standardtimer || gameAction != "Null") { slideshow = slideshow + 1; gameAction = "Null"; counter = 0; } }
					if (slideshow == 3) { control = 0; messaggio1 = "...provide a standard way"; messaggio2 = "to manage incoming and..."; if (counter > standardtimer || gameAction != "Null") { slideshow = slideshow + 1; gameAction = "Null"; counter = 0; } }
					if (slideshow == 4) { control = 0; messaggio1 = "...outcoming aircrafts."; messaggio2 = ""; if (counter > standardtimer || gameAction != "Null") { slideshow = slideshow + 1; gameAction = "Null"; counter = 0; } }
					if (slideshow == 5) { control = 0; messaggio1 = "To properly complete this"; messaggio2 = "lesson, you must follow..."; if (counter > standardtimer || gameAction != "Null") { slideshow = slideshow + 1; gameAction = "Null"; counter = 0; } }
					if (slideshow == 6) { control = 0; messaggio1 = "...the instructions very";	messaggio2 = "accurately. Let's start!"; if (counter > standardtimer || gameAction != "Null") { slideshow = slideshow + 1; gameAction = "Null"; counter = 0; } }
	
					if (slideshow == 7) { control = 1; messaggio1 = "Set throttle to full to"; messaggio2 = "gain speed for takeoff."; if (currentspeed > 60) { slideshow = slideshow + 1; counter = 0; } }
					//first climb 500 feet
					if (slideshow == 8) { control = 1; messaggio1 = "Pull back the nose of the"; messaggio2 = "aircraft to gain altitude."; if (locationz > 50) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 9) { control = 1; messaggio1 = "Keep climbing to 500 feet."; messaggio2 = ""; if (locationz > 125) { slideshow = slideshow + 1; counter = 0; } }
					//fly the pattern around the runway
					if (slideshow == 10) { control = 1; messaggio1 = "Turn left to 270 degrees"; messaggio2 = "and climb to 1000 feet."; if (heading > 265 && heading < 275 && locationz > 250) { slideshow = slideshow + 1; counter = 0; } }
					// x below -1200 lies well west of the runway, which spans x -370 to -298.
					if (slideshow == 11) { control = 1; messaggio1 = "This is the crosswind"; messaggio2 = "leg. Keep level flight."; if (locationx < -1200) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 12) { control = 1; messaggio1 = "Turn left to 180 degrees"; messaggio2 = "and keep 1000 feet."; if (heading > 175 && heading < 185) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 13) { control = 1; messaggio1 = "This is the downwind"; messaggio2 = "leg. Keep level flight."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } } 
					if (slideshow == 14) { control = 1; messaggio1 = "Keep level flight until"; messaggio2 = "further instructions."; if (locationy < -2000) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 15) { control = 1; messaggio1 = "Turn left to 90 degrees"; messaggio2 = "and keep 1000 feet."; if (heading > 85 && heading < 95) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 16) { control = 1; messaggio1 = "This is the base section"; messaggio2 = "of the landing pattern."; if (locationx > -900) { slideshow = slideshow + 1; counter = 0; } }
					// The accepted heading spans north from 340 through 0 to 20, so it is tested
					// with OR.
					if (slideshow == 17) { control = 1; messaggio1 = "Turn left to 360 degrees"; messaggio2 = "and start descent."; if (heading > 340 || heading < 20) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 18) { control = 1; messaggio1 = "Now you are on final, "; messaggio2 = "and cleared to land."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 19) { control = 1; messaggio1 = "Align with the runway"; messaggio2 = "and land safely."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 20) { control = 1; messaggio1 = ""; messaggio2 = ""; if (locationz == 0) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 21) { control = 1; messaggio1 = "Well done!Now slow down"; messaggio2 = "to a complete arrest."; if (currentspeed < 2) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 22) { control = 1; messaggio1 = "Congratulations:"; messaggio2 = "Lesson 3 complete!"; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
				}

				//LESSON 4 -> 2000ft 120 knots ON AIR with aerobatics
				if (gamestatus == 14) {
					if (slideshow == 0) { control = 0; throttle = 1; messaggio1 = "Lesson 4:"; messaggio2 = "Basic aerobatics";
						if (counter > standardtimer || gameAction == "Fire") { slideshow = slideshow + 1; counter = 0; gameAction = "Null"; }	 }
					if (slideshow == 1) { control = 0; messaggio1 = "In this lesson we'll"; messaggio2 = "go through some basic...";
						if (counter > standardtimer || gameAction == "Fire") { slideshow = slideshow + 1; counter = 0; gameAction = "Null"; }	 }
					if (slideshow == 2) { control = 0; messaggio1 = "...aerobatic maneuvers.";	messaggio2 = "To complete this lesson...";
						if (counter > standardtimer || gameAction == "Fire") { slideshow = slideshow + 1; counter = 0; gameAction = "Null"; }	 }
					if (slideshow == 3) { control = 0; messaggio1 = "...you must be extremely"; messaggio2 = "accurate. Let's start!";
						if (counter > standardtimer || gameAction == "Fire") { slideshow = slideshow + 1; counter = 0; gameAction = "Null"; }	 }

					//get to inverted flight
					if (slideshow == 4) { control = 0; messaggio1 = "First, we'll try the"; messaggio2 = "inverted flight...";
						if (counter > standardtimer || gameAction == "Fire") { slideshow = slideshow + 1; counter = 0; } }
					// Rolling left makes bank negative. The flight code further down wraps it from
					// below -180 to the positive side, so this check sees the roll as bank 165 to
					// 180. Meanwhile pitch is eased back toward 0 by 1 degree per tick.
					if (slideshow == 5) { control = 1; messaggio1 = "Roll 180 degrees left,"; messaggio2 = "that is upside-down..."; 
						if (pitch > 1) { pitch = pitch - 1; } if (pitch < -1) { pitch = pitch + 1; }
						if (bank > 165 && bank < 195) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 6) { control = 1; messaggio1 = "Good! Now familiarize with"; messaggio2 = "this strange attitude..."; 
						if (pitch > 1) { pitch = pitch - 1; } if (pitch < -1) { pitch = pitch + 1; } 
						// Holds the aircraft inverted at bank 180, give or take 1, by nudging 1
						// degree per tick.
						if (bank < 179) { bank = bank + 1; } if (bank > 181) { bank = bank - 1; }
						if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; }	}
					if (slideshow == 7) {	control = 1; messaggio1 = "Roll left by 180\u00b0 and"; messaggio2 = "achieve level flight..."; 
						if ((bank > 345 || bank < 15) && pitch < 15 && pitch > -15) { slideshow = slideshow + 1; counter = 0; } }
	
					//try a barrell roll
					if (slideshow == 8) {	control = 0; messaggio1 = "Well done.Now let's do"; messaggio2 = "a left barrell roll...";
						if (pitch > 1) { pitch = pitch - 1; } if (pitch < -1) { pitch = pitch + 1; } 
						if (bank < -1) { bank = bank + 1; } 
						if (bank > 1) { bank = bank - 1; } 
						// && binds tighter than ||. The slide ends after the full timer, or on any
						// key once counter is above 25, half the timer, about 1.8 s.
						if (counter > standardtimer || gameAction != "Null" && counter * 2 > standardtimer) { slideshow = slideshow + 1; counter = 0; }	}
					if (slideshow == 9) {	control = 1; messaggio1 = "Roll 360 degrees left,"; messaggio2 = "without changing pitch!"; 
						if (bank > 165 && bank < 195) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 10) { control = 1; messaggio1 = "Keep rolling until"; messaggio2 = "the wings are level...";
						if ((bank > 345 || bank < 15) && pitch < 15 && pitch > -15) { slideshow = slideshow + 1; counter = 0; gameAction = "Null"; }	}
	
					//try a loop
					if (slideshow == 11) { control = 0; messaggio1 = "Very good! Now let's try";	messaggio2 = "a classic: the loop...";
						if (pitch > 1) { pitch = pitch - 1; } if (pitch < -1) { pitch = pitch + 1; } 
						if (bank < -1) { bank = bank + 1; } if (bank > 1) { bank = bank - 1; } 
						if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; }	}
					// Pitch climbs through 80 and 170 toward 180. Past 180 the wrap makes it
					// negative, so the next stage looks for -90 to 0 and the last for level within
					// 15. Bank is held at 0 within 1 degree through the whole loop.
					if (slideshow == 12) {	control = 1; messaggio1 = "Pull back on the stick";	messaggio2 = "and....keep pulling!"; 
						if (bank < -1) { bank = bank + 1; } if (bank > 1) { bank = bank - 1; } 
						if (pitch > 80) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 13) { control = 1; messaggio1 = "Good, we've passed the";	messaggio2 = "vertical...keep pulling!"; 
						if (bank < -1) { bank = bank + 1; } if (bank > 1) { bank = bank - 1; } 
						if (pitch > 170) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 14) { control = 1; messaggio1 = "Fine.Now we're flying";	messaggio2 = "inverted...keep pulling!"; 
						if (bank < -1) { bank = bank + 1; } if (bank > 1) { bank = bank - 1; } 
						if (pitch > -90 && pitch < 0) { slideshow = slideshow + 1; counter = 0; }	}
					if (slideshow == 15) {	control = 1; messaggio1 = "Very good! Keep pulling";	messaggio2 = "another quarter..."; 
						if (bank < -1) { bank = bank + 1; } if (bank > 1) { bank = bank - 1; } 
						if (pitch > -15 && pitch < 15) { slideshow = slideshow + 1;	counter = 0; } }
					if (slideshow == 16) { control = 1; messaggio1 = "Excellent! These were"; messaggio2 = "just pretty basic..."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
				
					if (slideshow == 17) { control = 1; throttle = 1; messaggio1 = "maneuvers. Not every"; messaggio2 = "real-life aerobatic..."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 18) { control = 1; messaggio1 = "...maneuvre is supported"; messaggio2 = "in this game.The other..."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 19) { control = 1; messaggio1 = "...supported maneuvres"; messaggio2 = "are:the Immellmann,...";	if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 20) { control = 1; messaggio1 = "...split S,outside loop and"; messaggio2 = "Schneider turn.Other..."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 21) { control = 1; messaggio1 = "...maneuvres may lead to"; messaggio2 = "unpredictable results."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 22) { control = 1; messaggio1 = "Now,take some time to";	messaggio2 = "practice on your own..."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 23) { control = 1; messaggio1 = ""; messaggio2 = ""; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 24) { control = 1; messaggio1 = ""; messaggio2 = ""; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 25) { control = 1; messaggio1 = ""; messaggio2 = ""; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 26) { control = 1; messaggio1 = "Very good. This is"; messaggio2 = "enough for now..."; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
					if (slideshow == 27) { control = 1; messaggio1 = "Congratulations:"; messaggio2 = "Lesson 4 complete!"; if (counter > standardtimer) { slideshow = slideshow + 1; counter = 0; } }
				}
						
				//IN-GAME CALCULATIONS
				if (gamestatus >= 10 && gamestatus < 90)  { //free flight and flight lessons
					//calculate upside-down flight
					if (locationz > 0) { touchdown = 0; }
					// inverter is -1 while the wings are past 90 of bank. It flips the pitch
					// response of the keys and the climb term in the target speed, matching the
					// vertical speed, which turns negative through cos(bank) in the same range.
					inverter = 1.0f;
					// Bank and pitch are kept in -180..180. One correction per tick is enough
					// because a tick moves them by only a few degrees.
					if (bank < -180) { bank = bank + 360; }
					if (bank > 180) { bank = bank - 360; }
					if (bank > 90) { inverter = -1.0f; }
					if (bank < -90) { inverter = -1.0f; }
					if (pitch < -180) { pitch = pitch + 360; }
					if (pitch > 180) { pitch = pitch - 360; }

					//GRAVITY
					//calculate speed according to engine status: idle, cruise or full
					//ground idle
					if (throttle == 0) { 
						// On the ground at idle the aircraft only brakes, by 1.1 * resistenza per
						// tick. That is 0.55 kts for the Jetpack, so 80 kts take about 146 ticks,
						// some 10 s. Speed never goes below 0.
						if (locationz < 1) { currentspeed = currentspeed - (1.1f * resistenza); }
						if (currentspeed < 0) { currentspeed = 0.0f; }
						//air idle
						if (locationz >= 1) {
							// From 1 unit up, idle uses the same target law with idlespeed as
							// base; the ground braking above applies only below 1 unit.
							targetspeed = idlespeed;
							targetspeed = targetspeed - (cruisespeed * inverter * (float)Math.sin(Math.toRadians(pitch)) ) - (0.2f * cruisespeed * (1-(float)Math.cos(Math.toRadians(bank))) );
							if (currentspeed > targetspeed+1) { currentspeed = currentspeed - resistenza; }
							if (currentspeed < targetspeed-1) { currentspeed = currentspeed + gradiente; }
						}
					} 
					//normal speed
					if (throttle == 1) {
						// Target speed = throttle base - cruise * inverter * sin(pitch) - 0.2 *
						// cruise * (1 - cos(bank)). Example, Jetpack at cruise throttle, pitch 10,
						// bank 30: 105 - 18.2 - 2.8 = about 84 kts. Speed then moves toward the
						// target by resistenza per tick downward or gradiente upward. The 1 kt
						// dead band on each side stops it flipping around the target.
						targetspeed = cruisespeed;
						targetspeed = targetspeed - (cruisespeed * inverter * (float)Math.sin(Math.toRadians(pitch)) ) - (0.2f * cruisespeed * (1-(float)Math.cos(Math.toRadians(bank))) );
						if (currentspeed > targetspeed+1) { currentspeed = currentspeed - resistenza; }
						if (currentspeed < targetspeed-1) { currentspeed = currentspeed + gradiente; }
					}	
					//full airspeed
					if (throttle == 2) { 
						targetspeed = maxspeed; 
						targetspeed = targetspeed - (cruisespeed * inverter * (float)Math.sin(Math.toRadians(pitch)) ) - (0.2f * cruisespeed * (1-(float)Math.cos(Math.toRadians(bank))) );
						if (currentspeed > targetspeed+1) { currentspeed = currentspeed - resistenza; }
						// Full throttle accelerates 1.4 times as fast as the other settings.
						if (currentspeed < targetspeed-1) { currentspeed = currentspeed + (1.4f * gradiente); }
					}
					//if speed is above 125% of max
					overspeed = 0;
					// Beyond 125% of maxspeed (721 kts for the Hydra) 2 kts per tick are shed on
					// top of normal drag. The warning flag holds for this tick only.
					if (currentspeed > maxspeed * 1.25f) { currentspeed = currentspeed - 2.0f; overspeed = 1; }
					//translate airspeed in vector
					speed = (currentspeed * 0.025f);
		
					//airplane movements according to buttons pressed
					if (gameAction == "Null") { planenow = 0; }
					// Keys act on every tick the action stays set, so holding a key gives a steady
					// rate, e.g. pitchrate degrees per tick. planenow records the key for the
					// sprite.
					if (control == 1) {
						//dive
						if (gameAction == "Down") { 
							//correct pitch and bank according to altitude
							if (locationz<1 && currentspeed > stallspeed) pitch = pitch + pitchrate;
							if (locationz>=1) { pitch = pitch + (pitchrate * inverter * (float)Math.cos(Math.toRadians(bank)) ); angle = angle - (turnrate * 0.25f * (float)Math.sin(Math.toRadians(bank))); }
							planenow = 4;
						}
						//climb
						if (gameAction == "Up") { pitch = pitch - (pitchrate * inverter * (float)Math.cos(Math.toRadians(bank)) ); angle = angle + (turnrate * 0.25f * (float)Math.sin(Math.toRadians(bank))); planenow = 3; }
						//turn left/right
						if (gameAction == "Right") { if (locationz > 0) { bank = bank + (rollrate * (float)Math.cos(Math.toRadians(pitch))); angle = angle + (turnrate * (float)Math.sin(Math.toRadians(pitch))); } if (locationz <= 0 && currentspeed > 0) { angle--; } planenow = 1;
						}
						// On the ground Left and Right steer by 1 degree per tick, and only while
						// moving. In the air they roll by rollrate scaled by cos(pitch).
						if (gameAction == "Left") { if (locationz > 0) { bank = bank - (rollrate * (float)Math.cos(Math.toRadians(pitch))); angle = angle - (turnrate * (float)Math.sin(Math.toRadians(pitch))); } if (locationz <= 0 && currentspeed > 0) { angle++; } planenow = 2; }
						// engine controls
						if (gameAction == "1" && throttle < 2) throttle = throttle + 1; 
						if (gameAction == "7" && throttle > 0) throttle = throttle - 1; 
						if (gameAction == "Fire") { throttle = throttle + 1; }
						if (throttle > 2) { throttle = 0; }
						//ask whether to end the flight
						if (gameAction == "9") { flightstatus = gamestatus; gamestatus = 98; }
					}
				
					//cheat keys!!!
					if (gamestatus == 10) {
						// Cheats work only in free flight (status 10), not in lessons. Each sets
						// magic to 1, which starts the sparkle animation in paint.
						if (gameAction == "3") { plane = plane + 1; magic = 1; }
						//pressing hash or star will move plane altitude by 500 feet
						if (gameAction == "*" && locationz < 2375) { locationz = locationz + 125.0f; magic = 1; }
						if (gameAction == "#" && locationz > 250) { locationz = locationz - 125.0f; magic = 1; }
						//attitude recovery cheat
						if (gameAction == "0") { if (pitch > 90) { angle = angle + 180.0f; } if (pitch < -90) { angle = angle + 180.0f; } pitch = 0.0f; bank = 0.0f; crash = 0; magic = 1; } //cheat key!!!
					}
		
					//control limits
					if (plane > maxplanes) { plane = 1; }
					// With the 360 limits every aircraft loads, these clamps do not bind.
					if (bank > rolllimit) { bank = rolllimit; }
					if (bank < -rolllimit) { bank = -rolllimit; }
					if (pitch > pitchlimit) { pitch = pitchlimit; }
					if (pitch < -pitchlimit) { pitch = -pitchlimit; }
	
					//turn left or right according to plane angle
					angle = angle - (turnrate * (float)Math.sin(Math.toRadians(bank)));
		
					//stall warning
					stall = 1;
					if (currentspeed > stallspeed && currentspeed < (stallspeed+5.0f) && locationz > 1 && throttle < 2)  dispcanva.vibrate(200);
					if (currentspeed > stallspeed)	stall = 0;
					if (currentspeed < stallspeed && locationz > 0) { try { Manager.playTone(100, 100, 50); } catch (MediaException e) { } }
		
					//motion speed translation
					locationx = locationx - (speed * (float)Math.sin(Math.toRadians(angle)) * (float)Math.cos(Math.toRadians(pitch))); 
					locationy = locationy + (speed * (float)Math.cos(Math.toRadians(angle)) * (float)Math.cos(Math.toRadians(pitch))); 
					// Positive pitch climbs, and the same pitch sinks when inverted through
					// cos(bank).
					vspeed = (speed * (float)Math.sin(Math.toRadians(pitch)) * (float)Math.cos(Math.toRadians(bank))); //correct vertical speed according to bank angle
					// At idle below cruise an extra 0.005 * (cruise - stall) is lost per tick,
					// 0.275 units for the Jetpack. At full throttle above cruise the surplus speed
					// adds climb.
					if (throttle == 0 && currentspeed < cruisespeed) vspeed = vspeed - (0.005f * (cruisespeed - stallspeed) );
					if (throttle == 2 && currentspeed > cruisespeed) vspeed = vspeed + (0.005f * (currentspeed - cruisespeed) );
					// A stalled aircraft loses 1 unit (4 ft) per tick, about 57 ft/s. On the
					// ground stall is also 1 when slow, which pushes locationz below 0 and through
					// the ground check every tick.
					locationz = locationz + vspeed - (stall * 1.0f); //give up some altitude if the airplane stalls
					//wrap around the map edges
					if (locationx > 3000) {	locationx = -3000; }
					if (locationx < -3000) { locationx = 3000; }
					if (locationy > 3000) { locationy = -3000; }
					if (locationy < -3000) { locationy = 3000; }
		
					//shadow (plane cannot touch ground)
					shadow = 0; landing = 0; 
					if (bank < 60 && bank > -60 && pitch > -90 && pitch < 90) shadow = 1;
					if (bank < -120 && pitch  > 90) shadow = 1;
					if (bank > 120 && pitch > 90) shadow = 1;
					if (bank < -120 && pitch < -90) shadow = 1;
					if (bank > 120 && pitch < -90) shadow = 1;
					//safe landing
					if (bank < 45 && bank > -45 && pitch > -45 && pitch < 45) landing = 1;
					if (bank > 135 && pitch > 135) landing = 1;
					if (bank < -135 && pitch < -135) landing = 1;
					if (bank > 135 && pitch > 135) landing = 1;
					if (bank < -135 && pitch < -135) landing = 1;
	
					// Any tick at or below 0 is a crash unless it is cleared here. This runs on
					// every tick spent on the ground, so rolling off the two surfaces ends the
					// game. Contact is accepted inside the runway (x -370..-298, y -780..780, i.e.
					// 288 by 6240 ft) or the second strip, with shadow attitude and speed below
					// cruise. The attitude is then snapped level, and a reversed nose (pitch past
					// 90 either way) turns angle by 180 so the direction of travel is kept. Sink
					// rate plays no part.
					if (locationz <= 0) { 
						locationz = 0; crash = 1;
						//runway
						if (locationx > -370 && locationx < -298 && locationy > -780 && locationy < 780) { if (shadow == 1) { if (currentspeed < cruisespeed) { if (pitch > 90) { angle = angle + 180.0f; } if (pitch < -90) { angle = angle + 180.0f; } pitch = 0.0f; bank = 0.0f; crash = 0; } } }
						//second landing area
						if (locationx > 790 && locationx < 850 && locationy > -700 && locationy < 740) { if (shadow == 1) { if (currentspeed < cruisespeed) { if (pitch > 90) { angle = angle + 180.0f; } if (pitch < -90) { angle = angle + 180.0f; } pitch = 0.0f; bank = 0.0f; crash = 0;  } } }
					} 
					// touchdown returns to 0 whenever airborne, at the start of this block, so the
					// sound and short vibration come once per landing.
					if (crash == 0 && touchdown == 0 && locationz == 0)	{ dispcanva.vibrate(200); try { if (play2 != null) play2.start(); } catch (MediaException e) { } touchdown = 1; }
					// Status 99 keeps the flight block from running from the next tick on, so the
					// scene freezes under the cracked glass. counter restarts for the game-over
					// timeout.
					if (crash == 1) { 
						dispcanva.vibrate(800); try { if (play1 != null) play1.start(); } catch (MediaException e) { } 
						counter = 0; gamestatus = 99; 
					}
				
					//altitude limit
					if (locationz > 2500) { locationz = 2500; } //max altitude 10000 feet
				
					//wind
					if (locationz != 0) {
						// Wind drifts the aircraft downwind of winddir * 45 degrees by 0.15 * wind
						// units per tick. Wind from the north (0) moves it toward -y, wind from
						// the east (2) toward -x. Strong wind gives 0.45 units per tick. There is
						// no drift on the ground.
						locationx = locationx - (0.15f * wind * (float)Math.sin(Math.toRadians(winddir * 45)));
						locationy = locationy - (0.15f * wind * (float)Math.cos(Math.toRadians(winddir * 45)));
					}
				
					//camera movement for airplane
					cam.setTranslation(locationx, locationy, locationz);
					cam.setOrientation(angle, 0.0f, 0.0f, 1.0f);
					cam.postRotate(bank, 0.0f, 1.0f, 0.0f);
					cam.postRotate(90.0f+pitch, 1.0f, 0.0f, 0.0f);
					cam.translate(20 * (float)Math.sin(Math.toRadians(angle)) * (float)Math.cos(Math.toRadians(pitch)),
								  20 * speed * (float)Math.cos(Math.toRadians(angle)) * (float)Math.cos(Math.toRadians(pitch)),
								  30.0f + distance);
					cam.postRotate(-15.0f, 1.0f, 0.0f, 0.0f);
				
					//calculate indicator strings
					speedi = (int)currentspeed;
					// One world unit is 4 ft, so 500 units read 2000ft. altitudei also places the
					// shadow in paint.
					altitudei = (int)(locationz * 4); //z axis corresponds to 4 feet
					speedstr = "" + speedi + "kts"; //airpeed string for indicator
					altitudestr = "" + altitudei + "ft"; //altitude string for indicator
					// angle is folded into 0..360 only here; the menu orbit lets it run down to
					// -360.
					if (angle > 360) { angle = angle - 360; }
					if (angle < 0) { angle = angle + 360; }
					// angle grows toward the left (west) and compass heading toward the right,
					// hence 360 - angle: angle 90 reads 270. Past 90 of pitch either way the
					// aircraft flies reversed, so 180 is added. 360 is shown as 0.
					heading = 360 - (int)angle; //indicator must rotate counter-clockwise as angle increases
					if (pitch > 90) { heading = heading + 180; } //if plane inverted, heading is reversed
					if (pitch < -90) { heading = heading + 180; }
					if (heading > 360) { heading = heading - 360; }
					if (heading < 0) { heading = heading + 360; }
					if (heading == 360) { heading = 0; }
					headstr = "" + heading + "\u00b0"; 
					// Pads to three digits: 5 gives 005 and 45 gives 045.
					if (heading < 100) { headstr = "0" + heading + "\u00b0"; }
					if (heading < 10) { headstr = "00" + heading + "\u00b0"; }
					//set throttle
					if (throttle == 0) { throttlestr = "Idle"; }
					if (throttle == 1) { throttlestr = "Cruise"; }
					if (throttle == 2) { throttlestr = "Full"; }
				} //end of calculations for flying the plane
			
				//are you sure to exit?
				if (gamestatus == 98) {
					//menu selection keys
					if (gameAction == "Up") { select = select - 1; }
					if (gameAction == "Down") { select = select + 1; }
					// Two rows here, Yes and No. While status is 98 the flight block is skipped,
					// so the aircraft hangs in place. Yes goes to the intro; No returns to the
					// saved flight or lesson status with every flight field untouched.
					if (select > 1) { select = 0;}
					if (select < 0) { select = 1; }
					//YES
					if (select == 0 && gameAction == "Fire") { gamestatus = 0; }	//go back to intro screen
					//NO
					if (select == 1 && gameAction == "Fire") { gamestatus = flightstatus; }	
				}
			
				//game over!
				if (gamestatus == 99) {
					// Both exits reset the same fields: Fire, or counter above 100 (about 7 s).
					// introspeed 8 slides the intro in at half speed, about 19 ticks.
					if (gameAction == "Fire") { 
						stall = 0;
						overspeed = 0;
						intro = 150; 
						introspeed = 8; //slow down intro
						colorblink = 0;
						select = 0; //select main menu position
						maxselect = 5; //reset maxselect
						crash = 0;
						counter = 0;
						bank = 0.0f;
						pitch = 0.0f;
						gamestatus = 0; //go back to intro screen
					} //if fire is pressed, go back to splash after a reset
					if (counter > 100) { 
						stall = 0;
						overspeed = 0;
						intro = 150; 
						introspeed = 8; //slow down intro
						colorblink = 0;
						select = 0; //select main menu position
						maxselect = 5; //reset maxselect
						pitch = 0.0f;
						crash = 0;
						counter = 0;
						bank = 0.0f;
						gamestatus = 0; //go back to intro screen
					} //if timer expires, game over
				}
			
				//counters and other
				counter++;
				colorblink++;
				if (colorblink > 6) { colorblink = 0; }
				if (magic > 0) { magic++; }
				
				//redraw screen
				repaint();
				// The 70 ms pause sets the tick, and every rate and timer above is per tick, so
				// changing it changes game speed. An interrupt or thread-state exception only ends
				// the current tick; the loop goes on.
				Thread.sleep(70);
				
			} catch(InterruptedException e) {
			} catch(IllegalThreadStateException etsc) {
			}
		}
	}

	/**
	 * Runs on the UI thread whenever a repaint is served and reads the fields the loop thread
	 * writes. The 3D world is rendered first so menus, sprites and indicators land on top.
	 */
	public void paint(Graphics g) {
		font = g.getFont();
		fonth = font.getHeight();
		
		//draw 3d elements before the rest so that we can draw pause and gameover on top
		Graphics3D g3d = Graphics3D.getInstance();
        g3d.bindTarget(g);
        g3d.render(world);
        g3d.releaseTarget();

		//MENUS
		//draw intro splash image
		if (gamestatus == 0) { 
			// Anchors are Graphics constants: 20 is TOP|LEFT, 24 TOP|RIGHT, 17 TOP|HCENTER and 3
			// HCENTER|VCENTER. The image at x -intro slides in from the left while the Fire hint
			// at width + intro slides in from the right.
			g.drawImage(splash, (0 - intro), 5, 20);
			g.drawImage(splashfire, width + intro, height - 10, 24); //indicator fire at the bottom-right of the screen
		}
		//draw main menu image
		if (gamestatus == 1) {	
			g.drawImage(splashmenu, (0 - intro), 5, 20);
			g.setColor(0, 0, 0);
			// Each line is drawn twice, first in black 1 px down and right, then in color on top,
			// for a drop shadow. Rows sit at 38 + n * font height.
			g.drawString("Junk Air Fly", 5+1, 38+fonth+1, 20);
			g.setColor(240, 240, 144); //custom value
			// Highlight of the selected row: the color rises from red through orange to yellow and
			// back over the 7 colorblink steps.
			if (select == 0) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("Junk Air Fly", 5, 38+fonth, 20);
			g.setColor(0, 0, 0);
			g.drawString("Flight Lessons", 5+1, 38+(fonth*2)+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 1) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("Flight Lessons", 5, 38+(fonth*2), 20);
			g.setColor(0, 0, 0);
			g.drawString("Game Controls", 5+1, 38+(fonth*3)+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 2) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("Game Controls", 5, 38+(fonth*3), 20);
			g.setColor(0, 0, 0);
			g.drawString("About xfly", 5+1, 38+(fonth*4)+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 3) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("About xfly", 5, 38+(fonth*4), 20);
			g.setColor(0, 0, 0);
			g.drawString("Exit xfly", 5+1, 38+(fonth*5)+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 4) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("Exit xfly", 5, 38+(fonth*5), 20);
			//indicator fire at the bottom-right of the screen
			g.drawImage(splashselect, width + intro, height - 6, 24);
		}

		//draw freeflight setup images
		if (gamestatus == 2) {	
			g.drawImage(splashnew, (0 - intro), 5, 20);
			g.setColor(0, 0, 0);
			g.drawString("Plane: " + aircraftname, 5+1, 38+fonth+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 0) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("Plane: " + aircraftname, 5, 38+fonth, 20);
			g.setColor(0, 0, 0);
			g.drawString("Position: " + positionstring, 5+1, 38+(fonth*2)+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 1) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("Position: " + positionstring, 5, 38+(fonth*2), 20);
			g.setColor(0, 0, 0);
			g.drawString("Wind: " + windstring, 5+1, 38+(fonth*3)+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 2) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("Wind: " + windstring, 5, 38+(fonth*3), 20);
			g.setColor(0, 0, 0);
			g.drawString("Wind from: " + winddirstring, 5+1, 38+(fonth*4)+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 3) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("Wind from: " + winddirstring, 5, 38+(fonth*4), 20);
			g.setColor(0, 0, 0);
			g.drawString("Fly!", 5+1, 38+(fonth*5)+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 4) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("Fly!", 5, 38+(fonth*5), 20);
			//indicator fire at the bottom-right of the screen
			g.drawImage(splashselect, width + intro, height - 6, 24);
		}
		
		//draw flight lesson menu image
		if (gamestatus == 3) {	
			g.drawImage(splashlessons, (0 - intro), 5, 20);
			g.setColor(0, 0, 0);
			g.drawString("1. Basic controls", 5+1, 38+fonth+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 0) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("1. Basic controls", 5, 38+fonth, 20);
			g.setColor(0, 0, 0);
			g.drawString("2. Landing a plane", 5+1, 38+(fonth*2)+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 1) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("2. Landing a plane", 5, 38+(fonth*2), 20);
			g.setColor(0, 0, 0);
			g.drawString("3. Landing patterns", 5+1, 38+(fonth*3)+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 2) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("3. Landing patterns", 5, 38+(fonth*3), 20);
			g.setColor(0, 0, 0);
			g.drawString("4. Basic aerobatics", 5+1, 38+(fonth*4)+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 3) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("4. Basic aerobatics", 5, 38+(fonth*4), 20);
			g.setColor(0, 0, 0);
			g.drawString("Back to main menu", 5+1, 38+(fonth*5)+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 4) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("Back to main menu", 5, 38+(fonth*5), 20);
			//indicator fire at the bottom-right of the screen
			g.drawImage(splashselect, width + intro, height - 6, 24);
		}

		//draw challenges menu image
		if (gamestatus == 4) {	
			g.drawImage(splashchallenges, (0 - intro), 5, 20);
			g.setColor(0, 0, 0);
			g.drawString("1. Precision landing", 5+1, 38+fonth+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 0) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("1. Precision landing", 5, 38+fonth, 20);
			g.setColor(0, 0, 0);
			g.drawString("2. Basic aerobatics", 5+1, 38+(fonth*2)+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 1) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("2. Basic aerobatics", 5, 38+(fonth*2), 20);
			g.setColor(0, 0, 0);
			g.drawString("3. Aircraft race", 5+1, 38+(fonth*3)+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 2) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("3. Aircraft race", 5, 38+(fonth*3), 20);
			g.setColor(0, 0, 0);
			g.drawString("4. Flyby show", 5+1, 38+(fonth*4)+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 3) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("4. Flyby show", 5, 38+(fonth*4), 20);
			g.setColor(0, 0, 0);
			g.drawString("Back to main menu", 5+1, 38+(fonth*5)+1, 20);
			g.setColor(240, 240, 144); //custom value
			if (select == 4) { 
				if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
				if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
				if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
				if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
				if (colorblink == 6) { g.setColor(255, 0, 10); }
			} //custom value
			g.drawString("Back to main menu", 5, 38+(fonth*5), 20);
			//indicator fire at the bottom-right of the screen
			g.drawImage(splashselect, width + intro, height - 6, 24);
		}
	
		//draw how to play image
		if (gamestatus == 8) {	
			g.drawImage(splash, (0 - intro), 5, 20);
			if (slideshow == 0) {
				g.setColor(0, 0, 0);
				g.drawString("Here is the complete list", 5+1, 38+fonth+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("Here is the complete list", 5,   38+fonth, 20);
				g.setColor(0, 0, 0);
				g.drawString("of controls for Freeflight.", 5+1, 38+(fonth*2)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("of controls for Freeflight.", 5,   38+(fonth*2), 20);
				g.setColor(0, 0, 0);
				g.drawString("Please note that some", 5+1, 38+(fonth*3)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("Please note that some", 5,   38+(fonth*3), 20);
				g.setColor(0, 0, 0);
				g.drawString("keys are disabled during", 5+1, 38+(fonth*4)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("keys are disabled during", 5,   38+(fonth*4), 20);
				g.setColor(0, 0, 0);
				g.drawString("flight lessons.", 5+1, 38+(fonth*5)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("flight lessons.", 5,   38+(fonth*5), 20);
			}
			if (slideshow == 1) {
				g.setColor(0, 0, 0);
				g.drawString("Basic controls:", 5+1,   38+fonth+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("Basic controls:", 5,   38+fonth, 20);
				g.setColor(0, 0, 0);
				g.drawString("4/6 ailerons left/right", 5+1,   38+(fonth*2)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("4/6 ailerons left/right", 5,   38+(fonth*2), 20);
				g.setColor(0, 0, 0);
				g.drawString("2/8 stabilizer up/down", 5+1,   38+(fonth*3)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("2/8 stabilizer up/down", 5,   38+(fonth*3), 20);
				g.setColor(0, 0, 0);
				g.drawString("1/5/7 throttle settings", 5+1,   38+(fonth*4)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("1/5/7 throttle settings", 5,   38+(fonth*4), 20);
				g.setColor(0, 0, 0);
				g.drawString("9 exits to main menu", 5+1,   38+(fonth*5)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("9 exits to main menu", 5,   38+(fonth*5), 20);
			}
			if (slideshow == 2) {
				g.setColor(0, 0, 0);
				g.drawString("Other controls:", 5+1,   38+fonth+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("Other controls:", 5,   38+fonth, 20);
				g.setColor(0, 0, 0);
				g.drawString("3 change aircraft", 5+1,   38+(fonth*2)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("3 change aircraft", 5,   38+(fonth*2), 20);
				g.setColor(0, 0, 0);
				g.drawString("0 attitude recovery", 5+1,   38+(fonth*3)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("0 attitude recovery", 5,   38+(fonth*3), 20);
				g.setColor(0, 0, 0);
				g.drawString("* altitude +500 feet", 5+1,   38+(fonth*4)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("* altitude +500 feet", 5,   38+(fonth*4), 20);
				g.setColor(0, 0, 0);
				g.drawString("# altitude -500 feet", 5+1,   38+(fonth*5)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("# altitude -500 feet", 5,   38+(fonth*5), 20);
			}
			if (slideshow == 3) {
				g.setColor(0, 0, 0);
				g.drawString("Flaps,gear and rudder", 5+1,   38+fonth+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("Flaps,gear and rudder", 5,   38+fonth, 20);
				g.setColor(0, 0, 0);
				g.drawString("controls are not simulated", 5+1,   38+(fonth*2)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("controls are not simulated", 5,   38+(fonth*2), 20);
				g.setColor(0, 0, 0);
				g.drawString("in this game.", 5+1,   38+(fonth*3)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("in this game.", 5,   38+(fonth*3), 20);
				g.setColor(0, 0, 0);
				g.drawString("Set to idle while on", 5+1,   38+(fonth*4)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("Set to idle while on", 5,   38+(fonth*4), 20);
				g.setColor(0, 0, 0);
				g.drawString("a runway to brake.", 5+1,   38+(fonth*5)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("a runway to brake.", 5,   38+(fonth*5), 20);
			}
			g.drawImage(splashfire, width + intro, height - 6, 24);
		}
	
		//draw credits
		if (gamestatus == 9) {	
			g.drawImage(splash, (0 - intro), 5, 20);
			
			if (slideshow == 0) {
				g.setColor(0, 0, 0);
				g.drawString("GTA SA FLY is a midlet that", 5+1,   38+fonth+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("GTA SA FLY is a midlet that", 5,   38+fonth, 20);
				g.setColor(0, 0, 0);
				g.drawString("tries to bring the fun and", 5+1,   38+(fonth*2)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("tries to bring the fun and", 5,   38+(fonth*2), 20);
				g.setColor(0, 0, 0);
				g.drawString("the emotion of a flight", 5+1,   38+(fonth*3)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("the emotion of a flight", 5,   38+(fonth*3), 20);
				g.setColor(0, 0, 0);
				g.drawString("simulation to a J2ME", 5+1,   38+(fonth*4)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("simulation to a J2ME", 5,   38+(fonth*4), 20);
				g.setColor(0, 0, 0);
				g.drawString("3D mobile phone.", 5+1,   38+(fonth*5)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("3D mobile phone.", 5,   38+(fonth*5), 20);
			}
			if (slideshow == 1) {
				g.setColor(0, 0, 0);
				g.drawString("As Freeflight is about the", 5+1,   38+fonth+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("As Freeflight is about the", 5,   38+fonth, 20);
				g.setColor(0, 0, 0);
				g.drawString("fun of flying, there is no", 5+1,   38+(fonth*2)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("fun of flying, there is no", 5,   38+(fonth*2), 20);
				g.setColor(0, 0, 0);
				g.drawString("specific target. Take the", 5+1,   38+(fonth*3)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("specific target. Take the", 5,   38+(fonth*3), 20);
				g.setColor(0, 0, 0);
				g.drawString("lessons and learn the", 5+1,   38+(fonth*4)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("lessons and learn the", 5,   38+(fonth*4), 20);
				g.setColor(0, 0, 0);
				g.drawString("basics or just go flying!", 5+1,   38+(fonth*5)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("basics or just go flying!", 5,   38+(fonth*5), 20);
			}
			if (slideshow == 2) {
				g.setColor(0, 0, 0);
				g.drawString("Edited by Brightwing Studio", 5+1,   38+fonth+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("Edited by Brightwing Studio", 5,   38+fonth, 20);
				g.setColor(0, 0, 0);
				g.drawString("GTA SA FLY by Skymoth", 5+1,   38+(fonth*2)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("GTA SA FLY by Skymoth", 5,   38+(fonth*2), 20);
				g.setColor(0, 0, 0);
				g.drawString("Engine Version 1.01", 5+1,   38+(fonth*4)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("Engine Version 1.01", 5,   38+(fonth*4), 20);
				g.setColor(0, 0, 0);
				g.drawString("Version 1.20", 5+1,   38+(fonth*5)+1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString("Version 1.20", 5,   38+(fonth*5), 20);
			}
			g.drawImage(splashfire, width + intro, height - 6, 24);
		}

		//draw scene elements only if we are in the game
		if (gamestatus >= 10) {
	
			//calculate shadow (global to all aircrafts)
			if (shadow == 1) {
				// The shadow sits 3 px lower per foot of altitude: 15 px under the sprite on the
				// ground, 300 px lower at 100 ft, so it shows only close to the ground.
				if (plane == 1) g.drawImage(c172shadow, widthh, planeposY + 15 + (3 * altitudei), 3);
				if (plane == 2) g.drawImage(pittsshadow, widthh, planeposY + 10 + (3 * altitudei), 3);
				if (plane == 3) g.drawImage(p51shadow, widthh, planeposY + 15 + (3 * altitudei), 3);
				if (plane == 4) g.drawImage(f16shadow, widthh, planeposY + 10 + (3 * altitudei), 3); 
			} 

			//Jetpack
			if (plane == 1) g.drawImage(c172, widthh, planeposY - 5, 3); //draw airplane
			// planenow picks the overlay for the key being held; 0, no key, shows the idle
			// exhaust.
			if (plane == 1 && planenow == 0) { //draw flames
				g.drawImage(c1725, widthh, planeposY + 13, 17); g.drawImage(c1726, widthh, planeposY - 16, 17); //draw top first to be overlapped by flames
			}
			if (plane == 1 && planenow == 1) { //rolling right
				g.drawImage(c1721, widthh, planeposY - 16, 17); g.drawImage(c1725, widthh, planeposY + 13, 17); //draw top first to be overlapped by flames
			}
			if (plane == 1 && planenow == 2) { //rolling left
				g.drawImage(c1722, widthh, planeposY - 16, 17); g.drawImage(c1725, widthh, planeposY + 13, 17); //draw top first to be overlapped by flames
			}
			if (plane == 1 && planenow == 3) { //pitching up
				g.drawImage(c1723, widthh, planeposY + 13, 17); g.drawImage(c1726, widthh, planeposY - 16, 17); //draw top first to be overlapped by flames
			}
			if (plane == 1 && planenow == 4) { //pitching down
				g.drawImage(c1724, widthh, planeposY + 13, 17); g.drawImage(c1726, widthh, planeposY - 16, 17); //draw top first to be overlapped by flames
			}
			//Stuntplane
			if (plane == 2) g.drawImage(pitts, widthh, planeposY, 3); //draw airplane
			if (plane == 2 && planenow == 0) { //draw smoke
				g.drawImage(pitts5, widthh, planeposY+7, 17); g.drawImage(pitts6, widthh-59, planeposY-28, 20); g.drawImage(pitts7, widthh+60, planeposY-28, 24); //draw top first to be overlapped by smoke
			}
			if (plane == 2 && planenow == 1) { //rolling right
				g.drawImage(pitts5, widthh, planeposY+7, 17); g.drawImage(pitts1, widthh-59, planeposY-28, 20); //draw top first to be overlapped by smoke
			}
			if (plane == 2 && planenow == 2) { //rolling left
				g.drawImage(pitts5, widthh, planeposY+7, 17); g.drawImage(pitts2, widthh+60, planeposY-28, 24); //draw top first to be overlapped by smoke
			}
			if (plane == 2 && planenow == 3) { //pitching up
				g.drawImage(pitts3, widthh, planeposY+7, 17); g.drawImage(pitts6, widthh-59, planeposY-28, 20); g.drawImage(pitts7, widthh+60, planeposY-28, 24); //draw top first to be overlapped by smoke
			}
			if (plane == 2 && planenow == 4) { //pitching down
				g.drawImage(pitts6, widthh-59, planeposY-28, 20); g.drawImage(pitts7, widthh+60, planeposY-28, 24);
			}
			//Nevada
			if (plane == 3) g.drawImage(p51, widthh, planeposY - 5, 3); //draw airplane
			if (plane == 3 && planenow == 0) { //draw flames
				g.drawImage(p515, widthh, planeposY - 2, 3); g.drawImage(p516, widthh, planeposY + 19, 3); //draw top first to be overlapped by flames
			}
			if (plane == 3 && planenow == 1) { //rolling right
				g.drawImage(p516, widthh, planeposY + 19, 3); g.drawImage(p511, widthh, planeposY - 1, 3);
			}
			if (plane == 3 && planenow == 2) { //rolling left
				g.drawImage(p516, widthh, planeposY + 19, 3); g.drawImage(p512, widthh, planeposY - 1, 3);
			}
			if (plane == 3 && planenow == 3) { //pitching up
				g.drawImage(p515, widthh, planeposY - 2, 3); g.drawImage(p513, widthh, planeposY + 19, 3); //draw top first to be overlapped by flames
			}
			if (plane == 3 && planenow == 4) { //pitching down
				g.drawImage(p515, widthh, planeposY - 2, 3); 
			}
			//Hydra
			if (plane == 4) g.drawImage(f16, widthh, planeposY - 10, 3); //draw airplane
			if (plane == 4 && planenow == 0) { //draw flames
				g.drawImage(f165, widthh, planeposY + 13, 17); g.drawImage(f166, widthh, planeposY + 4, 17); //draw top first to be overlapped by flames
			}
			if (plane == 4 && planenow == 1) { //rolling right
				g.drawImage(f161, widthh, planeposY + 4, 17);
			}
			if (plane == 4 && planenow == 2) { //rolling left
				g.drawImage(f162, widthh, planeposY + 4, 17);
			}
			if (plane == 4 && planenow == 3) { //pitching up
				g.drawImage(f163, widthh, planeposY + 13, 17); g.drawImage(f166, widthh, planeposY + 4, 17); //draw top first to be overlapped by flames
			}
			if (plane == 4 && planenow == 4) { //pitching down
				g.drawImage(f164, widthh, planeposY + 13, 17); g.drawImage(f166, widthh, planeposY + 4, 17); //draw top first to be overlapped by flames
			}
			
			//INDICATORS
			if (gamestatus != 99) { //there must be no indicators on the cracked glass image
				//altitude (right side, top)
				g.drawImage(iconaltitude, width - 5, 1, 24);
				g.setColor(0, 0, 0);
				g.drawString(altitudestr, width - 5, 8, 24);
				g.setColor(240, 240, 144); //custom value
				g.drawString(altitudestr, width - 6, 7, 24);
				//airspeed (left side, top)
				g.drawImage(iconairspeed, 5, 1, 20);
				g.setColor(0, 0, 0);
				g.drawString(speedstr, 5 + 1, 8, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString(speedstr, 5, 7, 20);
				//heading (left side, down)
				g.drawImage(iconheading, 5, height - 6, 20);
				g.setColor(0, 0, 0);
				g.drawString(headstr, 5+1, height + fontw + 1, 20);
				g.setColor(240, 240, 144); //custom value
				g.drawString(headstr, 5, height + fontw, 20);
				//throttle (right side, down)
				g.drawImage(iconthrottle, width - 5, height - 6, 24);
				g.setColor(0, 0, 0);
				g.drawString(throttlestr, width - 5, height + fontw + 1, 24);
				g.setColor(240, 240, 144); //custom value
				g.drawString(throttlestr, width - 6, height + fontw, 24);

				//draw STALL warning
				if (altitudei > 0 && stall == 1) {
					g.setColor(0, 0, 0);
					g.drawString("AIRCRAFT STALL", widthh, 8, 17);
					g.setColor(255, 0, 0); //custom value
					g.drawString("AIRCRAFT STALL", widthh + 1, 7, 17);
				}			
				//draw OVERSPEED warning
				if (overspeed == 1 && gamestatus == 10) {
					g.setColor(0, 0, 0);
					g.drawString("OVERSPEED WARNING", widthh, 14 + fonth, 17);
					g.setColor(255, 0, 0); //custom value
					g.drawString("OVERSPEED WARNING", widthh + 1, 13 + fonth, 17);
				}			

				//cheat effect animation
				if (magic == 2) { 
					g.drawImage(magic1, widthh+40, planeposY-25, 24); 
					g.drawImage(magic1, widthh-10, planeposY-5, 24); 
					g.drawImage(magic1, widthh+5, planeposY+10, 24); 
					try { if (play3 != null) play3.start(); } catch( MediaException e ) { }
				}
				if (magic == 3) { 
					g.drawImage(magic2, widthh+40, planeposY-24, 3); 
					g.drawImage(magic1, widthh+15, planeposY-9, 3); 
					g.drawImage(magic2, widthh-10, planeposY-4, 3); 
					g.drawImage(magic1, widthh-55, planeposY+6, 3); 
					g.drawImage(magic2, widthh+5, planeposY+11, 3); 
					g.drawImage(magic1, widthh-25, planeposY-34, 3); 
				}
				if (magic == 4) { 
					g.drawImage(magic3, widthh+40, planeposY-24, 3); 
					g.drawImage(magic1, widthh-30, planeposY-19, 3); 
					g.drawImage(magic2, widthh+15, planeposY-9, 3); 
					g.drawImage(magic3, widthh-10, planeposY-4, 3); 
					g.drawImage(magic1, widthh+60, planeposY+1, 3); 
					g.drawImage(magic2, widthh-55, planeposY+6, 3); 
					g.drawImage(magic3, widthh+5, planeposY+11, 3); 
					g.drawImage(magic1, widthh-20, planeposY+21, 3); 
					g.drawImage(magic2, widthh-25, planeposY-34, 3); 
				}
				if (magic == 5) { 
					g.drawImage(magic2, widthh+40, planeposY-23, 3); 
					g.drawImage(magic2, widthh-30, planeposY-18, 3); 
					g.drawImage(magic3, widthh+15, planeposY-8, 3); 
					g.drawImage(magic2, widthh-10, planeposY-3, 3); 
					g.drawImage(magic2, widthh+60, planeposY+2, 3); 
					g.drawImage(magic3, widthh-55, planeposY+7, 3); 
					g.drawImage(magic2, widthh+5, planeposY+12, 3); 
					g.drawImage(magic2, widthh-20, planeposY+22, 3); 
					g.drawImage(magic3, widthh-25, planeposY-33, 3); 
				}
				if (magic == 6) { 
					g.drawImage(magic1, widthh+40, planeposY-22, 3); 
					g.drawImage(magic3, widthh-30, planeposY-17, 3); 
					g.drawImage(magic2, widthh+15, planeposY-7, 3); 
					g.drawImage(magic1, widthh-10, planeposY-3, 3); 
					g.drawImage(magic3, widthh+60, planeposY+3, 3); 
					g.drawImage(magic2, widthh-55, planeposY+8, 3); 
					g.drawImage(magic1, widthh+5, planeposY+13, 3); 
					g.drawImage(magic3, widthh-20, planeposY+23, 3); 
					g.drawImage(magic2, widthh-25, planeposY-31, 3); 
				}
				if (magic == 7) { 
					g.drawImage(magic2, widthh-30, planeposY-21, 3); 
					g.drawImage(magic1, widthh+15, planeposY-6, 3); 
					g.drawImage(magic2, widthh+60, planeposY+4, 3); 
					g.drawImage(magic1, widthh-55, planeposY+9, 3); 
					g.drawImage(magic2, widthh-20, planeposY+24, 3); 
					g.drawImage(magic1, widthh-25, planeposY-30, 3); 
				}
				if (magic == 8) { 
					g.drawImage(magic1, widthh-30, planeposY-20, 3); 
					g.drawImage(magic1, widthh+60, planeposY+5, 3); 
					g.drawImage(magic1, widthh-20, planeposY+25, 3); 
				}
				
				//messages for the flight lessons
				if (gamestatus < 90) { 
					g.setColor(0, 0, 0);
					g.drawString(messaggio1, widthh + 1, 14 + fonth, 17);
					g.setColor(msgcolorred, msgcolorgreen, msgcolorblue); //custom values
					g.drawString(messaggio1, widthh, 13 + fonth, 17);
					g.setColor(0, 0, 0);
					g.drawString(messaggio2, widthh + 1, 14 + 2*fonth, 17);
					g.setColor(msgcolorred, msgcolorgreen, msgcolorblue); //custom values
					g.drawString(messaggio2, widthh, 13 + 2*fonth, 17);
				}
			}
			
			//are you sure to exit???
			if (gamestatus == 98) {
				g.setColor(0, 0, 0);
				g.drawString("End this flight?", widthh + 1, 14 + fonth, 17);
				g.setColor(240, 240, 144); //custom values
				g.drawString("End this flight?", widthh, 13 + fonth, 17);
				g.setColor(0, 0, 0);
				g.drawString("Yes", widthh + 1, 14 + 2*fonth, 17);
				g.setColor(240, 240, 144); //custom value
				if (select == 0) { 
					if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
					if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
					if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
					if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
					if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
					if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
					if (colorblink == 6) { g.setColor(255, 0, 10); }
				} //custom value
				g.drawString("Yes", widthh, 13 + 2*fonth, 17);
				g.setColor(0, 0, 0);
				g.drawString("No", widthh + 1, 14 + 3*fonth, 17);
				g.setColor(240, 240, 144); //custom value
				if (select == 1) { 
					if (colorblink == 0) { g.setColor(255, 0, 10); } //custom value 
					if (colorblink == 1) { g.setColor(255, 100, 10); } //custom value 
					if (colorblink == 2) { g.setColor(255, 180, 10); } //custom value 
					if (colorblink == 3) { g.setColor(255, 255, 10); } //custom value 
					if (colorblink == 4) { g.setColor(255, 180, 10); } //custom value 
					if (colorblink == 5) { g.setColor(255, 100, 10); } //custom value 
					if (colorblink == 6) { g.setColor(255, 0, 10); }
				} //custom value
				g.drawString("No", widthh, 13 + 3*fonth, 17);
			}

			//draw crashed screen
			if (gamestatus == 99) {
				g.drawImage(glasscrack, widthh, heighth, 3);
			}			
		}
	}

	//KEY HANDLER
	public void keyPressed(int keyCode) {
		// Key callbacks run on the UI thread and may replace gameAction at any time, also in the
		// middle of a tick. Game actions (FIRE, arrows) are tested before number keys, and the
		// first matching branch wins.
		this.keyCode = keyCode;
		int gameAction = super.getGameAction(keyCode);
		if (gameAction == Canvas.FIRE || keyCode == Canvas.KEY_NUM5) {
			this.gameAction = "Fire"; }
		else if (gameAction == Canvas.LEFT || keyCode == Canvas.KEY_NUM4) {
			this.gameAction = "Left"; }
		else if (gameAction == Canvas.RIGHT || keyCode == Canvas.KEY_NUM6) {
			this.gameAction = "Right"; }
		else if (gameAction == Canvas.UP || keyCode == Canvas.KEY_NUM2) {
			this.gameAction = "Up"; }
		else if (gameAction == Canvas.DOWN || keyCode == Canvas.KEY_NUM8) {
			this.gameAction = "Down"; }
		else if (keyCode == Canvas.KEY_NUM1) {
			this.gameAction = "1"; }
		else if (keyCode == Canvas.KEY_NUM3 || gameAction == Canvas.GAME_B) {
			this.gameAction = "3"; }
		else if (keyCode == Canvas.KEY_NUM7) {
			this.gameAction = "7"; }
		else if (keyCode == Canvas.KEY_NUM9 || gameAction == Canvas.GAME_C) {
			this.gameAction = "9"; }
		else if (keyCode == Canvas.KEY_POUND) {
			this.gameAction = "#"; }
		else if (keyCode == Canvas.KEY_STAR) {
			this.gameAction = "*"; }
		else if (keyCode == Canvas.KEY_NUM0 || gameAction == Canvas.GAME_D) {
			this.gameAction = "0"; }
	}

	//KEY HANDLER FOR HOLDING BUTTONS
	public void keyRepeated(int keyCode) {
		this.keyCode = keyCode;
		int gameAction = super.getGameAction(keyCode);
		// Unlike keyPressed, GAME_A also counts as Fire here, which happens only while it is held.
		if (gameAction == Canvas.FIRE || keyCode == Canvas.KEY_NUM5 || gameAction == Canvas.GAME_A) {
			this.gameAction = "Fire"; }
		else if (gameAction == Canvas.LEFT || keyCode == Canvas.KEY_NUM4) {
			this.gameAction = "Left"; }
		else if (gameAction == Canvas.RIGHT || keyCode == Canvas.KEY_NUM6) {
			this.gameAction = "Right"; }
		else if (gameAction == Canvas.UP || keyCode == Canvas.KEY_NUM2) {
			this.gameAction = "Up"; }
		else if (gameAction == Canvas.DOWN || keyCode == Canvas.KEY_NUM8) {
			this.gameAction = "Down"; }
		else if (keyCode == Canvas.KEY_NUM1) {
			this.gameAction = "1"; }
		else if (keyCode == Canvas.KEY_NUM3 || gameAction == Canvas.GAME_B) {
			this.gameAction = "3"; }
		else if (keyCode == Canvas.KEY_NUM7) {
			this.gameAction = "7"; }
		else if (keyCode == Canvas.KEY_NUM9 || gameAction == Canvas.GAME_C) {
			this.gameAction = "9"; }
		else if (keyCode == Canvas.KEY_POUND) {
			this.gameAction = "#"; }
		else if (keyCode == Canvas.KEY_STAR) {
			this.gameAction = "*"; }
		else if (keyCode == Canvas.KEY_NUM0 || gameAction == Canvas.GAME_D) {
			this.gameAction = "0"; }
	}

	//KEY HANDLER FOR RELEASING BUTTONS
	public void keyReleased(int keyCode) {
		// Releasing any mapped key clears the one shared action, even if another key is still held
		// down.
		this.keyCode = keyCode;
		int gameAction = super.getGameAction(keyCode);
		if (gameAction == Canvas.FIRE || keyCode == Canvas.KEY_NUM5) {
			this.gameAction = "Null"; }
		else if (gameAction == Canvas.LEFT || keyCode == Canvas.KEY_NUM4) {
			this.gameAction = "Null"; }
		else if (gameAction == Canvas.RIGHT || keyCode == Canvas.KEY_NUM6) {
			this.gameAction = "Null"; }
		else if (gameAction == Canvas.UP || keyCode == Canvas.KEY_NUM2) {
			this.gameAction = "Null"; }
		else if (gameAction == Canvas.DOWN || keyCode == Canvas.KEY_NUM8) {
			this.gameAction = "Null"; }
		else if (keyCode == Canvas.KEY_NUM1) {
			this.gameAction = "Null"; }
		else if (keyCode == Canvas.KEY_NUM7) {
			this.gameAction = "Null"; }
		else if (keyCode == Canvas.KEY_NUM3) {
			this.gameAction = "Null"; }
		else if (keyCode == Canvas.KEY_NUM9) {
			this.gameAction = "Null"; }
		else if (keyCode == Canvas.KEY_POUND) {
			this.gameAction = "Null"; }
		else if (keyCode == Canvas.KEY_STAR) {
			this.gameAction = "Null"; }
		else if (keyCode == Canvas.KEY_NUM0) {
			this.gameAction = "Null"; }
	}
	
	public void destroy() {
		hideNotify();
	}

} //END
