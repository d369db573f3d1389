// Stand-in for Bukkit's event of a player typing a command.
package org.bukkit.event.player

import org.bukkit.command.CommandSender

/**
 * Message is read-only here; Bukkit lets handlers change it.
 */
class PlayerCommandPreprocessEvent(val player: CommandSender, val message: String) {
	var isCancelled = false
}
