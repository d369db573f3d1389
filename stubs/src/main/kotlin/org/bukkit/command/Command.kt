// Stand-in for Bukkit's command API: a command by name and the player who sends it.
package org.bukkit.command

class Command(val name: String)

class CommandSender(val name: String, val isOp: Boolean) {
	/**
	 * Ignores the permission name; Bukkit checks the node.
	 */
	fun hasPermission(permission: String) = isOp
	fun sendMessage(message: String) = println("[$name] $message")
}
