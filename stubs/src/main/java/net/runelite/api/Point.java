// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.api;

import lombok.Value;

/** Stand-in for the client's canvas point. */
@Value
public class Point {
    int x;
    int y;
}
