// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.unethicalite.api.magic;

/** Stand-in for the scripting API's spell books, with the spells that the plug-in casts. */
public class SpellBook {
    public enum Lunar {
        HUMIDIFY
    }
}
