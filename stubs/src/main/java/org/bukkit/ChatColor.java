// Stand-in for the Bukkit API enum ChatColor (no registry serves it).
package org.bukkit;

public enum ChatColor {
    DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), YELLOW('e');

    public static final char COLOR_CHAR = '\u00A7';
    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "" + COLOR_CHAR + code;
    }

    /**
     * Keeps the case of the code letter, so "&A" gives "§A"; Bukkit lowercases it.
     */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll(java.util.regex.Pattern.quote("" + altColorChar) + "(?=[0-9A-Fa-fK-Ok-oRr])", "" + COLOR_CHAR);
    }

    public static String stripColor(String text) {
        return text.replaceAll(COLOR_CHAR + "[0-9A-Fa-fK-Ok-oRr]", "");
    }
}
