// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

/** Stand-in for the client's overlay: what a plug-in draws over the game. */
public abstract class Overlay {
    public abstract Dimension render(Graphics2D graphics);
}
