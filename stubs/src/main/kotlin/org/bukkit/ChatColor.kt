// Stand-in for Bukkit's colour codes.
package org.bukkit

object ChatColor {
	@JvmField val GRAY = "§7"
	@JvmField val GREEN = "§a"

	/**
	 * Lowercase codes only; Bukkit also accepts uppercase.
	 */
	@JvmStatic fun translateAlternateColorCodes(altChar: Char, text: String) = text.replace(Regex("$altChar(?=[0-9a-fk-or])"), "§")
}
