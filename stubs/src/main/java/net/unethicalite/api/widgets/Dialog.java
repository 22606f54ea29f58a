// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.unethicalite.api.widgets;

import net.unethicalite.client.Static;

/** Stand-in for the scripting API's dialogs: which one is open is the caller's; answers are printed. */
public class Dialog {
    public static boolean isEnterInputOpen() {
        return Static.getClient().isEnterInputOpen();
    }

    public static boolean isViewingOptions() {
        return Static.getClient().isViewingOptions();
    }

    public static void enterAmount(int amount) {
        Static.getClient().act("Dialog: enterAmount " + amount);
    }

    public static void chooseOption(int option) {
        Static.getClient().act("Dialog: chooseOption " + option);
    }
}
