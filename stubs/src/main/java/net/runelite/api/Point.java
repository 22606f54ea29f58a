package net.runelite.api;

import lombok.Value;

/** Stand-in for the client's canvas point. */
@Value
public class Point {
    int x;
    int y;
}
