// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.unethicalite.api.magic;

import net.unethicalite.client.Static;

/** Stand-in for the scripting API's magic: which spells can be cast is the caller's; casts are printed. */
public class Magic {
    public static boolean canCast(SpellBook.Lunar spell) {
        return Static.getClient().getCastableSpells().contains(spell);
    }

    public static void cast(SpellBook.Lunar spell, int option, boolean confirm) {
        Static.getClient().act("Magic: cast " + spell + " " + option + " " + confirm);
    }
}
